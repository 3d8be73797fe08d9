/*
 * Compresses the bitmap to JPEG in memory and Base64-encodes the bytes.
 */
package com.selbelor.youtudriver.utils;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;

/**
 * 格式转换
 */
public class FormatUtils {

    /**
     * Bitmap 转 JPEG 的 Base64 字符串（Base64.DEFAULT，每 76 个字符换行）
     */
    public static String Bitmap2StrByBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality is fixed at 80, and any transparency is lost because JPEG has no alpha.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        return Base64.encodeToString(bos.toByteArray(), Base64.DEFAULT);
    }
}
