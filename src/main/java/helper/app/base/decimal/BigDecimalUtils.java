/*
 * Does decimal arithmetic on BigDecimal, so money values avoid binary floating-point error.
 */
package helper.app.base.decimal;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额精确计算（BigDecimal）
 */
public class BigDecimalUtils {

    private BigDecimalUtils() {
    }

    /**
     * Null, blank or non-numeric text becomes zero instead of throwing, so multiply with abc and 5
     * returns 0.
     */
    private static BigDecimal toDecimal(String value) {
        if (!isNumeric(value)) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(value.trim());
    }

    public static BigDecimal multiply(String v1, String v2) {
        return toDecimal(v1).multiply(toDecimal(v2));
    }

    /**
     * These take BigDecimal directly, so a null argument throws NullPointerException.
     */
    public static BigDecimal add(BigDecimal v1, BigDecimal v2) {
        return v1.add(v2);
    }

    public static BigDecimal subtract(BigDecimal v1, BigDecimal v2) {
        return v1.subtract(v2);
    }

    public static BigDecimal setScale(BigDecimal value, int scale) {
        return value.setScale(scale, RoundingMode.HALF_UP);
    }

    public static BigDecimal toScale(double value, int scale) {
        // Going through Double.toString keeps the short decimal form: 2.675 at scale 2 rounds to
        // 2.68, where new BigDecimal(2.675) would give 2.67.
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP);
    }

    /**
     * compareTo ignores scale, so 2.0 and 2.00 count as equal here.
     */
    public static boolean isGreaterThan(BigDecimal v1, BigDecimal v2) {
        return v1.compareTo(v2) > 0;
    }

    public static boolean isGreaterOrEqual(BigDecimal v1, BigDecimal v2) {
        return v1.compareTo(v2) >= 0;
    }

    /**
     * 是否为数字文本
     */
    public static boolean isNumeric(String value) {
        // Accepts anything BigDecimal parses after trimming, including signs and exponents such as
        // -1.5e3.
        if (value == null || value.trim().length() == 0) {
            return false;
        }
        try {
            new BigDecimal(value.trim());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
