package com.welrozo.wedding.android.utility;

import java.util.UUID;

/**
 * Keys for new records (cafe, board, post) made on the device.
 */
public class UniqKey {

	/**
	 * A new random GUID text each call, e.g. "3f2504e0-4f89-11d3-9a0c-0305e82c3301".
	 */
	public static String getKey() {
		return UUID.randomUUID().toString();
	}
}
