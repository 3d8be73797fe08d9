package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.ChooseCityBean;
import com.selbelor.youtudriver.R;

import java.util.List;

/**
 * Shows one city name per row and is used as the inner list inside each letter group of
 * AllCityAdapter.
 */
public class AllCityItemAdapter extends BaseQuickAdapter<ChooseCityBean.DataBean.CityBean.ListsBean, BaseViewHolder> {
    public AllCityItemAdapter(@Nullable List<ChooseCityBean.DataBean.CityBean.ListsBean> data) {
        super(R.layout.item_city_name1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChooseCityBean.DataBean.CityBean.ListsBean item) {
        // Only the name is bound here. Click handling is attached by AllCityAdapter through the
        // base adapter's listener.
        helper.setText(R.id.city_name_tv, item.getName());
    }
}
