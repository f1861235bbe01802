/*
 * Compares dotted version strings segment by segment as integers, through one shared stateless
 * Comparator suited to sorting.
 */
package app.support.version.util;

import java.util.Comparator;

/**
 * 版本号比较（"1.2.0" 与 "1.3.0" 逐段按数字比较）
 */
public class VersionComparator {

    public static final Comparator<String> comparator = new Comparator<String>() {
        @Override
        public int compare(String v1, String v2) {
            // A null version has no segments and a missing segment counts as 0, so "1.2" equals
            // "1.2.0" and null equals "0".
            String[] a = v1 == null ? new String[0] : v1.split("\\.");
            String[] b = v2 == null ? new String[0] : v2.split("\\.");
            int length = Math.max(a.length, b.length);
            for (int i = 0; i < length; i++) {
                int x = i < a.length ? toInt(a[i]) : 0;
                int y = i < b.length ? toInt(b[i]) : 0;
                // Numeric, not textual: "1.10" against "1.9" compares 10 with 9 and returns 1.
                if (x != y) {
                    return x < y ? -1 : 1;
                }
            }
            return 0;
        }
    };

    private static int toInt(String part) {
        StringBuilder digits = new StringBuilder();
        // Only leading digits count: "3beta" reads as 3 and "rc1" as 0.
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            digits.append(part.charAt(i));
        }
        return digits.length() == 0 ? 0 : Integer.parseInt(digits.toString());
    }
}
