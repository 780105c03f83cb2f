/*
 * Main menu screen. Five rows share one MainMenuClickListener. A banner AdView is built in code
 * and placed in the google_ad container, and AppBrain and an MA helper are set up. MobclickAgent
 * is told of each resume and pause. Back shows an interstitial and then closes the activity.
 */
package com.selreza.simpleclock;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.umeng.analytics.MobclickAgent;

public class MainActivity extends Activity {
	AdView adView;
	private com.utkngr.lrckcg113751.MA appWallHelper;

	/**
	 * One listener instance is attached to all five rows in onCreate.
	 */
	private View.OnClickListener menuClickListener = new MainMenuClickListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R$layout.activity_main);

		LinearLayout moreRow = (LinearLayout) findViewById(R$id.f_more);
		moreRow.setOnClickListener(menuClickListener);
		LinearLayout shareRow = (LinearLayout) findViewById(R$id.f_share);
		shareRow.setOnClickListener(menuClickListener);
		LinearLayout scoreRow = (LinearLayout) findViewById(R$id.f_score);
		scoreRow.setOnClickListener(menuClickListener);
		LinearLayout appWallRow = (LinearLayout) findViewById(R$id.f_app_wall);
		appWallRow.setOnClickListener(menuClickListener);
		LinearLayout settingsRow = (LinearLayout) findViewById(R$id.f_settings);
		settingsRow.setOnClickListener(menuClickListener);

		// The banner is created in code, so its unit id and size must be set before loadAd.
		// SMART_BANNER sizes it to the screen width.
		adView = new AdView(this);
		adView.setAdUnitId(AppConstants.bannerAdUnitId);
		adView.setAdSize(AdSize.SMART_BANNER);

		LinearLayout container = (LinearLayout) findViewById(R$id.google_ad);
		container.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();

		adView.loadAd(adRequest);
		AppBrain.initApp(this);
		if (appWallHelper == null) {
			appWallHelper = new com.utkngr.lrckcg113751.MA(this, null, false);
		}
		// The helper is created just above if absent, so this call always has an instance.
		appWallHelper.callSmartWallAd();
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onDestroy() {
		// adView is only null if onCreate ended before creating it. Destroying it releases the
		// banner before the activity goes away.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// super is not called, so finish() alone closes the activity right after the interstitial
		// request.
		AppBrain.getAds().showInterstitial(this);
		this.finish();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// onBackPressed exists only from API level 5. Older versions get the first back press
		// routed here by hand; newer ones call onBackPressed themselves.
		if (Build.VERSION.SDK_INT < 5 && keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			onBackPressed();
		}

		return super.onKeyDown(keyCode, event);
	}
}
