/*
 * Shows the settings screen's interstitial as soon as its load completes, reaching the ad through
 * the activity's interstitialAd field.
 */
package com.selreza.simpleclock;

import com.google.android.gms.ads.AdListener;

final class NorAdListener extends AdListener {
	final NorSettingActivity activity;

	NorAdListener(final NorSettingActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		// Shows the interstitial as soon as it loads, and only if it reports loaded.
		if (this.activity.interstitialAd.isLoaded()) {
			this.activity.interstitialAd.show();
		}
		super.onAdLoaded();
	}
}
