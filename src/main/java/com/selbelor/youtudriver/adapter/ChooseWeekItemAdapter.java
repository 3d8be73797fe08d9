/*
 * Renders one week cell with its title and a short start-to-end date range.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.WeekInfo;
import com.selbelor.youtudriver.R;

import java.util.List;

public class ChooseWeekItemAdapter extends BaseQuickAdapter<WeekInfo, BaseViewHolder> {

    public ChooseWeekItemAdapter(@Nullable List<WeekInfo> data) {
        super(R.layout.item_choose_week, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WeekInfo item) {
        // Each date loses its first five characters and has dashes turned into dots. For a week
        // starting "2024-03-04" and ending "2024-03-10", that gives "03.04-03.10".
        helper.setText(R.id.tvBig, item.getTitle())
                .setText(R.id.tv_small, item.getStartDate().substring(5).replace("-",".") + "-" + item.getEndDate().substring(5).replace("-","."));
    }
}
