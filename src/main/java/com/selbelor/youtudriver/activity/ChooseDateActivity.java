/*
 * Shows a vertical month calendar and returns the first date the user picks as the "date" extra,
 * formatted by StringUtils.getDate from the date's epoch milliseconds. The calendar shows weekday
 * headers, no lunar dates and titles in "yyyy-MM" form, and runs for twelve months. The toolbar
 * arrow closes the screen without a result.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.calendar.MNCalendarVertical;
import com.selbelor.youtudriver.utils.calendar.MNCalendarVerticalConfig;
import com.selbelor.youtudriver.utils.calendar.OnCalendarRangeChooseListener;

import java.util.Date;

public class ChooseDateActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.mnCalendarVertical)
    MNCalendarVertical mnCalendarVertical;

    @Override
    protected int layoutId() {
        return R.layout.activity_choose_date;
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

        // Twelve is passed as the number of months the calendar scrolls forward through; changing
        // it changes how far ahead a date can be chosen.
        MNCalendarVerticalConfig mnCalendarVerticalConfig = new MNCalendarVerticalConfig.Builder()
                .setMnCalendar_showWeek(true) //显示周
                .setMnCalendar_showLunar(false) //不显示农历
                .setMnCalendar_colorWeek("#B07219") //周内颜色
                .setMnCalendar_titleFormat("yyyy-MM") //月份显示格式
                .setMnCalendar_countMonth(12) //连续往后滑动多少个月
                .build();
        mnCalendarVertical.setConfig(mnCalendarVerticalConfig);
        mnCalendarVertical.setOnCalendarRangeChooseListener(new OnCalendarRangeChooseListener() {
            @Override
            public void onChoose(Date date) {
                Intent intent = new Intent();
                // Only one date comes back even though the listener type speaks of a range; the
                // screen closes on the first choice.
                intent.putExtra("date", StringUtils.getDate(date.getTime()));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected void loadData() {

    }
}
