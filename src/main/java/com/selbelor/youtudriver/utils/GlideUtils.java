/*
 * Loads an image URL into an ImageView with Glide, using placeholder and error drawables supplied
 * by the caller.
 */
package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public abstract class GlideUtils {
    public final static String ANDROID_RESOURCE = "android.resource://";
    public final static String SEPARATOR = "/";

    /**
     * 加载一般图片
     * 增加图片加载出错处理
     */
    public static <T> void loadImage(Context context, String url, ImageView view, String str_shit, int... parms) {
        // parms needs at least one resource id, or this throws ArrayIndexOutOfBoundsException.
        // parms[0] is the placeholder and also the error image unless parms[1] is given. The
        // time-based signature gives every call a fresh cache key.
        RequestOptions options = new RequestOptions()
                .placeholder(parms[0])// 在图片加载的过程中显示的图片
                .signature(new ObjectKey(System.currentTimeMillis()))
                .error(parms.length > 1 ? parms[1] : parms[0]);// 设置图片加载出错时显示的图片
        Glide.with(context).applyDefaultRequestOptions(options)
                .load(url)
                .into(view);
    }
}
