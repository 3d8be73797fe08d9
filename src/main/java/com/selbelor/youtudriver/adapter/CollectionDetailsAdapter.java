/*
 * Binds each collection detail entry into a row showing the labeled account balance, the labeled
 * order number, the creation time, and the paid amount prefixed with a plus sign.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.CollectionDetailBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class CollectionDetailsAdapter extends BaseQuickAdapter<CollectionDetailBean.DataBeanX.DataBean, BaseViewHolder> {
    public CollectionDetailsAdapter(@Nullable List<CollectionDetailBean.DataBeanX.DataBean> data) {
        super(R.layout.item_collection_detials, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionDetailBean.DataBeanX.DataBean item) {
        // The values are concatenated as they are, with no number formatting, so a null getter
        // result shows up as the text "null" after its label.
        helper.setText(R.id.balance_money, "账户余额：" + item.getTotalprice())
                .setText(R.id.order_number, "订单号：" + item.getOrderno())
                .setText(R.id.date, item.getCreatetime())
                .setText(R.id.money, "+" + item.getPayprice());
    }
}
