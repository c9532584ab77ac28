package com.welrozo.wedding.android.utility;

import android.content.Context;
import android.util.TypedValue;

public class DisplayUtil {
	private static final float DEFAULT_HDIP_DENSITY_SCALE = 240 / 160f;

	public static int DPFromPixel(Context context, int dp) {
		// Get the screen's density scale
		final float scale = context.getResources().getDisplayMetrics().density;
		// Convert the dps to pixels, relative to the hdpi scale
		return (int) (scale * (dp / DEFAULT_HDIP_DENSITY_SCALE));
	}

	public static int PixelFromDP(Context context, int pixel) {
		// Get the screen's density scale
		final float scale = context.getResources().getDisplayMetrics().density;
		// Convert the pixels to dps, relative to the hdpi scale
		float dp = (pixel / scale * DEFAULT_HDIP_DENSITY_SCALE);

		return (int) dp;
	}

	public int dpToPixel(Context context, int dip) {
		return (int) TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources()
						.getDisplayMetrics());
	}
}
