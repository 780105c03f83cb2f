/*
 * Loads the recommended-app list for SettingActivity2 on a background thread and shows it as
 * preferences. fetchApps turns each "app" element of the page at AppConstants.websiteUrl into a
 * ConfigStrings entry. onPostExecute, on the UI thread, adds a CommentApp per entry to
 * recommendCategory, keys it in appsByIconUrl by icon URL, and then launches Setting2IconLoadTask
 * on those URLs to fill in icons afterwards.
 */
package com.selreza.simpleclock;

import android.os.AsyncTask;
import android.os.Build;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

final class Setting2AppListTask extends
		AsyncTask<Void, Void, List<ConfigStrings>> {
	final SettingActivity2 activity;

	@Override
	protected final List<ConfigStrings> doInBackground(final Void... params) {
		return Setting2AppListTask.fetchApps();
	}

	@Override
	protected final void onPostExecute(final List<ConfigStrings> results) {
		// fetchApps gives an empty list on a network or parse error, so nothing is added and no
		// icon load starts.
		if (results != null && results.size() > 0) {
			for (final ConfigStrings entry : results) {
				final CommentApp app = new CommentApp(this.activity, null);
				app.url = entry.url;
				if (this.activity.language != null) {
					// The trimmed language picks the label: "zh-CN" uses zhcnLabel, "zh-TW"
					// zhLabel, anything else enLabel. A null language leaves text unset.
					if (this.activity.language.trim().equals("zh-CN")) {
						app.text = entry.zhcnLabel;
					} else if (this.activity.language.trim().equals("zh-TW")) {
						app.text = entry.zhLabel;
					} else {
						app.text = entry.enLabel;
					}
				}
				// Entries sharing an icon URL overwrite one another here, so only the last such
				// app later gets an icon.
				this.activity.appsByIconUrl.put(entry.iconUrl, app);

				this.activity.recommendCategory.addPreference(app);
			}
			try {
				// Icons load only on Honeycomb or later, with URLs in result order; an exception
				// from starting the task is ignored.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					final String[] urls = new String[results.size()];
					for (int i = 0; i < urls.length; i++) {
						urls[i] = results.get(i).iconUrl;
					}
					new Setting2IconLoadTask(this.activity).execute(urls);
				}
			} catch (final Exception e) {
			}
		}

		super.onPostExecute(results);
	}

	Setting2AppListTask(final SettingActivity2 activity) {
		super();
		this.activity = activity;
	}

	/**
	 * Pulls the en, zhcn, zh, url and icon attributes from every "app" element, with a 10000 ms
	 * timeout; a missing attribute comes back as "". Errors print a stack trace and yield an empty
	 * list, never null.
	 */
	private static List<ConfigStrings> fetchApps() {
		final List<ConfigStrings> strings = new ArrayList<ConfigStrings>();
		try {
			for (final Element e : Jsoup.parse(
					new URL(AppConstants.websiteUrl), 10000).select("app")) {
				final ConfigStrings st = new ConfigStrings();
				st.enLabel = e.attr("en");
				st.zhcnLabel = e.attr("zhcn");
				st.zhLabel = e.attr("zh");
				st.url = e.attr("url");
				st.iconUrl = e.attr("icon");
				strings.add(st);
			}
		} catch (final MalformedURLException e1) {
			e1.printStackTrace();
		} catch (final IOException e1) {
			e1.printStackTrace();
		}
		return strings;
	}
}
