/*
 * Null-tolerant string helpers: prefix add and remove, number-to-text without a trailing ".0",
 * digit checks, splitting that drops empty pieces, and substring with clamped bounds; each method
 * stands alone.
 */
package app.core.text.util;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 字符串工具
 */
public class StringUtils {

    private StringUtils() {
    }

    public static String removePrefix(String str, String prefix) {
        if (str != null && prefix != null && str.startsWith(prefix)) {
            return str.substring(prefix.length());
        }
        return str;
    }

    /**
     * str may be null, but prefix must not be null when str is set, since startsWith runs on it
     * first; an already-prefixed string comes back unchanged, so the prefix is never doubled.
     */
    public static String addPrefix(String str, String prefix) {
        if (str == null || str.startsWith(prefix)) {
            return str;
        }
        return prefix + str;
    }

    /**
     * 整数值不带小数部分（12.0 -> "12"）
     */
    public static String toStr(double value) {
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        // Going through Double.toString and BigDecimal keeps plain notation: 2.5 gives "2.5" and
        // 1.0E-5 gives "0.00001" instead of exponent form.
        return new BigDecimal(Double.toString(value)).toPlainString();
    }

    public static boolean isNumeric(String str) {
        if (str == null || str.length() == 0) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            // Character.isDigit also accepts non-ASCII digits, while a sign, point or space fails,
            // so "-1" and "1.5" are not numeric.
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 按分隔符拆分，去掉空项
     */
    public static List<String> split(String str, String separator) {
        List<String> list = new ArrayList<>();
        if (str == null || str.length() == 0) {
            return list;
        }
        int start = 0;
        int index;
        // separator must be non-empty, since each match moves start past it; "a,,b," split on ","
        // gives [a, b] because zero-length pieces are skipped.
        while ((index = str.indexOf(separator, start)) >= 0) {
            if (index > start) {
                list.add(str.substring(start, index));
            }
            start = index + separator.length();
        }
        if (start < str.length()) {
            list.add(str.substring(start));
        }
        return list;
    }

    /**
     * 越界时按字符串长度截取
     */
    public static String substring(String str, int start, int end) {
        if (str == null) {
            return null;
        }
        // Both ends are clamped into [0, length] and end is raised to at least start, so on
        // "hello" (-2, 10) gives "hello" and (4, 2) gives "".
        int from = Math.min(Math.max(0, start), str.length());
        int to = Math.min(Math.max(from, end), str.length());
        return str.substring(from, to);
    }
}
