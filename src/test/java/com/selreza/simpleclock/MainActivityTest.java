/*
 * Opens the home screen under Robolectric, checks that a banner AdView was put in the google_ad
 * container, then clicks each of the five rows and checks the intent it started. The app wall
 * starts no intent, so it is checked by a log line, and so are pausing and the back press. The
 * logged helper, which SettingsScreenTest also uses, finds such calls by searching the captured
 * log lines for a tag and an exact message.
 */
package com.selreza.simpleclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void rowsOpenTheirScreensAndBackFinishes() {
		ActivityController<MainActivity> controller = Robolectric
				.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		LinearLayout banner = (LinearLayout) activity.findViewById(R$id.google_ad);
		assertTrue(banner.getChildAt(0) instanceof AdView);

		activity.findViewById(R$id.f_more).performClick();
		// getNextStartedActivity removes the oldest recorded intent, so each click is checked
		// before the next click records another.
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, more.getAction());
		assertEquals(AppConstants.marketSearchUrl, more.getDataString());

		activity.findViewById(R$id.f_share).performClick();
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(activity.getString(R$string.setting_subject),
				share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(activity.getString(R$string.setting_extratext),
				share.getStringExtra(Intent.EXTRA_TEXT));

		activity.findViewById(R$id.f_score).performClick();
		assertEquals(AppConstants.appMarketUrl,
				shadowOf(activity).getNextStartedActivity().getDataString());

		activity.findViewById(R$id.f_app_wall).performClick();
		// The app wall starts no activity, so the test looks for its log line instead.
		assertTrue(logged("AppWallStandIn", "app wall MainActivity"));

		activity.findViewById(R$id.f_settings).performClick();
		assertEquals(NorSettingActivity.class.getName(), shadowOf(activity)
				.getNextStartedActivity().getComponent().getClassName());

		// Pause and back leave no intent either; back must both log an interstitial and finish the
		// activity.
		controller.pause();
		assertTrue(logged("AnalyticsStandIn", "pause MainActivity"));
		activity.onBackPressed();
		assertTrue(logged("AppBrainStandIn", "interstitial MainActivity"));
		assertTrue(activity.isFinishing());
	}

	static boolean logged(String tag, String message) {
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			// The message must match exactly; a partial match does not count.
			if (item.msg.equals(message)) {
				return true;
			}
		}
		return false;
	}
}
