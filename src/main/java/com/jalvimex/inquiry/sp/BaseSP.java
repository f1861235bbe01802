/*
 * Static helpers over a single private SharedPreferences file named "UserInfo". The file is opened
 * on the first getInstance call and cached in sp, so all later calls share it. Every save uses
 * commit, which writes to disk before returning. Subclasses such as SpUserInfo add typed accessors
 * for fixed keys.
 */
package com.jalvimex.inquiry.sp;

import android.content.Context;
import android.content.SharedPreferences;

import lib.framework.base.AppContextHolder;

public abstract class BaseSP {
	public static SharedPreferences sp;
	public static final String SP_NAME = "UserInfo";

	/**
	 * Only the first non-null context is used; once sp is cached, later context arguments are
	 * ignored.
	 */
	public static SharedPreferences getInstance(Context context) {
		if (sp == null) {
			sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
		}
		return sp;
	}

	/**
	 * Uses the holder's context, so it works without a caller-supplied context.
	 */
	public static void clear() {
		getInstance(AppContextHolder.get()).edit().clear().commit();
	}

	/**
	 * Writes "" rather than removing the key, so the key still exists and getString returns ""
	 * instead of the caller's default value.
	 */
	public static void deleteKey(Context context,String key) {
		getInstance(context).edit().putString(key, "").commit();
	}

	public static boolean getBoolean(Context context, String key,
                                     boolean defValue) {
		return getInstance(context).getBoolean(key, defValue);
	}
	
	public static float getFloat(Context context, String key,
                                 float defValue) {
		return getInstance(context).getFloat(key, defValue);
	}

	public static int getInt(Context context, String key, int defValue) {
		return getInstance(context).getInt(key, defValue);
	}

	public static long getLong(Context context, String key, long defValue) {
		return getInstance(context).getLong(key, defValue);
	}

	public static String getString(Context context, String key,
                                   String defValue) {
		return getInstance(context).getString(key, defValue);
	}

	public static void saveBoolean(Context context, String key, boolean value) {
		getInstance(context).edit().putBoolean(key, value).commit();
	}
	
	public static void saveFloat(Context context, String key, float value) {
		getInstance(context).edit().putFloat(key, value).commit();
	}

	public static void saveInt(Context context, String key, int value) {
		getInstance(context).edit().putInt(key, value).commit();
	}

	public static void saveLong(Context context, String key, long value) {
		getInstance(context).edit().putLong(key, value).commit();
	}

	public static void saveString(Context context, String key, String value) {
		getInstance(context).edit().putString(key, value).commit();
	}
}
