/*
 * Builds a device identifier by hashing the telephony device id, the SIM serial and the Android ID
 * into a UUID string. Any exception on the way, such as a missing telephony service, yields the
 * empty string.
 */
package com.welrozo.wedding.android.utility;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.UUID;

public class DeviceID {

	public static String getDeviceID(Context context) {

		String uuId = "";
		try {
			final TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			final String tmDevice;
			final String tmSerial;
			final String androidId;

			// Concatenating with "" turns a null result into the text null, so hashCode below
			// never fails on a missing id.
			tmDevice = "" + tm.getDeviceId();
			tmSerial = "" + tm.getSimSerialNumber();
			androidId = ""
					+ Settings.Secure.getString(
							context.getContentResolver(),
							Settings.Secure.ANDROID_ID);

			long deviceIdHash = tmDevice.hashCode();
			
			long androidIdHash = androidId.hashCode();
			
			// The mask keeps the hash as unsigned 32 bits, so a negative value cannot fill the
			// high bits with ones when OR-ed below.
			long simSerialHash = tmSerial.hashCode() & 0xffffffffL;
			
			// Device id hash in the high 32 bits, SIM serial hash in the low bits
			long leastSigBits = deviceIdHash << 32 | simSerialHash;
			UUID deviceUuid = new UUID(androidIdHash, leastSigBits);
			uuId = deviceUuid.toString();
		} catch (Exception e) {
		}
		return uuId;
	}

}
