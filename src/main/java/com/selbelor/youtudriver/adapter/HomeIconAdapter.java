/*
 * Renders the home screen's additional-function entries as icon cells from item_icon_home. Each
 * cell shows the entry's title and an image loaded from the entry's URL.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.HomeDataBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.GlideUtils;

import java.util.List;

public class HomeIconAdapter extends BaseQuickAdapter<HomeDataBean.DataBean.AdditionalFunctionsBean, BaseViewHolder> {
    public HomeIconAdapter(@Nullable List<HomeDataBean.DataBean.AdditionalFunctionsBean> data) {
        super(R.layout.item_icon_home, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataBean.DataBean.AdditionalFunctionsBean item) {
        helper.setText(R.id.text, item.getTitle());
        ImageView img = helper.getView(R.id.img);
        // The image URL comes from item.getImg(), and R.mipmap.huilogo is passed for both trailing
        // drawable arguments of GlideUtils.loadImage, so both use the same picture.
        GlideUtils.loadImage(mContext, item.getImg(), img, null, R.mipmap.huilogo, R.mipmap.huilogo);


    }
}
