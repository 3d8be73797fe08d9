/*
 * Renders one month cell from a WeekInfo whose start date getMonth formatted as "yyyy-M".
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.WeekInfo;
import com.selbelor.youtudriver.R;

import java.util.List;

public class ChooseMonthItemAdapter extends BaseQuickAdapter<WeekInfo, BaseViewHolder> {

    public ChooseMonthItemAdapter(@Nullable List<WeekInfo> data) {
        super(R.layout.item_choose_month, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekInfo item) {
        item.getStartDate();
        // substring(5) drops the "yyyy-" prefix, so "2024-3" shows as 3 followed by the month
        // suffix. A start date shorter than five characters throws.
        helper.setText(R.id.tvBig, item.getStartDate().substring(5) + "月");

    }
}
