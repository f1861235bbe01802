// Stand-in for NoHttp (com.yanzhenjie.nohttp.tools.MultiValueMap), not served here.
package com.yanzhenjie.nohttp.tools;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Keys each holding a list of values, in insertion order. */
public class MultiValueMap<K, V> {

    private final Map<K, List<V>> source = new LinkedHashMap<>();

    public void add(K key, V value) {
        List<V> values = source.get(key);
        if (values == null) {
            values = new ArrayList<>();
            source.put(key, values);
        }
        values.add(value);
    }

    public Set<Map.Entry<K, List<V>>> entrySet() {
        return source.entrySet();
    }
}
