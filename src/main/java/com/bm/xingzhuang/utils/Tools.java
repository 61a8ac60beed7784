/*
 * Money formatting helper; the pattern pads whole amounts, so 5 gives "5.00".
 */
package com.bm.xingzhuang.utils;

import java.text.DecimalFormat;

public class Tools {
	// 金额保留两位小数
	public static String getDoubleFormat(double d) {
		return new DecimalFormat("0.00").format(d);
	}
}
