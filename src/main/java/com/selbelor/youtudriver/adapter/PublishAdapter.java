/*
 * Binds each published listing to an item_publish_list row with a category line, description,
 * address, a colored status badge and a thumbnail. convert fills the text fields and then calls
 * getStatus, which returns the badge label and also recolors the badge view held in tvState.
 * tvState must therefore point at the current row's view before getStatus runs. A pending-payment
 * case then replaces the badge text and colors. The first image URL goes through GlideUtils; with
 * no images, Glide is cleared and the fallback logo is shown.
 */
package com.selbelor.youtudriver.adapter;

import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.PublishListBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.GlideUtils;

import java.util.List;

public class PublishAdapter extends BaseQuickAdapter<PublishListBean.DataBeanX.DataBean, BaseViewHolder> {
    /**
     * Holds the status TextView of the row being bound. getStatus writes colors to it, so its
     * value only means something during a convert call.
     */
    private TextView tvState;

    public PublishAdapter(List<PublishListBean.DataBeanX.DataBean> data) {
        super(R.layout.item_publish_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PublishListBean.DataBeanX.DataBean item) {
        // This must come first, because getStatus, called below, recolors whatever view this field
        // points at.
        tvState = helper.getView(R.id.tv_status);
        String content;
        // The category label replaces the title whenever a type name exists. isEmpty treats both
        // null and "" as missing.
        if (TextUtils.isEmpty(item.getType_name())) {
            content = item.getTitle();
        } else {
            content = "经营品类：" + item.getType_name();
        }

        helper.setText(R.id.tv_des, item.getContent())
                .setText(R.id.tv_type, content)
                .setText(R.id.tv_address, item.getAddress())
                .setText(R.id.tv_status, getStatus(item.getStatus()));


        // When ispay is 1 and type is anything but "3", the pending-payment label in red replaces
        // the label and colors getStatus set just above. Otherwise the review status is applied
        // again.
        if (item.getIspay() ==1 && !"3".equals(item.getType())){
            helper.setText(R.id.tv_status, "待支付");
            tvState.setTextColor(ContextCompat.getColor(mContext,R.color.red_2));
            tvState.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red_bg_2));
        }else {
            helper.setText(R.id.tv_status, getStatus(item.getStatus()));
        }
        ImageView iv = helper.getView(R.id.iv_icon);
        // Only the first image is loaded. A null or empty list shows the placeholder.
        if (item.getImg()!=null && item.getImg().size()>0){
            GlideUtils.loadImage(mContext,item.getImg().get(0),iv,null, R.mipmap.huilogo, R.mipmap.huilogo);
        } else {
            // Clearing cancels any pending load started for a recycled row, so a late image cannot
            // replace the logo.
            Glide.with(mContext).clear(iv);
            iv.setImageResource(R.mipmap.huilogo);
        }
    }

    /**
     * Maps status 1, 2 and 3 to a label and recolors tvState green, blue or red. Any other value
     * returns an empty string and leaves tvState's colors unchanged.
     */
    private String getStatus(int status) {
        String state = "";
        switch (status) {
            case 1:
                state = "审核中";
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.green));
                tvState.setBackgroundColor(ContextCompat.getColor(mContext,R.color.green_bg));
                break;
            case 2:
                state = "已上架";
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.blue0d));
                tvState.setBackgroundColor(ContextCompat.getColor(mContext,R.color.blue_bg));
                break;
            case 3:
                state = "审核失败";
                tvState.setTextColor(ContextCompat.getColor(mContext,R.color.red));
                tvState.setBackgroundColor(ContextCompat.getColor(mContext,R.color.red_bg));
                break;
        }
        return state;
    }
}
