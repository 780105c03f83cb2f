// Stand-in for the AppBrain ad service: initApp and showInterstitial only log; no ad is shown.
package com.appbrain;

import android.content.Context;
import android.util.Log;

public final class AppBrain {
	static final String TAG = "AppBrainStandIn";
	private static final AppBrain ADS = new AppBrain();

	public static void initApp(Context context) {
		Log.i(TAG, "init");
	}

	public static AppBrain getAds() {
		return ADS;
	}

	/**
	 * Always false, unlike AppBrain, where true means shown.
	 */
	public boolean showInterstitial(Context context) {
		Log.i(TAG, "interstitial " + context.getClass().getSimpleName());
		return false;
	}
}
