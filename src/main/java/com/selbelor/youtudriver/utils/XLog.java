/*
 * Writes error messages to Logcat under the fixed tag "XLog".
 */
package com.selbelor.youtudriver.utils;

import android.util.Log;

/**
 * 错误日志
 */
public class XLog {
    private static final String TAG = "XLog";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
