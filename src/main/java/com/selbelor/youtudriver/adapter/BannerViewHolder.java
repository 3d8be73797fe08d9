package com.selbelor.youtudriver.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.selbelor.youtudriver.Bean.HomeDataBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.MZViewHolder;

import java.util.List;

/**
 * Supplies the view for each page of the banner carousel. createView inflates a single image view,
 * and onBind loads each SowingBean's image into it through GlideUtils, with huilogo as the
 * drawable.
 */
public class BannerViewHolder implements MZViewHolder<HomeDataBean.DataBean.SowingBean> {
    /**
     * Set by createView and then used by onBind, so createView must run before onBind on the same
     * holder.
     */
    private ImageView mImageView;

    private List<HomeDataBean.DataBean.SowingBean> mBannerImgUrlList;

    public BannerViewHolder(@Nullable List<HomeDataBean.DataBean.SowingBean> mBannerImgUrlList) {
        this.mBannerImgUrlList = mBannerImgUrlList;
    }

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.main_banner_item, null);
        // Keeps a reference to the ImageView so that onBind can load into it without looking it up
        // again.
        mImageView = view.findViewById(R.id.main_banner_image);
        return view;
    }

    /**
     * @param context  上下文
     * @param position 当前需要展示图片的位置索引
     * @param data     当前需要展示的对象
     */
    @Override
    public void onBind(Context context, int position, HomeDataBean.DataBean.SowingBean data) {

        // 绑定数据
        GlideUtils.loadImage(context, data.getImg(), mImageView, "", R.mipmap.huilogo);

    }
}
