/*
 * Drives both clock widgets end to end under Robolectric. A widget is created with the first
 * layout, and its tap must open the matching configure screen with the widget id. Choosing theme 3
 * and pressing OK must set RESULT_OK, broadcast "action_pref_changed" and redraw the widget with
 * analog_appwidget3 without writing the other widget's key; Cancel must change nothing, and
 * deleting the widget must drop its key. A third test pins how the updater treats an id of 0 and
 * an empty id array.
 */
package com.selreza.simpleclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClockWidgetTest {
	/**
	 * Robolectric gives each test a fresh application, so preferences, widgets and recorded
	 * intents start empty.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private final AppWidgetManager manager = AppWidgetManager.getInstance(app);
	private final SharedPreferences prefs = PreferenceManager
			.getDefaultSharedPreferences(app);

	@Test
	public void firstWidgetIsConfiguredRedrawnAndForgotten() {
		// The other widget's prefix is passed so the test can check that OK wrote only under this
		// screen's own prefix.
		configureRedrawAndForget(AnalogAppWidgetProvider.class, SettingActivity.class,
				"setting_theme_clock_", "setting_theme_clock_2_");
	}

	@Test
	public void secondWidgetIsConfiguredRedrawnAndForgotten() {
		configureRedrawAndForget(AnalogAppWidgetProvider2.class, SettingActivity2.class,
				"setting_theme_clock_2_", "setting_theme_clock_");
	}

	@Test
	public void updaterRulesForIdsThatAreZeroOrMissing() {
		// A delete whose id is 0 removes no preference.
		prefs.edit().putString("setting_theme_clock_0", "2").commit();
		// The key for id 0 is stored beforehand, so a removal would be visible.
		send(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(
				AppWidgetManager.EXTRA_APPWIDGET_ID, 0), AnalogAppWidgetProvider.class);
		assertEquals("2", prefs.getString("setting_theme_clock_0", null));

		// "action_pref_changed" with an empty id array redraws the single id.
		int id = shadowOf(manager).createWidget(AnalogAppWidgetProvider.class,
				R$layout.analog_appwidget1);
		// Theme "4" must pick analog_appwidget4, so the check proves a redraw happened with this
		// widget's stored theme.
		prefs.edit().putString("setting_theme_clock_" + id, "4").commit();
		send(new Intent("action_pref_changed")
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[0])
				.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id),
				AnalogAppWidgetProvider.class);
		assertEquals(R$layout.analog_appwidget4, layoutOf(id));
	}

	private void configureRedrawAndForget(Class<? extends AppWidgetProvider> provider,
			Class<? extends SettingActivity> screen, String key, String otherKey) {
		int id = shadowOf(manager).createWidget(provider, R$layout.analog_appwidget1);
		assertEquals(R$layout.analog_appwidget1, layoutOf(id));

		// Clicking the view fires the PendingIntent that the provider attached, and Robolectric
		// records the result as a started activity.
		shadowOf(manager).getViewFor(id).performClick();
		Intent tap = shadowOf(app).getNextStartedActivity();
		assertEquals(screen.getName(), tap.getComponent().getClassName());
		assertEquals(id, tap.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0));

		// setup() runs create, start and resume; the list is found under key + id because onCreate
		// rebound its key.
		SettingActivity settings = Robolectric.buildActivity(screen, tap).setup().get();
		((ListPreference) settings.findPreference(key + id)).setValue("3");
		settings.findViewById(R$id.bt_ok).performClick();
		// Idling the main looper lets the broadcast sent on OK reach the provider and redraw the
		// widget before the layout check.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
		assertTrue(settings.isFinishing());
		// get(0) works because this is the only broadcast recorded so far in this test.
		assertEquals("action_pref_changed", shadowOf(app).getBroadcastIntents().get(0).getAction());
		assertEquals(R$layout.analog_appwidget3, layoutOf(id));
		assertFalse(prefs.contains(otherKey + id));

		// Reuses the same tap intent and so the same widget id; Cancel must leave the broadcast
		// count at 1 and the stored "3" in place.
		SettingActivity cancelled = Robolectric.buildActivity(screen, tap).setup().get();
		cancelled.findViewById(R$id.bt_cancel).performClick();
		assertTrue(cancelled.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(cancelled).getResultCode());
		assertEquals(1, shadowOf(app).getBroadcastIntents().size());
		assertEquals("3", prefs.getString(key + id, null));

		// The delete is sent straight to the provider, as the system sends it when the widget is
		// removed.
		send(new Intent(AppWidgetManager.ACTION_APPWIDGET_DELETED).putExtra(
				AppWidgetManager.EXTRA_APPWIDGET_ID, id), provider);
		assertFalse(prefs.contains(key + id));
	}

	/**
	 * Targets the provider by ComponentName so only it receives the intent, then drains the main
	 * looper so onReceive has run before the caller asserts.
	 */
	private void send(Intent intent, Class<?> provider) {
		app.sendBroadcast(intent.setComponent(new ComponentName(app, provider)));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The layout that the widget's RemoteViews were inflated from. */
	private int layoutOf(int id) {
		// The layout id is read back from a tag keyed by the framework id widget_frame; a missing
		// tag would make the unboxing cast throw NullPointerException.
		int layoutTag = Resources.getSystem().getIdentifier("widget_frame", "id", "android");
		return (Integer) shadowOf(manager).getViewFor(id).getTag(layoutTag);
	}
}
