/*
 * Lists an order's process steps, each with a status label and a time, and highlights only the
 * first row as the current step.
 */
package com.selbelor.youtudriver.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.OrderInfoBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class OrderStateAdapter extends BaseQuickAdapter<OrderInfoBean.DataBean.ProcesslistBean, BaseViewHolder> {
    public OrderStateAdapter(List<OrderInfoBean.DataBean.ProcesslistBean> data) {
        super(R.layout.item_order_state, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.DataBean.ProcesslistBean item) {
        // Status labels come from a string array indexed by status minus one, so status 1 maps to
        // element 0. A status of 0, or one above the array length, throws an index exception.
        String[] status = mContext.getResources().getStringArray(R.array.order_filter_1);
        helper.setText(R.id.tv_state, status[item.getStatus() - 1])
                .setText(R.id.tv_time, item.getCreatetime());

        ImageView ivNoselect = helper.getView(R.id.iv_no_select);
        ImageView ivSelect = helper.getView(R.id.iv_select);
        TextView tvState = helper.getView(R.id.tv_state);
        TextView tvTime = helper.getView(R.id.tv_time);

        // Layout position 0 gets selected text and the selected marker icon; every other row gets
        // the unselected icon.
        if (helper.getLayoutPosition() == 0) {
            tvState.setSelected(true);
            tvTime.setSelected(true);
            ivSelect.setVisibility(View.VISIBLE);
            ivNoselect.setVisibility(View.GONE);
        } else {
            tvState.setSelected(false);
            tvTime.setSelected(false);
            ivNoselect.setVisibility(View.VISIBLE);
            ivSelect.setVisibility(View.GONE);
        }
    }

}
