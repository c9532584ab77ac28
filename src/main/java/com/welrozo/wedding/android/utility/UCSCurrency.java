package com.welrozo.wedding.android.utility;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Money amounts of the wedding diary.
 */
public class UCSCurrency {

	/**
	 * For display: digits grouped by thousands, up to two decimals, e.g. 1500000.0 gives
	 * "1,500,000" and 1234.5 gives "1,234.5".
	 */
	public static String getDiaryCurrencyFormat(double value) {
		return new DecimalFormat("#,##0.##").format(value);
	}

	/**
	 * For an edit box: plain digits that Double.valueOf reads back, without grouping and
	 * without a trailing ".0", e.g. 1500000.0 gives "1500000" and 1234.5 gives "1234.5".
	 */
	public static String getDiaryCurrencyFormat2(double value) {
		if (Double.isNaN(value) || Double.isInfinite(value))
			return "0";
		if (value == 0)
			return "0";
		return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
	}
}
