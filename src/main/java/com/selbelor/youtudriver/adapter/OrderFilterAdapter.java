/*
 * Shows each filter option's name in a single text view and copies the option's selected flag onto
 * that view, so the view's selected-state styling follows the data list.
 */
package com.selbelor.youtudriver.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.OrderFilterBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class OrderFilterAdapter extends BaseQuickAdapter<OrderFilterBean, BaseViewHolder> {
    public OrderFilterAdapter(List<OrderFilterBean> data) {
        super(R.layout.dialog_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderFilterBean item) {
        helper.setText(R.id.city_name_tv, item.getName());
        TextView tv = helper.getView(R.id.city_name_tv);
        tv.setSelected(item.isSelected());
    }
}
