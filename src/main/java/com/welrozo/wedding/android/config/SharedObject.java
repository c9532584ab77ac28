/*
 * Reads and writes single string, int and boolean settings by key in one private preferences file;
 * each getter returns defValue when the key is absent.
 */
package com.welrozo.wedding.android.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrozo.wedding.android.ucsconst.UCSConst;

/**
 * App settings kept in the SharedPreferences file named UCSConst.localSharedID.
 */
public class SharedObject {

	private static SharedPreferences getPrefs(Context context) {
		// With MODE_PRIVATE, the file can be read only by this app.
		return context.getSharedPreferences(UCSConst.localSharedID, Context.MODE_PRIVATE);
	}

	public static String getProperty_string(Context context, String key, String defValue) {
		return getPrefs(context).getString(key, defValue);
	}

	public static int getProperty_int(Context context, String key, int defValue) {
		return getPrefs(context).getInt(key, defValue);
	}

	public static boolean getProperty_boolean(Context context, String key, boolean defValue) {
		return getPrefs(context).getBoolean(key, defValue);
	}

	public static void setProperty_string(Context context, String key, String value) {
		// commit writes synchronously and blocks the caller until the value is stored; each setter
		// opens its own editor, so writing several keys costs one disk write per key.
		getPrefs(context).edit().putString(key, value).commit();
	}

	public static void setProperty_int(Context context, String key, int value) {
		getPrefs(context).edit().putInt(key, value).commit();
	}

	public static void setProperty_boolean(Context context, String key, boolean value) {
		getPrefs(context).edit().putBoolean(key, value).commit();
	}
}
