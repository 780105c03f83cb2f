/*
 * Holds the shared constants: the two ad unit ids, the market search and details links that the
 * menus open, and the app-list address, which is the one field left non-final so tests can point
 * it elsewhere.
 */
package com.selreza.simpleclock;

/**
 * Ad unit ids, market links and the address of the recommended-app list.
 */
final class AppConstants {
	static final String bannerAdUnitId = "banner-ad-unit";
	static final String interstitialAdUnitId = "interstitial-ad-unit";
	// The app list (XML of <app en zh zhcn url icon/>); the system property
	// "simpleclock.websiteUrl" points it at another server.
	static String websiteUrl = System.getProperty("simpleclock.websiteUrl",
			"http://localhost:8765/apps.xml");
	static final String marketSearchUrl = "market://search?q=com.selreza";
	static final String appMarketUrl = "market://details?id=com.selreza.simpleclock";
}
