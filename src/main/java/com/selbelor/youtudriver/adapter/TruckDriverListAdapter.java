/*
 * Lists drivers with the name, an empty-or-not state, a number-and-type line and the distance. The
 * call_phone_btn view is registered as a child-click target.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ChooseDriverBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class TruckDriverListAdapter extends BaseQuickAdapter<ChooseDriverBean.DataBean, BaseViewHolder> {

    public TruckDriverListAdapter(@Nullable List<ChooseDriverBean.DataBean> data) {
        super(R.layout.item_truck_driver_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseDriverBean.DataBean item) {


        // notempty equal to 0 shows the empty-vehicle label, and any other value shows the other
        // label.
        helper.setText(R.id.name, item.getName())
                .setText(R.id.state, item.getNotempty() == 0 ? "空车" : "不空")
                .setText(R.id.car_type, item.getNumber() + getDes(item.getType()) + item.getType())
                .setText(R.id.distance, "距离：" + item.getDistance());

        helper.addOnClickListener(R.id.call_phone_btn);
    }


    /**
     * Returns the "/" separator only when type is non-empty, so number and type read as "A/B". An
     * empty type adds no separator.
     */
    private String getDes(String type) {

        if (TextUtils.isEmpty(type)) return "";

        return "/";
    }
}
