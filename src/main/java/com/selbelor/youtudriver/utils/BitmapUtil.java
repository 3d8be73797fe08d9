/*
 * One method decodes in three steps. It reads the bounds only, then decodes pixels at a
 * power-of-two sample size, then scales exactly if the result is still over maxSize.
 */
package com.selbelor.youtudriver.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 图片压缩
 */
public class BitmapUtil {

    /**
     * 读取本地图片并缩小到长边不超过 maxSize 像素，用于上传；读不出时返回 null
     */
    public static Bitmap getThumbUploadPath(String path, int maxSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longSide = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        // The sample size keeps doubling while the halved side still reaches maxSize, e.g. with
        // side 3000 and maxSize 1000, 1500 ≥ 1000 gives 2 and 750 stops; an unreadable file leaves
        // the side at -1, so the sample size stays 1.
        while (longSide / (sampleSize * 2) >= maxSize) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide <= maxSize) {
            return bitmap;
        }
        // Continuing the example, 1500 decoded with maxSize 1000 gives scale 0.667, so 1500x900
        // becomes 1000x600.
        float scale = (float) maxSize / longSide;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
