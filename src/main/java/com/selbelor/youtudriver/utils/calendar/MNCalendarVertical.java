/*
 * Vertical month calendar. It has a row of weekday labels, Sunday first, above a RecyclerView with
 * one row per month. The earliest month is countMonth − 1 months back and the last is the current
 * month, which is shown first. refresh() applies the config to the label row and installs a new
 * MonthAdapter. It runs in the constructor and on each setConfig. Each MonthHolder fills a 6 × 7
 * grid. Each MonthHolder also gives every real day a click listener that passes that day at
 * midnight to the listener. The week header and the offset used in bind both assume that Sunday is
 * the first column.
 */
package com.selbelor.youtudriver.utils.calendar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 竖向滚动的月历：顶部可选的星期标题行，下面按月排列，最后一个月是当前月，
 * 往上滑看更早的月份，一共 countMonth 个月。点某一天时把那天 0 点的 Date 交给
 * OnCalendarRangeChooseListener。
 */
public class MNCalendarVertical extends LinearLayout {
    /**
     * The order must match the offset in bind, which puts Sunday in column 0.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};

    /**
     * Starts with the Builder defaults so the refresh() in the constructor has values to read.
     */
    private MNCalendarVerticalConfig mConfig = new MNCalendarVerticalConfig.Builder().build();
    private OnCalendarRangeChooseListener mListener;
    /**
     * Besides being recoloured, the first label is used to find the header row for show/hide.
     */
    private TextView[] mWeekViews;
    private final RecyclerView mRecyclerView;

    public MNCalendarVertical(Context context) {
        this(context, null);
    }

    public MNCalendarVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout weekLayout = new LinearLayout(context);
        weekLayout.setOrientation(HORIZONTAL);
        mWeekViews = new TextView[WEEKS.length];
        for (int i = 0; i < WEEKS.length; i++) {
            TextView week = new TextView(context);
            week.setText(WEEKS[i]);
            week.setGravity(Gravity.CENTER);
            week.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            mWeekViews[i] = week;
            // A width of 0 with weight 1 gives the seven labels, and the seven day cells later,
            // equal widths.
            weekLayout.addView(week, new LayoutParams(0, dp(36), 1));
        }
        addView(weekLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // A height of 0 with weight 1 lets the list fill whatever height the header leaves.
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        refresh();
    }

    public void setConfig(MNCalendarVerticalConfig config) {
        mConfig = config;
        // Builds a new adapter at once, so a changed month count or title format shows without
        // further calls.
        refresh();
    }

    public void setOnCalendarRangeChooseListener(OnCalendarRangeChooseListener listener) {
        mListener = listener;
    }

    private void refresh() {
        ((View) mWeekViews[0].getParent()).setVisibility(mConfig.isMnCalendar_showWeek() ? VISIBLE : GONE);
        // Color.parseColor throws IllegalArgumentException for a string it does not recognise.
        int weekColor = Color.parseColor(mConfig.getMnCalendar_colorWeek());
        for (TextView week : mWeekViews) {
            week.setTextColor(weekColor);
        }
        MonthAdapter adapter = new MonthAdapter();
        mRecyclerView.setAdapter(adapter);
        // Opens at the last position, the current month. Earlier months are reached by scrolling
        // up.
        mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    private class MonthAdapter extends RecyclerView.Adapter<MonthHolder> {
        /**
         * Day 1 of the earliest month shown, taken when the adapter is built. Each position adds
         * its index in months to a copy of it.
         */
        private final Calendar mFirstMonth;

        MonthAdapter() {
            mFirstMonth = Calendar.getInstance();
            // Setting day 1 before the add keeps it from being clamped in shorter months. It also
            // makes DAY_OF_WEEK in bind give the weekday of the 1st.
            mFirstMonth.set(Calendar.DAY_OF_MONTH, 1);
            // With countMonth 12, this moves back 11 months, so position 11 is the current month.
            mFirstMonth.add(Calendar.MONTH, -(mConfig.getMnCalendar_countMonth() - 1));
        }

        @NonNull
        @Override
        public MonthHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MonthHolder(getContext());
        }

        @Override
        public void onBindViewHolder(@NonNull MonthHolder holder, int position) {
            // Cloned because every position starts from the shared mFirstMonth, which must not
            // change.
            Calendar month = (Calendar) mFirstMonth.clone();
            month.add(Calendar.MONTH, position);
            holder.bind(month);
        }

        @Override
        public int getItemCount() {
            return mConfig.getMnCalendar_countMonth();
        }
    }

    /**
     * 一个月：标题和 6 行 × 7 列的日期格
     */
    private class MonthHolder extends RecyclerView.ViewHolder {
        private final TextView mTitle;
        /**
         * 42 cells cover any month. Even 31 days starting in the last column need only 6 + 31 = 37
         * cells.
         */
        private final TextView[] mDays = new TextView[42];

        MonthHolder(Context context) {
            super(new LinearLayout(context));
            LinearLayout root = (LinearLayout) itemView;
            root.setOrientation(VERTICAL);
            // The item root needs RecyclerView.LayoutParams to be laid out as a list item.
            root.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            mTitle = new TextView(context);
            mTitle.setTextColor(Color.parseColor("#333333"));
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mTitle.setTypeface(Typeface.DEFAULT_BOLD);
            mTitle.setGravity(Gravity.CENTER);
            root.addView(mTitle, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));

            for (int row = 0; row < 6; row++) {
                LinearLayout line = new LinearLayout(context);
                line.setOrientation(HORIZONTAL);
                for (int col = 0; col < 7; col++) {
                    TextView day = new TextView(context);
                    day.setGravity(Gravity.CENTER);
                    day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    mDays[row * 7 + col] = day;
                    line.addView(day, new LayoutParams(0, dp(44), 1));
                }
                root.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }

        void bind(Calendar month) {
            mTitle.setText(new SimpleDateFormat(mConfig.getMnCalendar_titleFormat(), Locale.CHINA)
                    .format(month.getTime()));
            Calendar today = Calendar.getInstance();
            // 1 号前面空出的格数：周日为第一列
            int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            for (int i = 0; i < mDays.length; i++) {
                TextView dayView = mDays[i];
                // With offset 3, cell 3 shows day 1. Cells 0–2 give day 0 or less and stay blank.
                int day = i - offset + 1;
                if (day < 1 || day > maxDay) {
                    dayView.setText("");
                    // Holders are reused, so a blank cell must drop a listener left over from an
                    // earlier month.
                    dayView.setOnClickListener(null);
                    // Comes after setOnClickListener because that call makes the view clickable
                    // again even when given null.
                    dayView.setClickable(false);
                    continue;
                }
                // Each cell gets its own final copy, which its click listener holds.
                final Calendar date = (Calendar) month.clone();
                date.set(Calendar.DAY_OF_MONTH, day);
                // The clone carries the time of day from Calendar.getInstance(). Clearing hour
                // through millisecond makes the reported Date midnight.
                date.set(Calendar.HOUR_OF_DAY, 0);
                date.set(Calendar.MINUTE, 0);
                date.set(Calendar.SECOND, 0);
                date.set(Calendar.MILLISECOND, 0);
                // Year and day-of-year together identify a single date, regardless of the time
                // fields.
                boolean isToday = date.get(Calendar.YEAR) == today.get(Calendar.YEAR)
                        && date.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR);
                dayView.setText(isToday ? "今天" : String.valueOf(day));
                dayView.setTextColor(isToday ? Color.parseColor("#0D8CF2") : Color.parseColor("#333333"));
                dayView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            Date chosen = date.getTime();
                            mListener.onChoose(chosen);
                        }
                    }
                });
            }
        }
    }
}
