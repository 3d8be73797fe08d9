package com.selbelor.youtudriver.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.MZViewHolder;

import java.util.List;

/**
 * Supplies banner page views for carousels whose items are plain image URL strings. It inflates
 * the same layout as BannerViewHolder and loads each string directly with GlideUtils.
 */
public class BaseBannerViewHolder implements MZViewHolder<String> {
    /**
     * Assigned in createView and read by onBind, so each holder has to inflate its view before it
     * can bind.
     */
    private ImageView mImageView;

    private List<String> mBannerImgUrlList;

    public BaseBannerViewHolder(@Nullable List<String> mBannerImgUrlList) {
        this.mBannerImgUrlList = mBannerImgUrlList;
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.main_banner_item, null);
        // Stores the image view so that each later bind writes to this page's own image.
        mImageView = view.findViewById(R.id.main_banner_image);
        return view;
    }

    /**
     * @param context  上下文
     * @param position 当前需要展示图片的位置索引
     * @param data     当前需要展示的对象
     */
    @Override
    public void onBind(Context context, int position, String data) {
        // 绑定数据
        GlideUtils.loadImage(context, data, mImageView, "", R.mipmap.huilogo);
    }
}
