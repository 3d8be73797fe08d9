/*
 * Lists invoice history records with a status label, creation time and amount in yuan; the status
 * code picks both the label text and its color. convert stores the current row's status view in a
 * field that getState then recolors, so that field must be set before getState runs.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.InvoiceHistroyBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class InvoiceHistroyAdapter extends BaseQuickAdapter<InvoiceHistroyBean.DataBeanX.DataBean, BaseViewHolder> {

    public InvoiceHistroyAdapter(@Nullable List<InvoiceHistroyBean.DataBeanX.DataBean> data) {
        super(R.layout.item_my_invoice_histroy, data);
    }

    private TextView tv_state;


    @Override
    protected void convert(BaseViewHolder helper, InvoiceHistroyBean.DataBeanX.DataBean item) {
        // This must come before getState() is called below, because getState reads tv_state to
        // color this row's label.
        tv_state = helper.getView(R.id.tv_state);
        // The amount is shown with 元 appended, so an amount of 50 displays as "50元".
        helper.setText(R.id.tv_state, getState(item.getStatus())).
                setText(R.id.tv_time, item.getCreatetime()).
                setText(R.id.tv_money, item.getAmount() + "元");

    }

    /**
     * Maps status 1, 2 and 3 to fixed labels and colors. Any other status returns an empty string
     * and leaves the view's existing text color as the previous bind left it.
     */
    private String getState(int status) {
        String state = "";
        switch (status) {
            case 1:
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.blue0d));
                state = "审核中";
                break;
            case 2:
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                state = "已寄出";
                break;
            case 3:
                tv_state.setTextColor(ContextCompat.getColor(mContext, R.color.gray69));
                state = "已拒绝";
                break;
        }
        return state;
    }
}
