/*
 * Joins string lists into one delimited string and copies index ranges out of lists, treating a
 * null list as empty in both cases.
 */
package app.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表工具
 */
public class ListUtils {

    private ListUtils() {
    }

    /**
     * 用逗号连接
     */
    public static String join(List<String> list) {
        return join(list, ",");
    }

    /**
     * A null list gives "", a single item gets no separator, and a null element is appended as the
     * text "null".
     */
    public static String join(List<String> list, String separator) {
        StringBuilder builder = new StringBuilder();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 0) {
                    builder.append(separator);
                }
                builder.append(list.get(i));
            }
        }
        return builder.toString();
    }

    public static String listToString(List<String> list) {
        return join(list);
    }

    /**
     * [from, to) 的副本，超出部分截掉
     */
    public static <T> List<T> subList(List<T> list, int from, int to) {
        // Indices are clamped, not checked: on a three-item list subList(-1, 5) copies all three,
        // and from >= to gives an empty list; the result is a new ArrayList, not a view of the
        // source.
        List<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        int end = Math.min(to, list.size());
        for (int i = Math.max(0, from); i < end; i++) {
            result.add(list.get(i));
        }
        return result;
    }
}
