/*
 * Reuses the whole onCreate and click handling of SettingActivity and only swaps the theme-key
 * prefix and the three helper objects through the overridden hooks. A widget's theme is therefore
 * stored under a key such as "setting_theme_clock_2_7", which never collides with the first
 * widget's key.
 */
package com.selreza.simpleclock;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Configure screen of the second clock widget: SettingActivity with the keys
 * "setting_theme_clock_2_<widgetId>" and the Setting2* listeners and tasks.
 */
public class SettingActivity2 extends SettingActivity {
	/**
	 * This hides the parent's static field rather than overriding it, so each class has its own
	 * flag.
	 */
	static boolean initialized = false;

	@Override
	String themeKey() {
		return "setting_theme_clock_2_";
	}

	@Override
	View.OnClickListener buttonListener() {
		return new Setting2ButtonListener(this);
	}

	@Override
	AdListener adListener() {
		return new Setting2AdListener(this);
	}

	@Override
	void loadApps() {
		new Setting2AppListTask(this).execute();
	}
}
