/*
 * Live wallpaper service on the libGDX Android backend. When created it keeps the default shared
 * preferences in a static field, then starts a LiveWallpaperRenderer with sensors off and touch
 * input on.
 */
package com.selreza.simpleclock;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.android.AndroidLiveWallpaperService;

public class MyLiveWallpaper extends AndroidLiveWallpaperService {
	/**
	 * Static, so it is set only once onCreateApplication has run and stays shared by all code in
	 * the process.
	 */
	static SharedPreferences preferences;

	@Override
	public void onCreateApplication() {
		super.onCreateApplication();
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useGL20 = true; // Use OpenGL ES 2.0
		// Compass and accelerometer stay off so no sensor input is read, while wallpaper touch
		// events are passed to the renderer.
		cfg.useCompass = false;
		cfg.useAccelerometer = false;
		cfg.getTouchEventsForLiveWallpaper = true;
		// The configuration must be complete before initialize, which starts the renderer with it.
		initialize(new LiveWallpaperRenderer(), cfg);
	}
}
