/*
 * Process-wide holder for the "app_sp" preferences file. init() must run once before getInstance()
 * is used. Until then getInstance() returns null. Writes use apply(), so they return before the
 * data reaches disk.
 */
package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用级 SharedPreferences（单例），App.onCreate 中 init 后使用
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "app_sp";
    /**
     * Null until init() runs. Calling init() again replaces it.
     */
    private static SharedPreferencesUtil instance;
    private final SharedPreferences sp;

    private SharedPreferencesUtil(Context context) {
        // Uses the application context, so the static instance never holds on to an Activity.
        sp = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new SharedPreferencesUtil(context);
    }

    public static SharedPreferencesUtil getInstance() {
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    /**
     * 没有保存过时返回 ""
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    /**
     * Returns defValue only when the key is absent, not when an empty string was stored.
     */
    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    /**
     * 没有保存过时返回 false
     */
    public boolean getBoolean(String key) {
        return sp.getBoolean(key, false);
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
