/*
 * Tests the settings screens against a local HTTP server that serves files from stubs/appserver on
 * the port the app list points to. The server counts requests per path, so a test can tell a
 * download from a read of a kept file. AsyncTasks run inline, and every test clears the counts and
 * resets the list address, so no test sees another's changes. The tests cover each settings row,
 * the recommended app rows with their icons and click targets, label language, icons reused from
 * symapp/ on external storage, and an empty list when the address is unreachable or malformed.
 */
package com.selreza.simpleclock;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
	/**
	 * A relative path, resolved against the working directory that the tests run in.
	 */
	private static final File SERVED = new File("stubs/appserver");
	/**
	 * A concurrent map because the handler updates it on the server's thread while the tests read
	 * it.
	 */
	private static final Map<String, Integer> hits = new ConcurrentHashMap<String, Integer>();
	private static HttpServer server;
	private final Locale locale = Locale.getDefault();

	/** Serves stubs/appserver on the port of AppConstants.websiteUrl, counting the requests. */
	@BeforeClass
	public static void serveAppList() throws Exception {
		// Port 8765 matches the default websiteUrl; if something else holds the port the bind
		// fails and the whole class fails with it. A backlog of 0 means the system default.
		server = HttpServer.create(new InetSocketAddress("localhost", 8765), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			hits.merge(path, 1, Integer::sum);
			File file = new File(SERVED, path);
			// A missing file gives an empty body and a 404; -1 tells HttpServer that no body
			// follows.
			byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
			exchange.getResponseHeaders().set("Content-Type",
					path.endsWith(".xml") ? "application/xml" : "image/png");
			exchange.sendResponseHeaders(body.length > 0 ? 200 : 404, body.length > 0 ? body.length : -1);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
	}

	@AfterClass
	public static void stopServing() {
		server.stop(0);
	}

	@Before
	public void runTasksInTurn() {
		// Runnable::run makes each AsyncTask run on the thread that executes it, so the list and
		// icons are ready once the main looper is idled.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		hits.clear();
		// The static field outlives a test and appListRules points it elsewhere, so it is reset
		// before each test.
		AppConstants.websiteUrl = "http://localhost:8765/apps.xml";
	}

	@After
	public void restoreLocale() {
		// The default locale is JVM-wide, so it is restored after every test.
		Locale.setDefault(locale);
	}

	@Test
	public void settingRowsDoWhatTheySay() {
		NorSettingActivity activity = open();
		// The shared theme row exists on this screen but is disabled.
		assertFalse(activity.findPreference("setting_theme_clock").isEnabled());

		// Clicks go through the list rows, so onPreferenceTreeClick runs just as it does for a
		// user tap.
		click(activity, "setting_commend");
		assertTrue(MainActivityTest.logged("AppBrainStandIn", "interstitial NorSettingActivity"));
		click(activity, "help");
		assertEquals(MainActivity.class.getName(), next(activity).getComponent().getClassName());
		click(activity, "app_more");
		assertEquals(AppConstants.marketSearchUrl, next(activity).getDataString());
		click(activity, "share_this_app");
		Intent share = next(activity);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(activity.getString(R$string.setting_extratext),
				share.getStringExtra(Intent.EXTRA_TEXT));
		click(activity, "feedback_this_app");
		assertArrayEquals(new String[] { "feedback@mail.example" },
				next(activity).getStringArrayExtra(Intent.EXTRA_EMAIL));
		click(activity, "assess_this_app");
		assertEquals(AppConstants.appMarketUrl, next(activity).getDataString());

		// Back on this screen shows an app wall, checked by its log line.
		activity.onBackPressed();
		assertTrue(MainActivityTest.logged("AppWallStandIn", "app wall NorSettingActivity"));
	}

	@Test
	public void recommendedAppsShowWithIconsAndOpenTheirUrl() {
		NorSettingActivity activity = open();
		// The rows keep the list's order, with the alarm entry first.
		assertEquals(2, activity.recommendCategory.getPreferenceCount());
		CommentApp alarm = (CommentApp) activity.recommendCategory.getPreference(0);
		assertEquals("Alarm Clock", alarm.text);
		assertNotNull(alarm.icon);
		// Exactly one request for the icon: it is downloaded once and then kept on disk.
		assertEquals(Integer.valueOf(1), hits.get("/icons/alarm.png"));
		assertTrue(kept("alarm.png").isFile());
		assertTrue(kept("stopwatch.png").isFile());

		int position = positionOf(activity, alarm);
		// The row click must open the url given for that entry in the list.
		activity.getListView().performItemClick(null, position, 0);
		assertEquals("market://details?id=com.example.alarm", next(activity).getDataString());
	}

	@Test
	public void widgetScreensListTheAppsToo() {
		for (Class<? extends SettingActivity> screen : Arrays.asList(SettingActivity.class,
				SettingActivity2.class)) {
			// Each screen is idled after setup so the results posted by the inline tasks are
			// applied.
			SettingActivity activity = Robolectric.buildActivity(screen).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(2, activity.recommendCategory.getPreferenceCount());
			CommentApp app = (CommentApp) activity.recommendCategory.getPreference(1);
			assertEquals("Stopwatch", app.text);
			assertNotNull(app.icon);
			// Their labels follow the language the same way.
			Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
			activity = Robolectric.buildActivity(screen).setup().get();
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals("秒表", ((CommentApp) activity.recommendCategory.getPreference(1)).text);
			// The locale is reset inside the loop so the next screen class starts in the default
			// locale.
			Locale.setDefault(locale);
		}
	}

	@Test
	public void appListRules() throws Exception {
		// The label follows the language: zh-CN takes "zhcn", zh-TW "zh".
		Locale.setDefault(Locale.SIMPLIFIED_CHINESE);
		assertEquals("闹钟", firstApp(open()).text);
		Locale.setDefault(Locale.TRADITIONAL_CHINESE);
		assertEquals("鬧鐘", firstApp(open()).text);

		// An icon already kept in symapp/ is read from there, not downloaded.
		File kept = kept("alarm.png");
		kept.delete();
		Files.copy(new File(SERVED, "icons/alarm.png").toPath(), kept.toPath());
		// Counts are cleared after the copy so only the next open's requests are seen; null means
		// the icon url was never fetched.
		hits.clear();
		assertNotNull(firstApp(open()).icon);
		assertEquals(null, hits.get("/icons/alarm.png"));

		// A server that is down, or a bad url, gives no rows.
		AppConstants.websiteUrl = "http://localhost:1/apps.xml";
		assertEquals(0, open().recommendCategory.getPreferenceCount());
		AppConstants.websiteUrl = "not a url";
		assertEquals(0, open().recommendCategory.getPreferenceCount());
	}

	private static NorSettingActivity open() {
		NorSettingActivity activity = Robolectric.buildActivity(NorSettingActivity.class)
				.setup().get();
		// Idling applies the results posted by the inline tasks before the caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static File kept(String icon) {
		String url = "http://localhost:8765/icons/" + icon;
		return new File(Environment.getExternalStorageDirectory(),
				"symapp/" + Integer.toHexString(url.hashCode()) + "_" + icon);
	}

	private static CommentApp firstApp(NorSettingActivity activity) {
		return (CommentApp) activity.recommendCategory.getPreference(0);
	}

	private static Intent next(NorSettingActivity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static void click(NorSettingActivity activity, String key) {
		Preference preference = activity.findPreference(key);
		// performItemClick on the list row goes through PreferenceActivity's own click path and
		// reaches onPreferenceTreeClick.
		activity.getListView().performItemClick(null, positionOf(activity, preference), 0);
	}

	private static int positionOf(NorSettingActivity activity, Preference preference) {
		ListView list = activity.getListView();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Compared by identity, because the adapter returns the Preference objects themselves;
			// a missing row fails with the key in the message.
			if (list.getAdapter().getItem(i) == preference) {
				return i;
			}
		}
		throw new AssertionError("no row for " + preference.getKey());
	}
}
