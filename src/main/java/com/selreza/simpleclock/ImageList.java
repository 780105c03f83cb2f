/*
 * Screen for picking background images with three checkboxes and OK/Cancel buttons. Clicks are
 * handled by WallpaperButtonListener and BackgroundSelectListener, each given this activity. On
 * open, the previous choice is restored from the "select_images" string in default shared
 * preferences.
 */
package com.selreza.simpleclock;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import java.util.ArrayList;
import java.util.List;

public class ImageList extends Activity {
	CheckBox bgCheckBox1 = null;
	CheckBox bgCheckBox2 = null;
	CheckBox bgCheckBox3 = null;
	Button setWallpaperOkButton;
	Button setWallpaperCancelButton;
	/**
	 * Not read in onCreate; the local String of the same name there shadows it.
	 */
	List selectedImages = new ArrayList();
	/**
	 * The same listener instance serves both buttons, and the other serves all three checkboxes.
	 * Both get this activity so they can reach its views and fields.
	 */
	private View.OnClickListener buttonClickListener = new WallpaperButtonListener(
			this);
	View.OnClickListener checkBoxClickListener = new BackgroundSelectListener(
			this);
	private SharedPreferences preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.images_list);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);

		// findViewById only finds these views after setContentView, so the lookups must stay below
		// it.
		setWallpaperOkButton = (Button) findViewById(R$id.bt_setwallpaper_ok);
		setWallpaperCancelButton = (Button) findViewById(R$id.bt_setwallpaper_cancel);
		setWallpaperOkButton.setOnClickListener(buttonClickListener);
		setWallpaperCancelButton.setOnClickListener(buttonClickListener);

		bgCheckBox1 = (CheckBox) findViewById(R$id.checkBoxItem1);
		bgCheckBox2 = (CheckBox) findViewById(R$id.checkBoxItem2);
		bgCheckBox3 = (CheckBox) findViewById(R$id.checkBoxItem3);

		bgCheckBox1.setOnClickListener(checkBoxClickListener);
		bgCheckBox2.setOnClickListener(checkBoxClickListener);
		bgCheckBox3.setOnClickListener(checkBoxClickListener);
		// Restore the saved image selection (none selected by default)
		String selectedImages = preferences.getString(
				"select_images", "");
		// The saved choice is one string tested by substring. A stored "bg1,bg3" checks boxes 1
		// and 3, and the empty default checks none.
		bgCheckBox1.setChecked(selectedImages.contains("bg1"));
		bgCheckBox2.setChecked(selectedImages.contains("bg2"));
		bgCheckBox3.setChecked(selectedImages.contains("bg3"));
	}
}
