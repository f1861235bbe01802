/*
 * Converts an object through fastjson's toJSON and returns its string form, with null or empty
 * text turned into "".
 */
package app.ui.util;

import android.text.TextUtils;

/**
 * 空值处理字符串
 */

public class SafeString {
    public static String toSafeString(Object obj) {
        Object json = com.alibaba.fastjson.JSON.toJSON(obj);
        String var = json == null ? null : json.toString();
        return TextUtils.isEmpty(var) ? "" : var;
    }
}
