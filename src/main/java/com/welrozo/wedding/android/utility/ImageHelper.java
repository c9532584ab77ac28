package com.welrozo.wedding.android.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.util.Locale;

/**
 * Reading local pictures for previews, and telling videos from pictures by file name.
 */
public class ImageHelper {

	/** Longest side of a preview decoded by getBitmap. */
	static final int PREVIEW_MAX = 1024;

	static final String[] MOVIE_EXT = { ".mp4", ".3gp", ".3g2", ".avi", ".mov", ".mkv", ".wmv",
			".flv", ".mpg", ".mpeg", ".m4v", ".asf", ".webm", ".k3g", ".skm" };

	/**
	 * A picture file for a preview: subsampled so its longer side is about PREVIEW_MAX at most
	 * and turned upright by its EXIF orientation. Null when the file is missing or not a picture.
	 */
	public static Bitmap getBitmap(String path) {
		if (path == null || path.length() == 0 || !new File(path).isFile())
			return null;
		try {
			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(path, bounds);
			if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
				return null;

			int sample = 1;
			while (Math.max(bounds.outWidth, bounds.outHeight) / sample > PREVIEW_MAX)
				sample *= 2;

			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			Bitmap bitmap = BitmapFactory.decodeFile(path, options);
			if (bitmap == null)
				return null;
			return rotate(bitmap, getExifDegrees(path));
		} catch (OutOfMemoryError e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * A small picture file (a thumbnail) as it is, or null when it cannot be read.
	 */
	public static Bitmap getBitmap2(String path) {
		if (path == null || path.length() == 0 || !new File(path).isFile())
			return null;
		try {
			return BitmapFactory.decodeFile(path);
		} catch (OutOfMemoryError e) {
			return null;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * True when the name ends in a video extension (".mp4", ".3gp", ...), in any case.
	 */
	public static boolean isMovie(String fileName) {
		if (fileName == null)
			return false;
		String name = fileName.trim().toLowerCase(Locale.US);
		for (String ext : MOVIE_EXT) {
			if (name.endsWith(ext))
				return true;
		}
		return false;
	}

	/** Clockwise degrees the EXIF data asks for, 0 when there is none. */
	static int getExifDegrees(String path) {
		try {
			ExifInterface exif = new ExifInterface(path);
			int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			default:
				return 0;
			}
		} catch (Exception e) {
			return 0;
		}
	}

	/** The bitmap turned by degrees; the original is recycled when a new one is made. */
	static Bitmap rotate(Bitmap bitmap, int degrees) {
		if (degrees == 0 || bitmap == null)
			return bitmap;
		Matrix matrix = new Matrix();
		matrix.postRotate(degrees);
		Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		if (rotated != bitmap)
			bitmap.recycle();
		return rotated;
	}
}
