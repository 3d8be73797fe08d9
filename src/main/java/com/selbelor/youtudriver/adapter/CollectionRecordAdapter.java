/*
 * Binds each collection record into a row showing the total received with a currency suffix, the
 * plate number, and the enterprise name.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.CollectionListBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class CollectionRecordAdapter extends BaseQuickAdapter<CollectionListBean.DataBean.ListBean, BaseViewHolder> {
    public CollectionRecordAdapter(@Nullable List<CollectionListBean.DataBean.ListBean> data) {
        super(R.layout.item_collection_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectionListBean.DataBean.ListBean item) {
        // The price is appended as it is between the label and the suffix, so its string form,
        // including any decimals, is what the user sees.
        helper.setText(R.id.get_money, "总收款:" + item.getPrice() + "元")
                .setText(R.id.car_plate, item.getNumber())
                .setText(R.id.company_address, item.getEnterprisename());
    }
}
