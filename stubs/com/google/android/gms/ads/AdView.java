// Stand-in for the ad service's banner view: an empty view that shows no ad and logs each call.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdView extends View {
	static final String TAG = "AdsStandIn";

	public AdView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// No ad is shown, so the banner takes no room.
		setMeasuredDimension(0, 0);
	}

	public void setAdUnitId(String adUnitId) {
		Log.i(TAG, "banner unit " + adUnitId);
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Only logs; the real banner fetches and shows an ad.
	 */
	public void loadAd(AdRequest request) {
		Log.i(TAG, "banner load");
	}

	public void destroy() {
		Log.i(TAG, "banner destroy");
	}
}
