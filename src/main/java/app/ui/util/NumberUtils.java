/*
 * Arithmetic and formatting helpers for numbers given as strings, doubles or floats. String inputs
 * pass through toDecimal, which turns blank, "null" or unparsable text into zero. BigDecimal then
 * does the math, and twoDecimal or plain shapes the output. The double overloads use plain
 * floating-point arithmetic with no rounding. The format, formatNumber, formatDecimal and
 * formatPrice names only forward to multiply or to plain, depending on their argument types.
 */
package app.ui.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数字计算与格式化
 * The two-String methods compute with BigDecimal and give the result with two decimals
 * (half up); the second argument is the factor/divisor/subtrahend ("1" leaves the value as is).
 */
public class NumberUtils {

    private NumberUtils() {
    }

    private static BigDecimal toDecimal(String value) {
        // Null, whitespace-only text and the literal text "null" all read as zero, so callers get
        // no exception for missing values.
        if (value == null || value.trim().length() == 0 || "null".equals(value.trim())) {
            return BigDecimal.ZERO;
        }
        try {
            // Trimming first lets input such as " 3.5 " parse.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static String twoDecimal(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 去掉末尾的 0，最多两位小数
     */
    private static String plain(double value) {
        // Double.toString keeps the short decimal form of the double. For example, 2.5 becomes
        // 2.50 after setScale and 2.5 after stripTrailingZeros, while 2.005 rounds half up to
        // 2.01.
        BigDecimal decimal = new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP)
                .stripTrailingZeros();
        // A zero result is always returned as "0", whatever scale the stripped value keeps.
        return decimal.signum() == 0 ? "0" : decimal.toPlainString();
    }

    public static String multiply(String v1, String v2) {
        return twoDecimal(toDecimal(v1).multiply(toDecimal(v2)));
    }

    public static String divide(String v1, String v2) {
        BigDecimal divisor = toDecimal(v2);
        // A zero divisor, including one that came from blank or unparsable text, gives "0.00"
        // instead of an ArithmeticException.
        if (divisor.signum() == 0) {
            return twoDecimal(BigDecimal.ZERO);
        }
        // The quotient is rounded to two places as it is computed, so "10" divided by "3" gives
        // "3.33".
        return toDecimal(v1).divide(divisor, 2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String subtract(String v1, String v2) {
        return twoDecimal(toDecimal(v1).subtract(toDecimal(v2)));
    }

    public static String format(String v1, String v2) {
        // With "1" as the second argument this only rounds: format("2.345", "1") gives "2.35".
        return multiply(v1, v2);
    }

    public static String formatNumber(String v1, String v2) {
        return multiply(v1, v2);
    }

    public static String formatDecimal(String v1, String v2) {
        return multiply(v1, v2);
    }

    public static String formatPrice(String v1, String v2) {
        return multiply(v1, v2);
    }

    public static BigDecimal multiply(double v1, Double v2) {
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2)));
    }

    public static String subtract(BigDecimal v1, BigDecimal v2) {
        // Unlike the String overloads, this keeps the full scale and uses toString, which can
        // print scientific notation.
        return v1.subtract(v2).toString();
    }

    public static double multiply(double v1, double v2) {
        return v1 * v2;
    }

    public static double multiplyByCount(double value, int count) {
        return value * count;
    }

    public static double divide(double v1, double v2) {
        return v1 / v2;
    }

    public static double subtract(double v1, double v2) {
        return v1 - v2;
    }

    /**
     * 扣减后的金额
     */
    public static double subtractAmount(double amount, double deduction) {
        return amount - deduction;
    }

    public static Integer round(float value) {
        // Math.round on a float rounds half toward positive infinity, so 2.5f gives 3 and -2.5f
        // gives -2.
        return Math.round(value);
    }

    public static String formatTwoDecimal(Double value) {
        // A null value is formatted as "0.00".
        return twoDecimal(new BigDecimal(Double.toString(value == null ? 0 : value)));
    }

    public static String formatDecimal(double value, int scale) {
        return new BigDecimal(Double.toString(value)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String format(double value, int scale) {
        return formatDecimal(value, scale);
    }

    public static String format(double value) {
        return plain(value);
    }

    public static String format(float value) {
        return plain(value);
    }

    public static String formatFloat(float value) {
        return plain(value);
    }

    public static String formatNumber(double value) {
        return plain(value);
    }

    public static String formatPrice(double value) {
        return plain(value);
    }

    public static double toDouble(double value) {
        return value;
    }

    public static double toDouble(String value) {
        return toDecimal(value).doubleValue();
    }

    public static double parseDouble(String value) {
        return toDouble(value);
    }

    public static boolean isNumber(String value) {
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
