/*
 * Lists one section per Calendar, titled with its year, each holding a four-column grid of month
 * cells built by getMonth and shown through ChooseMonthItemAdapter. Every bind creates a fresh
 * inner adapter whose click handler looks up the tapped month in that bind's list and forwards its
 * WeekInfo to the listener set through setListener.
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseMonthAdapter extends BaseQuickAdapter<Calendar, BaseViewHolder> {
    /**
     * This is read when a cell is tapped, not when it is bound, so a listener set after the list
     * appears still works; while it is null, taps are ignored.
     */
    private OnCalendarRangeChooseListener listener;

    public ChooseMonthAdapter( @Nullable List<Calendar> data) {
        super(R.layout.item_calendar_week, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Calendar item) {
        helper.setText(R.id.tv_item_title, item.get(Calendar.YEAR) + "年");

        RecyclerView recyclerView = helper.getView(R.id.recyclerViewItem);

        // Kept final so the click callback can index it; the inner adapter's position maps
        // directly into this list.
        final List<WeekInfo> infos = getMonth(item);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        ChooseMonthItemAdapter mnCalendarVerticalItemAdapter = new ChooseMonthItemAdapter(infos);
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

    /**
     * 根据item，获取可选的月份列表
     */
    private static List<WeekInfo> getMonth(Calendar item) {
        List<WeekInfo> result = new ArrayList<>();
        // Month is not zero-padded, so March 2024 formats as "2024-3"; ChooseMonthItemAdapter
        // strips the first five characters of this, which assumes a four-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M");

        Calendar min = null;
        Calendar max = Calendar.getInstance();

        Calendar calendar1 = max;
        int currentYear = calendar1.get(Calendar.YEAR);
        // For a past year the range runs from item itself up to the last day of last year. For the
        // current year or later it runs from January 1 of the current year up to now, so in May
        // that gives 2024-1 through 2024-5.
        if (item.get(Calendar.YEAR) < currentYear) {
            min = item;
            calendar1 = Calendar.getInstance();
            calendar1.clear();
            calendar1.set(Calendar.YEAR, currentYear - 1);//上一年的最后一天
            // roll keeps the year fixed, so moving day 1 back by one wraps to December 31 of the
            // same year at midnight, instead of falling into the year before.
            calendar1.roll(Calendar.DAY_OF_YEAR, -1);
            max = calendar1;
        } else {
            calendar1 = Calendar.getInstance();
            calendar1.clear();
            calendar1.set(Calendar.YEAR, currentYear);//当年的一月份
            min = calendar1;
        }

        // A clone is used so that advancing curr never moves min. min's year is the stop
        // condition, and in the past-year branch min is the item Calendar from the adapter's data.
        Calendar curr = (Calendar) min.clone();

        // The year check ends the loop after December when item is two or more years back. The
        // before(max) check ends it at the current month, or at December of last year. If item is
        // already past midnight on December 31 of last year, no month is added.
        while (curr.before(max) && curr.get(Calendar.YEAR) == min.get(Calendar.YEAR)) {
            WeekInfo weekInfo = new WeekInfo();

            weekInfo.setStartDate(sdf.format(curr.getTime()));
            result.add(weekInfo);

            // Only year and month are formatted, so a start day such as the 31st being clamped by
            // add does not change the output.
            curr.add(Calendar.MONTH, 1);
        }


        return result;
    }
}
