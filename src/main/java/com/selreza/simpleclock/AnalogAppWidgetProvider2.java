/*
 * Second widget receiver with the same shape as the first, routed to the "2" variants of
 * ClockWidgetUpdater, so each widget kind has its own update path.
 */
package com.selreza.simpleclock;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public class AnalogAppWidgetProvider2 extends AppWidgetProvider {
	static final String TAG = "AnalogAppWidgetProvider";

	private static final int REQUEST_CODE = 0xB99FB;

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		// The base class has already dispatched update broadcasts to onUpdate by this point, so
		// such intents reach ClockWidgetUpdater twice.
		ClockWidgetUpdater.updateWidgets2(context, intent);

	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		ClockWidgetUpdater.updateClock2Widgets(context, appWidgetManager,
				appWidgetIds);
	}

}
