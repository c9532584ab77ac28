/*
 * Static helpers that read device, app and account details from Android system services, settings
 * and package info, and return them as strings. Only id() keeps state: a random identifier cached
 * in a static field and persisted in shared preferences.
 */
package com.syrara.sdk.device;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DeviceInfo {
	
	private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
	private static String uniqueID = null;

 	/**
 	 * Hashes the Android ID, telephony device ID and SIM serial into a UUID. The Android ID hash
 	 * fills the high 64 bits; the device ID hash shifted left by 32 and OR'd with the serial hash
 	 * fills the low 64. Any exception, such as a missing permission, yields an empty string.
 	 */
 	public static String getDeviceID(Context context) {
		String deviceID = "";
		
		try {
			TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
			
			// Concatenating with "" turns a null result into the text "null", so hashCode is never
			// called on null.
			String tmDevice 	= "" + tm.getDeviceId();
			String tmSerial 	= "" + tm.getSimSerialNumber();
			String androidId 	= "" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
			
			UUID deviceUuid = new UUID((long)androidId.hashCode(), ((long)tmDevice.hashCode() << 32) | tmSerial.hashCode());
			deviceID = deviceUuid.toString();

		} catch (Exception e) {}
		
		return deviceID;
   }
	
	/**
	 * Synchronized so that concurrent first calls create a single identifier. It is generated
	 * once, committed synchronously, and served from the static cache afterwards.
	 */
	public synchronized static String id(Context context) {
        if (uniqueID == null) {
            SharedPreferences sharedPrefs = context.getSharedPreferences(PREF_UNIQUE_ID, Context.MODE_PRIVATE);
            uniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
            if (uniqueID == null) {
                uniqueID = UUID.randomUUID().toString();
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(PREF_UNIQUE_ID, uniqueID);
                editor.commit();
            }
        }
        return uniqueID;
    }

    public static String getOsVersion() {
        int sdkVersion = Build.VERSION.SDK_INT;
        return String.valueOf(sdkVersion);
    }

	/**
	 * Returns the package's versionName, or null when the lookup throws NameNotFoundException.
	 */
	public static String GetAppVersion(Context context)
	 {
		String result = null;
		PackageInfo packageInfo;
		try {
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			result = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		return result;
	 }

    public static int getSDKVersion() {
        return Integer.parseInt(Build.VERSION.SDK);
    }

	/**
	 * Returns the line 1 number with a leading +82 replaced by 0, or an empty string if none is available
	 */
	public static String getPhoneNumber(final Context context)
    {  
    	TelephonyManager tMgr =(TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
    	String phone = tMgr.getLine1Number();
           // Only a leading +82 is rewritten; numbers in any other form are returned unchanged.
           if (phone != null) {
               if (phone.startsWith("+82")) {
                   phone = "0" + phone.substring(3);
               }

           } else {
               phone = "";
           }

        return phone;
    }
	
	public static String getDeviceInfo() {
		int sdkVersion 		= Build.VERSION.SDK_INT;
		String sdk 			= String.valueOf(sdkVersion);	
		String model 		= Build.MODEL;
		
		// Joins the SDK level and the device model with a comma.
		return sdk + "," + model;
	}
	
	public static String getOsType() {
		return "ANDROID";
	}
	
	/**
	 * Takes the name of the first account returned; stays empty when there are no accounts or the
	 * lookup throws.
	 */
	public static String getAccountEmail(Context context) {
		String email = "";
        try {
			AccountManager manager = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
			Account[] accounts = manager.getAccounts();

			if (accounts.length > 0) {
	            email = accounts[0].name;	
			}
		} catch (Exception e) {}		
		return email;
	}
}
