/*
 * Dispatches a click on a home-screen row by its view id: the market search, a plain-text share,
 * this app's market page, an app wall, or the settings screen. Any other id is ignored.
 */
package com.selreza.simpleclock;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Answers the five rows of the home screen.
 */
final class MainMenuClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainMenuClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final View v) {
		switch (v.getId()) {
		case R$id.f_more:
			this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(AppConstants.marketSearchUrl)));
			break;
		case R$id.f_share: {
			// The subject and text come from the same two string resources that the share row of
			// SettingActivity uses.
			final Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, this.activity
					.getResources().getString(R$string.setting_subject));
			sendIntent.putExtra(Intent.EXTRA_TEXT, this.activity
					.getResources().getString(R$string.setting_extratext));
			this.activity.startActivity(sendIntent);
			break;
		}
		case R$id.f_score:
			this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
					.parse(AppConstants.appMarketUrl)));
			break;
		case R$id.f_app_wall:
			new com.utkngr.lrckcg113751.MA(this.activity, null, false)
					.callAppWall();
			break;
		case R$id.f_settings:
			this.activity.startActivity(new Intent(this.activity,
					NorSettingActivity.class));
			break;
		default:
			break;
		}
	}
}
