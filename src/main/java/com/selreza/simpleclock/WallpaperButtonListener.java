/*
 * Handles the two buttons of the image-picking screen by view id. OK writes the ticked list into
 * the default shared preferences, where the renderer reads "select_images", and then finishes the
 * screen whether or not the picker started.
 */
package com.selreza.simpleclock;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

/**
 * OK saves the ticked images as "select_images" (e.g. "bg1,bg3") and opens the system's live
 * wallpaper picker for MyLiveWallpaper; Cancel closes without saving.
 */
final class WallpaperButtonListener implements View.OnClickListener {
	final ImageList activity;

	WallpaperButtonListener(final ImageList activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R$id.bt_setwallpaper_ok: {
			// The boxes restored in onCreate are not in the list until one is clicked.
			this.activity.checkBoxClickListener.onClick(v);
			// commit writes synchronously, so the value is in place before the picker starts the
			// wallpaper; with nothing ticked it saves "", which the renderer turns into bg1 alone.
			PreferenceManager.getDefaultSharedPreferences(this.activity).edit()
					.putString("select_images",
							TextUtils.join(",", this.activity.selectedImages))
					.commit();
			final Intent intent = new Intent(
					WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
			// Naming MyLiveWallpaper here lets the picker open on this wallpaper rather than on
			// the full list.
			intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
					new ComponentName(this.activity, MyLiveWallpaper.class));
			try {
				this.activity.startActivity(intent);
				Toast.makeText(this.activity, R$string.choose_wallpaper,
						Toast.LENGTH_LONG).show();
			} catch (final ActivityNotFoundException e) {
				// Reached when no activity handles the picker intent; the failure toast replaces
				// the hint and the screen still closes below.
				Toast.makeText(this.activity, R$string.choose_wallpaper_failed,
						Toast.LENGTH_LONG).show();
			}
			this.activity.finish();
			break;
		}
		case R$id.bt_setwallpaper_cancel:
			this.activity.finish();
			break;
		default:
			break;
		}
	}
}
