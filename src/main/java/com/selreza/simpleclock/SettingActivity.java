/*
 * Builds the configure screen that a clock widget opens with. It reads the widget id from the
 * launching intent, rebinds the theme list to a per-widget key, wires OK and Cancel, shows a
 * banner and an interstitial ad, and starts loading the recommended-app rows. The four
 * package-private hooks themeKey, buttonListener, adListener and loadApps are what a subclass
 * overrides so it can reuse onCreate for a second widget with its own keys and helpers. Preference
 * rows are handled by key in onPreferenceTreeClick.
 */
package com.selreza.simpleclock;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.View;
import android.widget.LinearLayout;

import com.appbrain.AppBrain;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Configure screen of the first clock widget, built like NorSettingActivity. The clock-theme list
 * is kept per widget under "setting_theme_clock_<widgetId>"; OK and Cancel go to
 * SettingButtonListener.
 */
public class SettingActivity extends PreferenceActivity {
	/**
	 * Taken from EXTRA_APPWIDGET_ID; it is INVALID_APPWIDGET_ID when the intent carries none, and
	 * the theme key then ends in that value.
	 */
	int widgetId;
	// The language code that picks the app labels, as NorSettingActivity.language.
	String language;
	PreferenceCategory recommendCategory;
	Map<String, CommentApp> appsByIconUrl = new HashMap<String, CommentApp>();
	InterstitialAd interstitialAd;
	private AdView adView;
	static boolean initialized = false;

	/** The prefix of the widget's theme key. */
	String themeKey() {
		return "setting_theme_clock_";
	}

	View.OnClickListener buttonListener() {
		return new SettingButtonListener(this);
	}

	AdListener adListener() {
		return new SettingAdListener(this);
	}

	void loadApps() {
		new SettingAppListTask(this).execute();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		widgetId = getIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID,
				AppWidgetManager.INVALID_APPWIDGET_ID);
		// Must run before any findPreference call, because findPreference returns null for keys
		// that have not been inflated yet.
		addPreferencesFromResource(R$xml.settings);

		// The list shows and stores this widget's theme, under the key ClockWidgetUpdater reads.
		final String key = themeKey() + widgetId;
		final ListPreference clockPreference = (ListPreference) findPreference("setting_theme_clock");
		clockPreference.setKey(key);
		// The list is set to the stored value, or "1" when nothing is stored; for example, widget
		// 7 reads "setting_theme_clock_7", or "setting_theme_clock_2_7" in the subclass.
		clockPreference.setValue(getPreferenceManager().getSharedPreferences()
				.getString(key, "1"));
		recommendCategory = (PreferenceCategory) findPreference("recommend_apps");

		// Only Chinese is refined: country cn gives "zh-CN" and any other country, or none, gives
		// "zh-TW"; every other language passes through as its bare code, such as "en".
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage();
		if ("zh".equals(language)) {
			if ("cn".equals(locale.getCountry().toLowerCase())) {
				language = "zh-CN";
			} else {
				language = "zh-TW";
			}
		}
		this.language = language;

		// The OK and Cancel buttons and the google_ad container come from this layout, so the
		// findViewById calls below must come after it.
		setContentView(R$layout.time_main);
		// A single listener instance serves both buttons.
		final View.OnClickListener buttonListener = buttonListener();
		findViewById(R$id.bt_ok).setOnClickListener(buttonListener);
		findViewById(R$id.bt_cancel).setOnClickListener(buttonListener);

		// The banner is made in code and added to the container; onDestroy destroys it.
		adView = new AdView(this);
		adView.setAdUnitId(AppConstants.bannerAdUnitId);
		adView.setAdSize(AdSize.SMART_BANNER);
		LinearLayout container = (LinearLayout) findViewById(R$id.google_ad);
		container.addView(adView);
		adView.loadAd(new AdRequest.Builder().build());

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AppConstants.interstitialAdUnitId);
		// The listener is attached before loadAd, so the load callback is not missed.
		interstitialAd.setAdListener(adListener());
		interstitialAd.loadAd(new AdRequest.Builder().build());

		// execute() starts the task asynchronously, so recommendCategory must already be set
		// above.
		loadApps();

		AppBrain.initApp(this);
	}

	@Override
	protected void onDestroy() {
		// The null check covers an onCreate that failed before the banner was made.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	/**
	 * Fetches and decodes the URL on the calling thread, as NorSettingActivity.downloadBitmap.
	 */
	public static Bitmap downloadBitmap(String url) {
		return NorSettingActivity.downloadBitmap(url);
	}

	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen,
			Preference preference) {
		final String key = preference.getKey();
		// Each known key starts one action and any other key does nothing here; the super call at
		// the end runs for every key, so default handling such as opening a nested screen still
		// happens.
		if ("setting_commend".equals(key)) {
			AppBrain.getAds().showInterstitial(this);
		} else if ("help".equals(key)) {
			startActivity(new Intent(this, MainActivity.class));
		} else if ("app_more".equals(key)) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(AppConstants.marketSearchUrl)));
		} else if ("share_this_app".equals(key)) {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,
					getResources().getString(R$string.setting_subject));
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					getResources().getString(R$string.setting_extratext));
			startActivity(sendIntent);
		} else if ("feedback_this_app".equals(key)) {
			// A text/plain send with a fixed recipient, the resource subject and an empty body.
			Intent email = new Intent(Intent.ACTION_SEND);
			email.putExtra(Intent.EXTRA_EMAIL,
					new String[] { "feedback@mail.example" });
			email.putExtra(Intent.EXTRA_SUBJECT,
					getResources().getString(R$string.setting_subject));
			email.putExtra(Intent.EXTRA_TEXT, "");
			email.setType("text/plain");
			startActivity(email);
		} else if ("assess_this_app".equals(key)) {
			startActivity(new Intent(Intent.ACTION_VIEW,
					Uri.parse(AppConstants.appMarketUrl)));
		}
		return super.onPreferenceTreeClick(preferenceScreen, preference);
	}
}
