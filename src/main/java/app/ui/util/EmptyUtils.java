/*
 * Null and emptiness checks for text, collections, maps, arrays and primitives, plus guards for
 * refresh layouts and list positions. The overload is chosen by the argument's static type: a
 * primitive reaches the fixed-result overloads, while a boxed Integer or Boolean goes to the
 * Object version, where null counts as empty and any non-null number does not.
 */
package app.ui.util;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/**
 * 判空工具
 * A value counts as empty when it is null or an empty string/collection/map/array. A number or a
 * boolean is a value, 0 and false included: callers test isNotEmpty(isOver) before isOver == 0, and
 * isNotEmpty(paytype) before branching on paytype.
 */
public class EmptyUtils {

    private EmptyUtils() {
    }

    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // Only length counts, so a string of spaces is not empty.
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Arrays of any element type, primitive arrays included, are measured by reflection, since
        // they share no common interface.
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        // Any other non-null object, numbers and booleans among them, counts as a value.
        return false;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(int value) {
        // A primitive can never be null, so the answer is fixed whatever the value.
        return false;
    }

    public static boolean isEmpty(long value) {
        return false;
    }

    public static boolean isEmpty(float value) {
        return false;
    }

    public static boolean isEmpty(double value) {
        return false;
    }

    public static boolean isEmpty(boolean value) {
        return false;
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !isEmpty(str);
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isNotEmpty(Map<?, ?> map) {
        return !isEmpty(map);
    }

    public static boolean isNotEmpty(int value) {
        return true;
    }

    public static boolean isNotEmpty(long value) {
        return true;
    }

    public static boolean isNotEmpty(float value) {
        return true;
    }

    public static boolean isNotEmpty(double value) {
        return true;
    }

    public static boolean isNotEmpty(boolean value) {
        return true;
    }

    public static boolean notEmpty(Object obj) {
        return !isEmpty(obj);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    /**
     * A layout that is present can be finished
     */
    public static boolean isAvailable(Object obj) {
        return obj != null;
    }

    /**
     * 无效的列表位置（如 RecyclerView.NO_POSITION）
     */
    public static boolean isInvalidPosition(int position) {
        // Any negative value is invalid, and 0 is the first real row.
        return position < 0;
    }

    /**
     * 正在刷新或加载更多
     */
    public static boolean isRefreshingOrLoading(RefreshLayout refreshLayout) {
        // A null layout counts as idle, so callers carry on when it is absent.
        return refreshLayout != null && (refreshLayout.isRefreshing() || refreshLayout.isLoading());
    }
}
