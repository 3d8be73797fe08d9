/*
 * BaseQuickAdapter inflates item_pictem for each item and calls convert. convert hands the address
 * string to Glide, which loads it into iv_pictem.
 */
package com.selbelor.youtudriver.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.R;

import java.util.List;

/**
 * Grid of pictures, one image address per item.
 */
public class PictemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictemAdapter(List<String> data) {
        super(R.layout.item_pictem, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.iv_pictem);
        // On a recycled row, Glide replaces the image view's earlier request with this one.
        Glide.with(mContext).load(item).into(imageView);
    }
}
