/*
 * Shows each string as an amount in get_money and exposes two child click targets per row, item_rl
 * and withdraw_btn. This lets the owner tell row taps from withdraw taps by view id.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.R;

import java.util.List;

public class MyChangeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyChangeAdapter(@Nullable List<String> data) {
        super(R.layout.item_my_change, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.get_money, item);
        helper.addOnClickListener(R.id.item_rl);
        helper.addOnClickListener(R.id.withdraw_btn);
    }
}
