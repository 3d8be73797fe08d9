/*
 * Thin wrappers over Android's Log that write under fixed tags. A null message is logged as the
 * text "null". more() splits long text into pieces of at most MAX_LENGTH characters.
 */
package com.selbelor.youtudriver.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LgU {
    private static final String TAG = "youtudriver";
    /** Logcat cuts a line at about 4000 characters. */
    private static final int MAX_LENGTH = 3000;

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    /**
     * 长日志分段输出
     */
    public static void more(String tag, String msg) {
        String text = String.valueOf(msg);
        // A 7000-character message logs as three lines: 0–3000, 3000–6000 and 6000–7000. An empty
        // message logs nothing.
        for (int i = 0; i < text.length(); i += MAX_LENGTH) {
            Log.d(tag, text.substring(i, Math.min(text.length(), i + MAX_LENGTH)));
        }
    }
}
