/*
 * Rebuilds the activity's selected-image list from scratch on every click, so the list always
 * mirrors what the three boxes show at that moment.
 */
package com.selreza.simpleclock;

import android.view.View;
import android.widget.CheckBox;

/**
 * Keeps ImageList.selectedImages in step with the three boxes: the tags (bg1, bg2, bg3) of those
 * ticked, in box order.
 */
final class BackgroundSelectListener implements View.OnClickListener {
	final ImageList activity;

	BackgroundSelectListener(final ImageList activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		// Clearing first makes each click a full rebuild, so unticking drops a tag and no tag is
		// ever added twice; for example, boxes 1 and 3 ticked give [bg1, bg3].
		this.activity.selectedImages.clear();
		for (final CheckBox box : new CheckBox[] { this.activity.bgCheckBox1,
				this.activity.bgCheckBox2, this.activity.bgCheckBox3 }) {
			if (box.isChecked()) {
				this.activity.selectedImages.add(box.getTag());
			}
		}
	}
}
