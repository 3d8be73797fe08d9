/*
 * Shows a list with two yearly entries, each a Calendar handed to ChooseMonthAdapter, and returns
 * the start date of the chosen WeekInfo as the "month" extra. The first entry starts at the month
 * after the current one, a year back, and the second starts one year later. The adapter builds the
 * rows from those Calendars and reports the choice through its listener.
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
import com.selbelor.youtudriver.adapter.ChooseMonthAdapter;
import com.selbelor.youtudriver.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ChooseMonthActivity extends BaseActivity {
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
    public void initView() {
        super.initView();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        toolbarTitle.setText("选择时间");

        //起点为一年前的下一个月
        Calendar currentCalendar = Calendar.getInstance();
        // In March the base becomes April of last year. Calendar.add rolls the year over when
        // needed, so in December the base becomes January of this year.
        currentCalendar.add(Calendar.YEAR, -1);
        currentCalendar.add(Calendar.MONTH, 1);
        mCalendarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<Calendar> dates = new ArrayList<>();
        for (int i = 0; i < 2; i++) { //共两年，每年一项
            // Each entry is cloned so that adding years does not move the shared base.
            Calendar calendarTitle = (Calendar) currentCalendar.clone();
            calendarTitle.add(Calendar.YEAR, i);
            dates.add(calendarTitle);
        }
        ChooseMonthAdapter chooseWeekAdapter = new ChooseMonthAdapter(dates);
        mCalendarRecyclerView.setAdapter(chooseWeekAdapter);
        chooseWeekAdapter.setListener(new ChooseMonthAdapter.OnCalendarRangeChooseListener() {
            @Override
            public void onChoose(WeekInfo weekInfo) {
                Intent intent = new Intent();
                intent.putExtra("month", weekInfo.getStartDate());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void loadData() {

    }
}
