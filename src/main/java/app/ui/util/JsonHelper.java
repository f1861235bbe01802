/*
 * Wraps fastjson parsing and serialization so that callers get null or an empty list instead of an
 * exception. The parse, parseObject, toList and toJsonString methods delegate to the core methods
 * without adding logic. Errors are printed as a stack trace and then swallowed. normalize prepares
 * text that may arrive double-encoded. fillParams edits a request map in place before it is
 * submitted.
 */
package app.ui.util;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Json 解析工具
 */
public class JsonHelper {
    /**
     * from JSON 对象
     *
     * @param json  json
     * @param clazz clazz
     * @return T，解析失败时为 null
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // A null input returns null before fastjson is reached. Any parse exception also ends in
        // null, so a null result cannot tell missing input apart from malformed input.
        if (json == null) {
            return null;
        }
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public static <T> T parse(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    public static <T> T parseObject(String json, Class<T> clazz) {
        return fromJson(json, clazz);
    }

    /**
     * json 数组转 List，解析失败时为空列表
     */
    public static <T> List<T> parseArray(String json, Class<T> clazz) {
        List<T> list = null;
        try {
            list = JSON.parseArray(json, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The method returns a new empty list when the parse throws or yields null, so callers can
        // iterate without a null check.
        return list == null ? new ArrayList<T>() : list;
    }

    public static <T> List<T> toList(String json, Class<T> clazz) {
        return parseArray(json, clazz);
    }

    /**
     * 对象转 json
     */
    public static String toJson(Object obj) {
        return JSON.toJSONString(obj);
    }

    /**
     * 整理 json 文本：去掉首尾空白；被当作字符串再次编码的 json（"\"[...]\""）还原为原文
     */
    public static String normalize(String json) {
        if (json == null) {
            return null;
        }
        String text = json.trim();
        // The text must be longer than one character, so a lone quote is not decoded. For example,
        // "\"[1,2]\"" is read as a JSON string and becomes [1,2]. If decoding fails, the trimmed
        // text is returned unchanged.
        if (text.length() > 1 && text.startsWith("\"") && text.endsWith("\"")) {
            try {
                text = JSON.parseObject(text, String.class).trim();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return text;
    }

    public static String toJsonString(String json) {
        return normalize(json);
    }

    /**
     * 请求参数里的 null 值换成空串，提交时保留这些 key
     */
    public static void fillParams(Map<String, Object> params) {
        if (params == null) {
            return;
        }
        // Changing a value through entry.setValue during iteration is allowed and leaves every key
        // in place. For example, {a=null, b=1} becomes {a="", b=1}.
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                entry.setValue("");
            }
        }
    }
}
