/*
 * Handles the SettingActivity OK and Cancel buttons. OK broadcasts "action_pref_changed" for the
 * activity's widget to AnalogAppWidgetProvider, sets SettingActivity.initialized, sets the same
 * intent as the OK result, and then falls through to close the activity like Cancel.
 */
package com.selreza.simpleclock;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

final class SettingButtonListener implements android.view.View.OnClickListener {
	final SettingActivity activity;

	SettingButtonListener(final SettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
			case R$id.bt_ok: {
				final Intent resultValue = new Intent(this.activity,
						AnalogAppWidgetProvider.class);
				resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
						this.activity.widgetId);
				// The one-element array suits ClockWidgetUpdater.updateWidgets, whose non-empty
				// array branch redraws just this widget.
				resultValue.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
						new int[]{this.activity.widgetId});
				resultValue.setAction("action_pref_changed");
				this.activity.sendBroadcast(resultValue);
				SettingActivity.initialized = true;
				this.activity.setResult(Activity.RESULT_OK, resultValue);
				// falls through to close the activity
			}
			// Cancel closes without setting a result; ids other than the two buttons are ignored.
			case R$id.bt_cancel: {
				this.activity.finish();
				break;
			}
			default: {
				break;
			}
		}
	}
}
