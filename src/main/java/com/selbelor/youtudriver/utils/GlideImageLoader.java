/*
 * Supplies the gallery library's ImageLoader through Glide, loading a local file path into the
 * gallery's image view.
 */
package com.selbelor.youtudriver.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, GFImageView imageView,
                             Drawable defaultDrawable, int width, int height) {
        /**
         * 这里使用的是Glide图片加载库,根据需求可自行更换其它图片加载库
         */
        //Glide加载图片简单用法
        RequestOptions options = new RequestOptions()
                    .placeholder(defaultDrawable)
                    .override(width, height)
                .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                .signature(new ObjectKey(System.currentTimeMillis()))
                .error(defaultDrawable);
            Glide.with(activity).applyDefaultRequestOptions(options)
                    .load("file://" + path)
                    .into(imageView);

    }

    @Override
    public void clearMemoryCache() {

    }
}
