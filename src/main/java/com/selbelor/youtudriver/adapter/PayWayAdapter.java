/*
 * Renders each payment option as a single text view with its title, its own icon on the left and a
 * selector drawable on the right.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.PayWayBean;

import java.util.List;

public class PayWayAdapter extends BaseQuickAdapter<PayWayBean, BaseViewHolder> {
    public PayWayAdapter(@Nullable List<PayWayBean> data) {
        super(R.layout.item_pay_way, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, PayWayBean item) {
        TextView tvPayWay = helper.getView(R.id.pay_way_tv);
        // The selected state is set from the item on every bind, so the right-hand selector
        // drawable reflects whether this option is chosen.
        tvPayWay.setSelected(item.isSelected());
        tvPayWay.setCompoundDrawablesWithIntrinsicBounds(item.getResId(), 0, R.drawable.payway_selector, 0);
        helper.setText(R.id.pay_way_tv, item.getTitle());
    }
}
