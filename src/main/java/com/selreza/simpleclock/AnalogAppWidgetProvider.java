/*
 * Home-screen widget receiver that passes every broadcast and every update request to
 * ClockWidgetUpdater, which does the actual drawing. It keeps no state of its own.
 */
package com.selreza.simpleclock;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

public class AnalogAppWidgetProvider extends AppWidgetProvider {
	static final String TAG = "AnalogAppWidgetProvider";

	private static final int REQUEST_CODE = 0xB99FB;

	@Override
	public void onReceive(Context context, Intent intent) {
		super.onReceive(context, intent);
		// The base onReceive has already routed an update broadcast to onUpdate, so for that
		// intent ClockWidgetUpdater is reached twice: once here and once from onUpdate.
		ClockWidgetUpdater.updateWidgets(context, intent);

	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		// Only the ids the system asks to refresh are passed on, not every placed instance of this
		// widget.
		ClockWidgetUpdater.updateClockWidgets(context, appWidgetManager,
				appWidgetIds);
	}
}
