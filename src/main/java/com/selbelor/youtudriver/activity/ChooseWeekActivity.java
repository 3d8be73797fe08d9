/*
 * Offers a scrollable list of twelve months and returns the week the user picks to the caller.
 * initView builds one Calendar per month and hands the list to ChooseWeekAdapter. When the
 * adapter's listener fires, the chosen week's start and end go into a result intent under "start"
 * and "end", the result is set to RESULT_OK and the screen finishes.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selbelor.youtudriver.Bean.WeekInfo;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.ChooseWeekAdapter;
import com.selbelor.youtudriver.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseWeekActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.mnCalendarVertical)
    RecyclerView mCalendarRecyclerView;


    @Override
    protected int layoutId() {
        return R.layout.activity_choose_week;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView() {
        super.initView();

        //进行顶部栏的配置
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //当前界面的标题
        toolbarTitle.setText("选择时间");

//      可 滚 动 的 的 月 份 视 图
        Calendar currentCalendar = Calendar.getInstance();
        // Going back one year and then forward one month puts the first entry eleven months before
        // now. With month 5 now, the list runs from month 6 of last year through month 5 of this
        // year, so the current month comes last.
        currentCalendar.add(Calendar.YEAR, -1);
        currentCalendar.add(Calendar.MONTH, 1);
        mCalendarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
       List<Calendar> dates = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            // The calendar is cloned because add changes it in place; adding i to one shared
            // instance would also move every entry already in the list.
            Calendar calendarTitle = (Calendar)currentCalendar.clone();
            calendarTitle.add(Calendar.MONTH, i);
            dates.add(calendarTitle);
        }
        final ChooseWeekAdapter mnCalendarVerticalScrollAdapter = new ChooseWeekAdapter(dates);
        mCalendarRecyclerView.setAdapter(mnCalendarVerticalScrollAdapter);
        mnCalendarVerticalScrollAdapter.setListener(new ChooseWeekAdapter.OnCalendarRangeChooseListener() {
            @Override
            public void onChoose(WeekInfo weekInfo) {
                Intent intent = new Intent();
                intent.putExtra("end",weekInfo.getEndDate());
                intent.putExtra("start",weekInfo.getStartDate());
                setResult(RESULT_OK,intent);
                finish();
            }
        });

        // Position 11 is the last of the twelve entries, the current month, so the list opens
        // there.
        mCalendarRecyclerView.scrollToPosition(11);
    }


}
