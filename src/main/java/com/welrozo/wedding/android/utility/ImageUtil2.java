package com.welrozo.wedding.android.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.syrara.frontier.utility.ImageUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.UUID;

/**
 * Makes upload copies of a picture the user picked.
 */
public class ImageUtil2 {

	/** Longest side of the upload copy. */
	static final int UPLOAD_MAX = 1280;
	static final int UPLOAD_QUALITY = 85;

	/**
	 * Writes an upright JPEG copy of srcPath, at most UPLOAD_MAX on its longer side, and a
	 * thumbnail of it (ImageUtil.setThumbImgFile, at most 280) into the app's Picture folder.
	 * Fills result with "UpFilePath", "UpThumbPath", "fileWidth", "fileHeight", "thumbWidth" and
	 * "thumbHeight" (sizes as decimal text). On any failure result gets nothing.
	 */
	public static void copyResizeImage(Context context, String srcPath, HashMap<String, String> result) {
		Bitmap source = null;
		Bitmap scaled = null;
		try {
			if (context == null || result == null || srcPath == null)
				return;

			BitmapFactory.Options bounds = new BitmapFactory.Options();
			bounds.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(srcPath, bounds);
			if (bounds.outWidth <= 0 || bounds.outHeight <= 0)
				return;

			// Subsample while the picture stays at least twice the target, then scale exactly.
			int sample = 1;
			while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= UPLOAD_MAX)
				sample *= 2;
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inSampleSize = sample;
			source = BitmapFactory.decodeFile(srcPath, options);
			if (source == null)
				return;
			source = ImageHelper.rotate(source, ImageHelper.getExifDegrees(srcPath));

			int w = source.getWidth();
			int h = source.getHeight();
			if (w > UPLOAD_MAX || h > UPLOAD_MAX) {
				if (w >= h) {
					h = Math.max(1, h * UPLOAD_MAX / w);
					w = UPLOAD_MAX;
				} else {
					w = Math.max(1, w * UPLOAD_MAX / h);
					h = UPLOAD_MAX;
				}
				scaled = Bitmap.createScaledBitmap(source, w, h, true);
			} else {
				scaled = source;
			}

			File dir = new File(getBaseDir(context), "Picture");
			if (!dir.exists() && !dir.mkdirs())
				return;

			String key = UUID.randomUUID().toString().replace("-", "");
			File upFile = new File(dir, key + ".jpg");
			File thumbFile = new File(dir, key + "_m.jpg");

			OutputStream os = new FileOutputStream(upFile);
			try {
				if (!scaled.compress(Bitmap.CompressFormat.JPEG, UPLOAD_QUALITY, os))
					return;
			} finally {
				os.close();
			}

			String thumbPath = ImageUtil.setThumbImgFile(context, thumbFile.getAbsolutePath(), null, scaled);
			if (thumbPath == null || thumbPath.length() == 0)
				return;

			BitmapFactory.Options thumbBounds = new BitmapFactory.Options();
			thumbBounds.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(thumbPath, thumbBounds);
			int tw = thumbBounds.outWidth;
			int th = thumbBounds.outHeight;
			if (tw <= 0 || th <= 0)
				return;

			result.put("UpFilePath", upFile.getAbsolutePath());
			result.put("UpThumbPath", thumbPath);
			result.put("fileWidth", String.valueOf(scaled.getWidth()));
			result.put("fileHeight", String.valueOf(scaled.getHeight()));
			result.put("thumbWidth", String.valueOf(tw));
			result.put("thumbHeight", String.valueOf(th));
		} catch (OutOfMemoryError e) {
		} catch (Exception e) {
		} finally {
			if (scaled != null && scaled != source)
				scaled.recycle();
			if (source != null)
				source.recycle();
		}
	}

	/** The app's external files folder, or its internal one when there is no external storage. */
	static File getBaseDir(Context context) {
		File dir = context.getExternalFilesDir(null);
		if (dir == null)
			dir = context.getFilesDir();
		return dir;
	}
}
