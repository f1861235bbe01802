/*
 * Gives subclasses typed read and write access to one SharedPreferences store, chosen by
 * getSPFileName. An empty name selects the application's default preferences; otherwise a private
 * file with that name is used. The static sApplication must be set before any subclass is
 * constructed, because the constructor opens the store with it. Every write and delete goes
 * through EditorUtils.fastCommit.
 */
package com.jalvimex.inquiry.sp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.ui.util.EmptyUtils;

import java.util.Map;

/**
 * SharedPreferences基本操作
 */
public abstract class BasePreferences {

    /**
     * Opened once per instance in the constructor and reused by every accessor.
     */
    public SharedPreferences mPreference;

    public static Application sApplication;

    public abstract String getSPFileName();

    /**
     * getSPFileName is called from this constructor before the subclass's fields are initialized,
     * so it must not depend on instance fields.
     */
    public BasePreferences() {
        if (EmptyUtils.isEmpty(getSPFileName())) {
            mPreference = PreferenceManager.getDefaultSharedPreferences(sApplication);
        } else {
            mPreference = sApplication.getSharedPreferences(getSPFileName(), Context.MODE_PRIVATE);
        }
    }

    /**
     * Removes every key in this store, not only the keys written through this class.
     */
    public void clearAll() {
        Editor editor = mPreference.edit();
        editor.clear();
        EditorUtils.fastCommit(editor);
    }

    public boolean contains(String key) {
        return mPreference.contains(key);
    }

    public Map<String, ?> getAll() {
        return mPreference.getAll();
    }

    public Boolean getBoolean(String key, boolean defValue) {
        return mPreference.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return mPreference.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return mPreference.getLong(key, defValue);
    }

    public String getString(String key, String defValue) {
        return mPreference.getString(key, defValue);
    }

    /**
     * Returns early for a null or empty key and for a key that is not present, so no editor is
     * committed in those cases.
     */
    public void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        if (!mPreference.contains(key)) {
            return;
        }
        Editor editor = mPreference.edit();
        editor.remove(key);
        EditorUtils.fastCommit(editor);
    }

    public void setBoolean(String key, boolean value) {
        Editor editor = mPreference.edit();
        editor.putBoolean(key, value);
        EditorUtils.fastCommit(editor);
    }

    public void setInt(String key, int value) {
        Editor editor = mPreference.edit();
        editor.putInt(key, value);
        EditorUtils.fastCommit(editor);
    }

    public void setLong(String key, long value) {
        Editor editor = mPreference.edit();
        editor.putLong(key, value);
        EditorUtils.fastCommit(editor);
    }

    public void setString(String key, String value) {
        Editor editor = mPreference.edit();
        editor.putString(key, value);
        EditorUtils.fastCommit(editor);
    }

    /**
     * Unlike the two-argument form, this returns "" when the key is absent.
     */
    public String getString(String key) {
        return mPreference.getString(key, "");
    }

}
