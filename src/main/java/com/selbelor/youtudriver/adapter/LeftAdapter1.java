/*
 * Shows plain strings as city-name rows and reports taps on the name view through the item-child
 * click listener. The tapped string is then looked up by the reported position.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.R;

import java.util.List;

public class LeftAdapter1 extends BaseQuickAdapter<String, BaseViewHolder> {

    public LeftAdapter1(@Nullable List<String> data) {
        super(R.layout.left_adapter_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.city_name_tv, item);
        helper.addOnClickListener(R.id.city_name_tv);
    }
}
