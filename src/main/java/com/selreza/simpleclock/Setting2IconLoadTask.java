/*
 * Loads app icons for SettingActivity2 in the background, caching them as files in a "symapp"
 * folder under external storage, then sets them on the UI thread. loadIcons builds a URL-to-bitmap
 * map from the cache or from fresh downloads. onPostExecute finds each URL's CommentApp in
 * appsByIconUrl and gives it the bitmap as its icon.
 */
package com.selreza.simpleclock;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public final class Setting2IconLoadTask extends
		AsyncTask<String, Void, Map<String, Bitmap>> {
	final SettingActivity2 activity;

	@Override
	protected final Map<String, Bitmap> doInBackground(
			final String... imagesUrls) {
		return this.loadIcons(imagesUrls);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected final void onPostExecute(final Map<String, Bitmap> result) {
		if (result != null) {
			// Each key is an icon URL that Setting2AppListTask put in appsByIconUrl before
			// starting this task.
			for (final String iconUrl : result.keySet()) {
				final Bitmap bmp = result.get(iconUrl);
				this.activity.appsByIconUrl.get(iconUrl)
						.setIcon(new BitmapDrawable(bmp));
				final CommentApp app = this.activity.appsByIconUrl.get(iconUrl);
				app.icon = new BitmapDrawable(bmp);
				this.activity.recommendCategory.addPreference(app);
			}
		}
		super.onPostExecute(result);
	}

	public Setting2IconLoadTask(final SettingActivity2 activity) {
		super();
		this.activity = activity;
	}

	/**
	 * An existing cache file is used if it decodes; otherwise SettingActivity2.downloadBitmap
	 * fetches the URL. A failed download still maps its URL to null, and a URL listed twice keeps
	 * only its last bitmap.
	 */
	private Map<String, Bitmap> loadIcons(final String... imagesUrls) {
		final Map<String, Bitmap> map = new HashMap<String, Bitmap>();
		for (int i = 0; i < imagesUrls.length; i++) {
			final String url = imagesUrls[i];
			final String[] filenameArray = url.split("/");
			// The file name is the URL's hash and its last path segment, e.g. "1a2b3c4d_clock.png",
			// so URLs that end alike keep apart.
			final String filename = Integer.toHexString(url.hashCode()) + "_"
					+ filenameArray[filenameArray.length - 1];
			final String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/symapp/";
			final File file = new File(path + filename);
			if (!file.exists()) {
				final Bitmap bmp = SettingActivity2.downloadBitmap(url);
				// Only bitmaps with a non-zero byte size are cached. For example, 64×64 with 256
				// row bytes gives 16384 and is written, while an empty bitmap is returned but
				// never stored.
				if (bmp != null && bmp.getRowBytes() * bmp.getHeight() > 0) {
					BitmapFiles.saveBitmap(bmp, path, filename);
				}
				map.put(url, bmp);
			} else {
				Bitmap originalBmp = BitmapFiles.loadBitmap(path, filename);
				if (originalBmp == null) {
					originalBmp = SettingActivity2.downloadBitmap(url);
					if (originalBmp != null
							&& originalBmp.getRowBytes()
							* originalBmp.getHeight() > 0) {
						BitmapFiles.saveBitmap(originalBmp, path, filename);
					}
					map.put(url, originalBmp);
				} else {
					map.put(url, originalBmp);
				}
			}
		}
		return map;
	}
}
