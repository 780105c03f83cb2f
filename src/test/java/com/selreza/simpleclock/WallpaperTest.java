/*
 * Covers the wallpaper pieces under Robolectric: the image list's OK and Cancel buttons, the case
 * where no picker exists, the service handing its renderer to libgdx, and how the renderer reads
 * the stored choice. libgdx native loading is switched off before every test, so the service test
 * can only prove the hand-off through the error raised at the first native call.
 */
package com.selreza.simpleclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;

import com.badlogic.gdx.utils.GdxNativesLoader;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final SharedPreferences prefs = PreferenceManager
			.getDefaultSharedPreferences(app);

	@Before
	public void noNativeLibraries() {
		// libgdx's native library does not load here; no OpenGL ES runs under Robolectric.
		GdxNativesLoader.disableNativesLoading = true;
	}

	@Test
	public void imageListSavesTheTickedImagesAndOpensThePicker() {
		// With "bg2" stored beforehand, the screen must open with only box 2 ticked.
		prefs.edit().putString("select_images", "bg2").commit();
		ImageList list = Robolectric.buildActivity(ImageList.class).setup().get();
		assertFalse(list.bgCheckBox1.isChecked());
		assertTrue(list.bgCheckBox2.isChecked());
		// Ticking box 3 makes the selection bg2 and bg3, which are joined in box order.
		list.findViewById(R$id.checkBoxItem3).performClick();
		list.findViewById(R$id.bt_setwallpaper_ok).performClick();

		assertEquals("bg2,bg3", prefs.getString("select_images", null));
		Intent picker = shadowOf(list).getNextStartedActivity();
		assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
		assertEquals(new ComponentName(app, MyLiveWallpaper.class), picker
				.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		assertEquals(app.getString(R$string.choose_wallpaper), ShadowToast.getTextOfLatestToast());
		assertTrue(list.isFinishing());

		ImageList cancelled = Robolectric.buildActivity(ImageList.class).setup().get();
		// This ticks box 1; Cancel must leave the saved "bg2,bg3" unchanged.
		cancelled.findViewById(R$id.checkBoxItem1).performClick();
		cancelled.findViewById(R$id.bt_setwallpaper_cancel).performClick();
		assertEquals("bg2,bg3", prefs.getString("select_images", null));
		assertTrue(cancelled.isFinishing());
	}

	@Test
	public void withoutAPickerOkSaysItFailed() {
		// checkActivities(true) makes startActivity throw ActivityNotFoundException for an intent
		// that nothing resolves, as on a device without the picker.
		shadowOf(app).checkActivities(true);
		ImageList list = Robolectric.buildActivity(ImageList.class).setup().get();
		list.findViewById(R$id.bt_setwallpaper_ok).performClick();
		assertEquals(app.getString(R$string.choose_wallpaper_failed),
				ShadowToast.getTextOfLatestToast());
		assertTrue(list.isFinishing());
	}

	@Test
	public void wallpaperServiceHandsItsRendererToLibgdx() {
		// Cleared so the test can prove that the service sets it itself.
		MyLiveWallpaper.preferences = null;
		MyLiveWallpaper service = Robolectric.setupService(MyLiveWallpaper.class);
		WallpaperService.Engine engine = service.onCreateEngine();
		// onCreate comes before onSurfaceCreated, the order in which the system calls them.
		engine.onCreate(engine.getSurfaceHolder());
		try {
			engine.onSurfaceCreated(engine.getSurfaceHolder());
			fail("OpenGL ES ran");
		} catch (UnsatisfiedLinkError noOpenGl) {
			// libgdx got the renderer from onCreateApplication and stopped at EGL.
			String trace = Arrays.toString(noOpenGl.getStackTrace());
			// The trace is searched as text, so frames are matched by their class and method
			// names.
			assertTrue(trace.contains("AndroidLiveWallpaper.initialize"));
			assertTrue(trace.contains("MyLiveWallpaper.onCreateApplication"));
		}
		// The service stored the default shared preferences in the static field that the renderer
		// reads.
		assertEquals(prefs, MyLiveWallpaper.preferences);
	}

	@Test
	public void rendererKeepsTheChoiceInOrderOrFallsBackToTheFirst() {
		// The renderer's constructor reads this static field, so it must be set first.
		MyLiveWallpaper.preferences = prefs;
		// With nothing stored under "select_images" in this fresh app, the choice falls back to
		// bg1.
		assertEquals(Arrays.asList("bg1"), new LiveWallpaperRenderer().images);
		prefs.edit().putString("select_images", "bg3,bg1").commit();
		// The stored order "bg3,bg1" is ignored; the result follows bg1..bg3 order.
		assertEquals(Arrays.asList("bg1", "bg3"), new LiveWallpaperRenderer().images);
	}
}
