/*
 * Shows the SettingActivity2 interstitial ad once it reports loaded, provided isLoaded also
 * returns true.
 */
package com.selreza.simpleclock;

import com.google.android.gms.ads.AdListener;

final class Setting2AdListener extends AdListener {
	final SettingActivity2 activity;

	Setting2AdListener(final SettingActivity2 activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onAdLoaded() {
		if (this.activity.interstitialAd.isLoaded()) {
			this.activity.interstitialAd.show();
		}
		super.onAdLoaded();
	}
}
