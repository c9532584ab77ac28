package com.welrozo.wedding.android.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Plain blocking image download; call it off the UI thread.
 */
public class UCSImageDownloader {

	static final int TIMEOUT = 25 * 1000;

	/**
	 * The decoded image at url, following redirects, or null when the address is empty, the
	 * server does not answer 200 or the body is not an image.
	 */
	public static Bitmap downloadBitmap(String url) {
		if (url == null || url.length() == 0)
			return null;
		HttpURLConnection connection = null;
		InputStream in = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(TIMEOUT);
			connection.setReadTimeout(TIMEOUT);
			connection.setInstanceFollowRedirects(true);
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				return null;
			in = new BufferedInputStream(connection.getInputStream());
			return BitmapFactory.decodeStream(in);
		} catch (Exception e) {
			return null;
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (Exception e) {
			}
			if (connection != null)
				connection.disconnect();
		}
	}
}
