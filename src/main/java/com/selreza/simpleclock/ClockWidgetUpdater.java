/*
 * Keeps two families of analog clock home-screen widgets in step with each widget's stored theme.
 * updateWidgets and updateWidgets2 take a broadcast intent. A deleted-widget action drops that
 * widget's theme key, and "action_pref_changed" redraws the named widgets through
 * updateClockWidgets or updateClock2Widgets. Those two methods read each theme from the default
 * SharedPreferences, pick one of four layouts, make a tap open the matching settings activity and
 * push the views to AppWidgetManager. The first family uses "setting_theme_clock_<id>" with
 * SettingActivity, and the second uses "setting_theme_clock_2_<id>" with SettingActivity2, so each
 * deletion key must match the key its redraw method reads.
 */
package com.selreza.simpleclock;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.RemoteViews;

public final class ClockWidgetUpdater {
	public static void updateWidgets(final Context context, final Intent intent) {
		final String action = intent.getAction();
		final Bundle extras = intent.getExtras();
		// An intent with no extras does nothing, not even on deletion.
		if (extras != null) {
			final int[] appWidgetIds = extras
					.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
			// Fallback for when no id array is usable: a missing EXTRA_APPWIDGET_ID reads as 0,
			// giving the one-element array {0}.
			final int[] appWidgetId = new int[] { extras.getInt(
					AppWidgetManager.EXTRA_APPWIDGET_ID, 0) };
			if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
				final int deletedId = intent.getIntExtra(
						AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
				// Id 0 means the extra was missing, so no key is removed; commit writes the
				// removal before returning.
				if (deletedId != 0) {
					PreferenceManager.getDefaultSharedPreferences(context)
							.edit()
							.remove("setting_theme_clock_" + deletedId)
							.commit();
				}
			} else if ("action_pref_changed".equals(action)) {
				// A non-null, non-empty id array wins; otherwise the single id is used. For
				// example, EXTRA_APPWIDGET_IDS {} with EXTRA_APPWIDGET_ID 7 redraws widget 7 only.
				// Any other action is ignored.
				if (appWidgetIds != null) {
					if (appWidgetIds.length > 0) {
						ClockWidgetUpdater.updateClockWidgets(context,
								AppWidgetManager.getInstance(context),
								appWidgetIds);
					} else {
						ClockWidgetUpdater.updateClockWidgets(context,
								AppWidgetManager.getInstance(context),
								appWidgetId);
					}
				} else {
					ClockWidgetUpdater.updateClockWidgets(context,
							AppWidgetManager.getInstance(context), appWidgetId);
				}
			}
		}
	}
	/**
	 * Same flow as updateWidgets for the second widget family; only the key prefix and the redraw
	 * method differ.
	 */
	public static void updateWidgets2(final Context context, final Intent intent) {
		final String action = intent.getAction();
		final Bundle extras = intent.getExtras();
		if (extras != null) {
			final int[] appWidgetIds = extras
					.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS);
			final int[] appWidgetId = new int[] { extras.getInt(
					AppWidgetManager.EXTRA_APPWIDGET_ID, 0) };
			if (AppWidgetManager.ACTION_APPWIDGET_DELETED.equals(action)) {
				final int deletedId = intent.getIntExtra(
						AppWidgetManager.EXTRA_APPWIDGET_ID, 0);
				if (deletedId != 0) {
					PreferenceManager.getDefaultSharedPreferences(context)
							.edit()
							.remove("setting_theme_clock_2_" + deletedId)
							.commit();
				}
			} else if ("action_pref_changed".equals(action)) {
				if (appWidgetIds != null) {
					if (appWidgetIds.length > 0) {
						ClockWidgetUpdater.updateClock2Widgets(context,
								AppWidgetManager.getInstance(context),
								appWidgetIds);
					} else {
						ClockWidgetUpdater.updateClock2Widgets(context,
								AppWidgetManager.getInstance(context),
								appWidgetId);
					}
				} else {
					ClockWidgetUpdater.updateClock2Widgets(context,
							AppWidgetManager.getInstance(context), appWidgetId);
				}
			}
		}
	}

	/**
	 * Rebuilds and pushes the RemoteViews for each id given, and an empty array updates nothing.
	 * Example: widget 42 with stored theme "3" gets analog_appwidget3, and a tap opens
	 * SettingActivity for widget 42.
	 */
	public static void updateClockWidgets(final Context context,
			final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);

		for (int i = 0; i < appWidgetIds.length; i++) {
			RemoteViews views = null;
			// The stored theme must parse as an int, or parseInt throws NumberFormatException. A
			// missing key reads as "1", and any value outside 1–4 uses analog_appwidget1.
			switch (Integer.parseInt(sp.getString("setting_theme_clock_"
					+ Integer.toString(appWidgetIds[i]), "1"))) {
			case 1:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget1);
				break;
			case 2:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget2);
				break;
			case 3:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget3);
				break;
			case 4:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget4);
				break;
			default:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget1);
				break;
			}
			// The action carries the widget id because PendingIntent matching ignores extras. With
			// one shared action and flag 0, getActivity would return the first widget's
			// PendingIntent, still holding its old EXTRA_APPWIDGET_ID.
			final Intent settingIntent = new Intent(context,
					SettingActivity.class);
			settingIntent.setAction("setting_theme_clock_"
					+ Integer.toString(appWidgetIds[i]));
			settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
					appWidgetIds[i]);
			views.setOnClickPendingIntent(R$id.analog_appwidget, PendingIntent
					.getActivity(context, 0, settingIntent, 0));
			appWidgetManager.updateAppWidget(appWidgetIds[i], views);
		}
	}
	
	/**
	 * Same as updateClockWidgets, but reads the "setting_theme_clock_2_" keys and opens
	 * SettingActivity2 on tap.
	 */
	public static void updateClock2Widgets(final Context context,
			final AppWidgetManager appWidgetManager, final int[] appWidgetIds) {
		final SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(context);

		for (int i = 0; i < appWidgetIds.length; i++) {
			RemoteViews views = null;
			switch (Integer.parseInt(sp.getString("setting_theme_clock_2_"
					+ Integer.toString(appWidgetIds[i]), "1"))) {
			case 1:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget1);
				break;
			case 2:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget2);
				break;
			case 3:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget3);
				break;
			case 4:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget4);
				break;
			default:
				views = new RemoteViews(context.getPackageName(),
						R$layout.analog_appwidget1);
				break;
			}
			// The per-widget action keeps each widget's PendingIntent distinct, as in
			// updateClockWidgets.
			final Intent settingIntent = new Intent(context,
					SettingActivity2.class);
			settingIntent.setAction("setting_theme_clock_2_"
					+ Integer.toString(appWidgetIds[i]));
			settingIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
					appWidgetIds[i]);
			views.setOnClickPendingIntent(R$id.analog_appwidget, PendingIntent
					.getActivity(context, 0, settingIntent, 0));
			appWidgetManager.updateAppWidget(appWidgetIds[i], views);
		}
	}
}
