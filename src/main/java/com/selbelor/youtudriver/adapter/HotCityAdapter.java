/*
 * Lists hot cities from ChooseCityBean as name cells in item_hot_city_name.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ChooseCityBean;
import com.selbelor.youtudriver.R;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<ChooseCityBean.DataBean.HotBean, BaseViewHolder> {
    public HotCityAdapter(@Nullable List<ChooseCityBean.DataBean.HotBean> data) {
        super(R.layout.item_hot_city_name, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCityBean.DataBean.HotBean item) {
        helper.setText(R.id.hot_city_name, item.getName());
        // Registers the name view as a child click target, so taps on it reach the owner's
        // item-child click listener together with the row position.
        helper.addOnClickListener(R.id.hot_city_name);
    }
}
