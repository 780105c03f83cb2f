// Stand-in for the analytics service: b(context) reports a resume, a(context) a pause, by a log line.
package com.umeng.a;

import android.content.Context;
import android.util.Log;

public final class a_2 {
	static final String TAG = "AnalyticsStandIn";

	public static void b(Context context) {
		Log.i(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void a(Context context) {
		Log.i(TAG, "pause " + context.getClass().getSimpleName());
	}
}
