/*
 * Preference row for a recommended app. Its caller fills the public url, text and icon fields, the
 * row draws the text with the icon beside it, and a tap opens url with ACTION_VIEW.
 */
package com.selreza.simpleclock;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class CommentApp extends Preference implements Preference.OnPreferenceClickListener {
	public String url;
	public String text;
	public Drawable icon;

	public CommentApp(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The row is its own click listener, so no outside code has to register one for a tap to
		// open url.
		setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {
		LayoutInflater li = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the layout root's parent-dependent attributes are dropped.
		// onBindView fills in the title view afterwards.
		return li.inflate(R$layout.commentapp, null);
	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			// Any exception is swallowed, for example when no activity can handle the URI.
			// Returning true marks the click as handled either way.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			getContext().startActivity(i);
		} catch (Exception e) {

		}
		return true;
	}

	@Override
	public void onBindView(View view) {
		super.onBindView(view);
		TextView tv = (TextView) view.findViewById(R$id.title);

		if (icon != null) {
			// setCompoundDrawables uses the drawable's current bounds, so they must be set first.
			// Here the icon is 100x100 pixels with an 8-pixel gap before the text.
			icon.setBounds(0, 0, 100, 100);

			tv.setCompoundDrawablePadding(8);
			tv.setCompoundDrawables(icon, null, null, null);
		}
		if (tv != null) {
			tv.setText(text);
			tv.setGravity(Gravity.CENTER_VERTICAL);
		}
	}
}
