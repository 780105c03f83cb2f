// Stand-in for the analytics service: onResume(context) reports a resume, onPause(context) a pause,
// by a log line.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public final class MobclickAgent {
	static final String TAG = "AnalyticsStandIn";

	/**
	 * Only logs; Umeng would record the session.
	 */
	public static void onResume(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}
}
