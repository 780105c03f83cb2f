// Stand-in for the app-wall ad helper: each call logs a line; no wall or ad is shown.
package com.utkngr.lrckcg113751;

import android.app.Activity;
import android.util.Log;

public class MA {
	static final String TAG = "AppWallStandIn";
	private final Activity activity;

	public MA(Activity activity, Object listener, boolean caching) {
		this.activity = activity;
	}

	public void callSmartWallAd() {
		Log.i(TAG, "smart wall " + activity.getClass().getSimpleName());
	}

	public void callAppWall() {
		Log.i(TAG, "app wall " + activity.getClass().getSimpleName());
	}
}
