/*
 * Saves and reads string values in the "share_data" preferences file. Each method ignores its
 * context argument and goes through App.getInstance(). Values are stored through toString(), so
 * get() returns a String or the default's text.
 */
package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.selbelor.youtudriver.App;

/**
 * SharedPreferences 读写（登录名、密码、token、城市编码等），值按字符串保存。
 * 总是用应用的 SharedPreferences：调用方可能传入还没 attach 的 Fragment 的 getContext()（null）
 */
public class SharePreUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        // The context parameter is never used, so a null context is accepted.
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        // A null value is passed to putString as null, which SharedPreferences treats like remove.
        // apply() writes asynchronously.
        sp(context).edit().putString(key, object == null ? null : object.toString()).apply();
    }

    /**
     * 没有保存过时返回 defaultObject
     */
    public static Object get(Context context, String key, Object defaultObject) {
        // Always yields a String or null whatever type was put, so callers can only cast the
        // result to String.
        return sp(context).getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
