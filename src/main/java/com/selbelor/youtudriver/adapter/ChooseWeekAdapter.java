/*
 * Shows one section per Calendar, titled with its month, each holding a four-column grid of weeks
 * taken from DateUtils.getThisMonthWeekDate. Each bind builds a new ChooseWeekItemAdapter, and a
 * tap forwards that week's WeekInfo to the listener set through setListener.
 */
package com.selbelor.youtudriver.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selbelor.youtudriver.Bean.WeekInfo;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.DateUtils;

import java.util.Calendar;
import java.util.List;

public class ChooseWeekAdapter extends BaseQuickAdapter<Calendar, BaseViewHolder> {
    /**
     * Read when a cell is tapped, so it can be set at any time; while it is null, week taps do
     * nothing.
     */
    private OnCalendarRangeChooseListener listener;

    public ChooseWeekAdapter( @Nullable List<Calendar> data) {
        super(R.layout.item_calendar_week, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Calendar item) {
        // Calendar.MONTH is zero-based. The expression is evaluated left to right, so for March
        // the int 2 + 1 gives 3 before the suffix is appended, yielding "3月".
        helper.setText(R.id.tv_item_title, item.get(Calendar.MONTH) + 1 + "月");

        RecyclerView recyclerView = helper.getView(R.id.recyclerViewItem);

        // Kept final so the click callback can look up the tapped week by the inner adapter's
        // position.
        final List<WeekInfo> infos = DateUtils.getThisMonthWeekDate(item);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        ChooseWeekItemAdapter mnCalendarVerticalItemAdapter = new ChooseWeekItemAdapter(infos);
        mnCalendarVerticalItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener!=null){
                    listener.onChoose(infos.get(position));
                }
            }
        });
        recyclerView.setAdapter(mnCalendarVerticalItemAdapter);
    }

    public void setListener(OnCalendarRangeChooseListener listener) {
        this.listener = listener;
    }

    public interface OnCalendarRangeChooseListener {
        void onChoose(WeekInfo weekInfo);
    }
}
