/*
 * Writes a bitmap to a named file under a folder and reads it back from the same dir/name path, so
 * the two methods must be given matching arguments.
 */
package com.selreza.simpleclock;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps bitmaps as PNG files.
 */
final class BitmapFiles {
	/**
	 * Writes the bitmap to dir/name, making the folder first.
	 */
	static void saveBitmap(final Bitmap bitmap, final String dir,
			final String name) {
		final File folder = new File(dir);
		// mkdirs also makes missing parent folders; its result is ignored, so a folder that can't
		// be made surfaces as the IOException from opening the file.
		folder.mkdirs();
		try {
			final FileOutputStream out = new FileOutputStream(new File(folder,
					name));
			// PNG is lossless, so the quality value 100 has no effect for this format.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (final IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads dir/name back; null when the file is missing or can't be decoded.
	 */
	static Bitmap loadBitmap(final String dir, final String name) {
		return BitmapFactory.decodeFile(new File(dir, name).getAbsolutePath());
	}
}
