/*
 * Settings screen built from the settings XML. A banner and an interstitial are loaded from AdMob,
 * a NorAppListTask is started with this activity, and the current language is worked out.
 * Preference clicks are routed by key to share, feedback, rating, store search, help or
 * interstitial actions. Back calls the MA helper's app wall before the normal back handling.
 * downloadBitmap is a blocking static helper for fetching an image.
 */
package com.selreza.simpleclock;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.widget.LinearLayout;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class NorSettingActivity extends PreferenceActivity {
	ListPreference themePreference;
	PreferenceCategory recommendCategory;
	/**
	 * Starts empty; nothing in this class reads or fills it.
	 */
	Map<String, CommentApp> appsByIconUrl = new HashMap<String, CommentApp>();

	/**
	 * Set at the end of the locale block in onCreate. Chinese becomes "zh-CN" or "zh-TW", and
	 * other locales keep the bare code, such as "fr".
	 */
	String language;
	InterstitialAd interstitialAd;
	private AdView adView;
	/**
	 * Static, so the flag is shared by every instance and lasts as long as the process.
	 */
	public static boolean interstitialShown = false;

	private com.utkngr.lrckcg113751.MA appWallHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Add a preferences from our xml file.
		addPreferencesFromResource(R$xml.settings);

		themePreference = (ListPreference) findPreference("setting_theme_clock");
		// The theme list stays visible but cannot be changed.
		themePreference.setEnabled(false);
		recommendCategory = (PreferenceCategory) findPreference("recommend_apps");

		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		// Examples: zh_CN gives "zh-CN", while zh_TW, zh_HK and zh with no country all give
		// "zh-TW". The local variable shadows the field until it is copied over.
		String country = locale.getCountry().toLowerCase();
		if ("zh".equals(language)) {
			if ("cn".equals(country)) {
				language = "zh-CN";
			} else {
				language = "zh-TW";
			}
		}
		this.language = language;

		// Replaces the default content view. PreferenceActivity needs this layout to hold a
		// ListView with id android.R.id.list for the preferences, plus the google_ad container
		// used below.
		setContentView(R$layout.admob_ads);
		adView = new AdView(this);
		adView.setAdUnitId(AppConstants.bannerAdUnitId);
		adView.setAdSize(AdSize.SMART_BANNER);

		LinearLayout container = (LinearLayout) findViewById(R$id.google_ad);
		container.addView(adView);

		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// 初始化Interstitial广告
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AppConstants.interstitialAdUnitId);
		// The interstitial is requested now so it may be ready by the time NorAdListener, which
		// holds this activity, reacts to it.
		interstitialAd.setAdListener(new NorAdListener(this));

		AdRequest adRequest1 = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest1);

		// The task is given this activity, so it runs with access to its fields.
		new NorAppListTask(this).execute();

		AppBrain.initApp(this);
		if (appWallHelper == null) {
			appWallHelper = new com.utkngr.lrckcg113751.MA(this, null, false);
		}
	}

	@Override
	public void onBackPressed() {
		// appWallHelper is always set by onCreate, so it is non-null here.
		appWallHelper.callAppWall();
		super.onBackPressed();
	}

	@Override
	protected void onResume() {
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
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Returns null for a malformed URL, on any IOException, or when BitmapFactory cannot decode
	 * the body. It does blocking network I/O, so it must not run on the main thread, where Android
	 * throws NetworkOnMainThreadException.
	 */
	public static Bitmap downloadBitmap(String url) {
		URL imgUrl = null;
		try {
			imgUrl = new URL(url);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		}
		Bitmap bitmap = null;
		HttpURLConnection conn;
		try {
			conn = (HttpURLConnection) imgUrl.openConnection();
			conn.setDoInput(true);
			conn.connect();
			InputStream is = conn.getInputStream();
			bitmap = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		// Each key is tested on its own, so a key that matches none, or a null key, falls straight
		// through to super.
		if (preference.getKey() != null) {
			if (preference.getKey().equals("setting_commend")) {
				AppBrain.getAds().showInterstitial(this);
			}
			if (preference.getKey().equals("help")) {
				// The help entry opens the main menu screen.
				Intent intent = new Intent(this, MainActivity.class);
				startActivity(intent);
			}
			if (preference.getKey().equals("app_more")) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(AppConstants.marketSearchUrl));
				startActivity(intent);
			}
			if (preference.getKey().equals("share_this_app")) {
				// A plain ACTION_SEND with no chooser. Subject and text come from string
				// resources.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");
				sendIntent.putExtra(Intent.EXTRA_SUBJECT,
						getResources().getString(R$string.setting_subject));
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						getResources().getString(R$string.setting_extratext));
				startActivity(sendIntent);
			}

			if (preference.getKey().equals("feedback_this_app")) {
				// Fills in one recipient, the setting_subject text and an empty body. The
				// text/plain type lets any app that sends text take it.
				Intent email = new Intent(Intent.ACTION_SEND);
				String[] emailReciver = new String[] { "feedback@mail.example" };
				String emailSubject = getResources().getString(
						R$string.setting_subject);
				String emailBody = "";
				email.putExtra(Intent.EXTRA_EMAIL, emailReciver);
				email.putExtra(Intent.EXTRA_SUBJECT, emailSubject);
				email.putExtra(Intent.EXTRA_TEXT, emailBody);
				email.setType("text/plain");
				startActivity(email);
			}
			if (preference.getKey().equals("assess_this_app")) {
				Intent intent = new Intent(Intent.ACTION_VIEW,
						Uri.parse(AppConstants.appMarketUrl));
				startActivity(intent);
			}
		}

		// Still called after any action, so nested preference screens keep opening as usual.
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}
}
