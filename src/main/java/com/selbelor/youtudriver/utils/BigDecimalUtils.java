/*
 * Subtracts two doubles in decimal arithmetic and returns the result as text.
 */
package com.selbelor.youtudriver.utils;

import java.math.BigDecimal;

/**
 * 精确的金额计算
 */
public class BigDecimalUtils {

    /**
     * v1 - v2，去掉末尾无意义的零，如 100 和 80 得 "20"，10.5 和 0.2 得 "10.3"
     */
    public static String subtract(double v1, double v2) {
        // Double.toString yields the short decimal form, so 0.2 enters as exactly 0.2 rather than
        // the long binary expansion new BigDecimal(0.2) would hold.
        BigDecimal result = new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2)));
        return StringUtils.subZeroAndDot(result.toPlainString());
    }
}
