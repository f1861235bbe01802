/*
 * Reads one map value as text.
 */
package lib.common.base.collection;

import java.util.Map;

/**
 * Map 取值
 */
public class MapUtils {

    private MapUtils() {
    }

    /**
     * key 对应的值转为字符串；没有该 key 或 map 为 null 时为 null
     */
    public static String getValue(Map<?, ?> map, String key) {
        if (map == null) {
            return null;
        }
        Object value = map.get(key);
        // Non-string values go through String.valueOf, so 12 becomes the text 12; a key mapped to
        // null returns null, the same as a missing key.
        return value == null ? null : String.valueOf(value);
    }
}
