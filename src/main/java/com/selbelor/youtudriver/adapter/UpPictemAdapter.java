/*
 * Shows uploaded pictures in item_up_pic rows, each with a delete icon. An item with an empty
 * image URL hides both the picture and the icon. Delete taps go to the child-click listener.
 */
package com.selbelor.youtudriver.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.AdInfo;
import com.selbelor.youtudriver.R;

import java.util.List;

public class UpPictemAdapter extends BaseQuickAdapter<AdInfo,BaseViewHolder> {

    public UpPictemAdapter(List<AdInfo> data) {
        super(R.layout.item_up_pic,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdInfo item) {
        ImageView ivImage =  helper.getView(R.id.iv_pic);
        ImageView ivDelete=helper.getView(R.id.iv_delete);
        // The listener is registered even when the icon is hidden below. A GONE view gets no taps,
        // so only rows that show an image can be deleted.
        helper.addOnClickListener(R.id.iv_delete);

        // Both branches set visibility, so a recycled row that showed an image is hidden again
        // when bound to an empty item.
        if (TextUtils.isEmpty(item.getImage())){
            ivDelete.setVisibility(View.GONE);
            ivImage.setVisibility(View.GONE);
        }else {
            ivDelete.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImage()).into(ivImage);
        }




    }
}
