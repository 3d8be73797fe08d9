/*
 * Lists orders for invoice selection. Each row shows vehicle type and transport price, start and
 * end places, creation time and the information fee. Each row also has a select toggle whose
 * checked state and visibility come from the order bean.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.MyOrderBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class InvoiceOrderAdapter extends BaseQuickAdapter<MyOrderBean.DataBeanX.DataBean, BaseViewHolder> {
    public InvoiceOrderAdapter(@Nullable List<MyOrderBean.DataBeanX.DataBean> data) {
        super(R.layout.item_my_invoice_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean.DataBeanX.DataBean item) {
        // Alias names take priority over raw addresses. An empty or null alias falls back to the
        // address, so alias "" with address "X Road" shows "X Road".
        String start, end;
        //起点地址
        if (TextUtils.isEmpty(item.getBeginaliasname())) {
            start = item.getBeginaddress();
        } else {
            start = item.getBeginaliasname();
        }
        if (TextUtils.isEmpty(item.getEndaliasname())) {
            end = item.getEndaddress();
        } else {
            end = item.getEndaliasname();
        }
        // tv_select is registered as a child click target, so taps on it reach the owner's
        // item-child click listener with the row position.
        helper.setText(R.id.type, item.getVehicle_type_title() + " " + item.getTransportation_price()).
                setText(R.id.start_place, start).
                setText(R.id.arrive_place, end).
                setText(R.id.date, item.getCreatetime()).
                setText(R.id.tv_driveR_des, "订单信息费  " + item.getInforprice() + "元").
                addOnClickListener(R.id.tv_select);
        TextView tvselect = helper.getView(R.id.tv_select);
        tvselect.setSelected(item.isSelected());
        // INVISIBLE keeps the button's layout space, unlike GONE. Both branches set visibility, so
        // a recycled row always matches the current bean's flag.
        if (item.isHideCheckButton()) tvselect.setVisibility(View.INVISIBLE);
        else tvselect.setVisibility(View.VISIBLE);

    }
}
