/*
 * Binds each driver into a row with the name, an empty or not-empty label, the plate number joined
 * to the vehicle type, and the distance. The call, location and delete buttons are registered for
 * child clicks. getDes then writes the review-status text and its color into tv_shenhe_state.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.DriverListBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class DriverListAdapter extends BaseQuickAdapter<DriverListBean.DataBeanX.DataBean, BaseViewHolder> {
    public DriverListAdapter(@Nullable List<DriverListBean.DataBeanX.DataBean> data) {
        super(R.layout.item_driver_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DriverListBean.DataBeanX.DataBean item) {
        TextView tvState = helper.getView(R.id.tv_shenhe_state);
        // TextUtils.equals returns false when getNotempty is null, so only the exact string "0"
        // gives the empty-vehicle label; null and any other value give the other label.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.state, TextUtils.equals(item.getNotempty(), "0") ? "空车" : "不空")
                .setText(R.id.car_type, item.getNumber() + item.getType())
                .setText(R.id.distance, "距离：" + item.getDistance())
                .addOnClickListener(R.id.call_phone_btn)
                .addOnClickListener(R.id.location_btn)
                .addOnClickListener(R.id.delete_btn);
        // The status is passed as a String, which getDes switches on directly.
        getDes(tvState, item.getStatus());

    }

    /**
     * Sets both the color and the text of the given view, so a recycled row is fully rewritten.
     * Status "1" gives blue0d, "2" gives orang86, and "3" gives gray58. "0" and any unknown value
     * share the gray58 not-certified text. A null status makes the String switch throw a
     * NullPointerException.
     */
    private void getDes(TextView tv, String status) {
        String des;
        switch (status) {
            case "1":
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.blue0d));
                des = "(审核通过)";
                break;
            case "2":
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.orang86));
                des = "(审核中)";
                break;
            case "3":
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray58));
                des = "(审核失败)";
                break;
            case "0":
            default:
                tv.setTextColor(ContextCompat.getColor(mContext, R.color.gray58));
                des = "(未认证)";
                break;
        }
        tv.setText(des);
    }
}
