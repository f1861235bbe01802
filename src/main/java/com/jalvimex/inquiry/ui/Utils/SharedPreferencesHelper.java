/*
 * Wraps the app's private "inquiry" preferences file, choosing typed getters and setters from the
 * runtime class of the value or default passed in. Each instance opens the file and one Editor
 * when constructed, and every write through that editor is committed synchronously before the
 * method returns.
 */
package com.jalvimex.inquiry.ui.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import lib.framework.base.AppContextHolder;

import java.io.Serializable;
import java.util.Map;

public class SharedPreferencesHelper {

    /**
     * 保存在手机里面的文件名
     */
    public SharedPreferences sharedPreferences = AppContextHolder.get().getSharedPreferences("inquiry",
            Context.MODE_PRIVATE);
    public SharedPreferences.Editor editor = sharedPreferences.edit();

    /**
     * 清除所有数据
     */
    public void clear() {
        editor.clear();
        editor.commit();
    }

    public Boolean contain(String key) {
        return sharedPreferences.contains(key);
    }

    /**
     * The default's class picks the getter, so get("age", 0) calls getInt and returns an Integer.
     * A Serializable or other default, including null, falls back to getString with a null
     * default, so the stored string or null comes back.
     */
    public Object get(final String key, Object object) {

        // 判断对象类型
        if (object instanceof String) {
            return sharedPreferences.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return sharedPreferences.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return sharedPreferences.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return sharedPreferences.getLong(key, (Long) object);
        } else if (object instanceof Serializable) {
            return sharedPreferences.getString(key, null);
        }
        return sharedPreferences.getString(key, null);

    }

    public Map<String, ?> getAll() {
        return sharedPreferences.getAll();
    }

    /**
     * Values outside the five supported types are stored as their toString() text, so a non-null
     * object is required here and reading them back yields a String.
     */
    public void put(final String key, Object object) {
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // 提交数据保存
        editor.commit();
    }

    /**
     * 删除指定key值的数据
     */
    public void remove(String key) {
        editor.remove(key);
        editor.commit();
    }
}
