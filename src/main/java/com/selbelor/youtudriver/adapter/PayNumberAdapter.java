/*
 * Binds each string in the list to the key button of a grid item, one label per cell, with no
 * click handling of its own.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.R;

import java.util.List;

public class PayNumberAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PayNumberAdapter(@Nullable List<String> data) {
        super(R.layout.item_pay_gride, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.btn_keys, item);
    }
}
