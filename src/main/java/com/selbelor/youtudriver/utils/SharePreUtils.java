package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写（登录名、密码、token、城市编码等），值按字符串保存
 */
public class SharePreUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object) {
        sp(context).edit().putString(key, object == null ? null : object.toString()).apply();
    }

    /**
     * 没有保存过时返回 defaultObject
     */
    public static Object get(Context context, String key, Object defaultObject) {
        return sp(context).getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
