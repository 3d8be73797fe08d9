/*
 * Settings for MNCalendarVertical: whether the weekday row shows, its colour string, the month
 * title pattern and the month count. Only the Builder can create one, since the constructor is
 * private. Each Builder setter writes straight into a single instance, and build() hands out that
 * instance. The calendar reads these getters on every refresh and on every month it binds.
 */
package com.selbelor.youtudriver.utils.calendar;

/**
 * MNCalendarVertical 的显示设置，用 Builder 创建。
 */
public class MNCalendarVerticalConfig {
    /**
     * 是否显示星期标题行
     */
    private boolean mnCalendar_showWeek = true;
    /**
     * 是否在日期下显示农历（目前日历不画农历，只记下设置）
     */
    private boolean mnCalendar_showLunar = false;
    /**
     * 星期标题行的文字颜色
     */
    private String mnCalendar_colorWeek = "#B07219";
    /**
     * 月份标题的格式
     */
    private String mnCalendar_titleFormat = "yyyy-MM";
    /**
     * 一共显示多少个月
     */
    private int mnCalendar_countMonth = 12;

    private MNCalendarVerticalConfig() {
    }

    public boolean isMnCalendar_showWeek() {
        return mnCalendar_showWeek;
    }

    public String getMnCalendar_colorWeek() {
        return mnCalendar_colorWeek;
    }

    public String getMnCalendar_titleFormat() {
        return mnCalendar_titleFormat;
    }

    public int getMnCalendar_countMonth() {
        return mnCalendar_countMonth;
    }

    public static class Builder {
        /**
         * One instance per Builder. Setters change it directly, so nothing is copied at build().
         */
        private final MNCalendarVerticalConfig config = new MNCalendarVerticalConfig();

        public Builder setMnCalendar_showWeek(boolean showWeek) {
            config.mnCalendar_showWeek = showWeek;
            return this;
        }

        public Builder setMnCalendar_showLunar(boolean showLunar) {
            config.mnCalendar_showLunar = showLunar;
            return this;
        }

        /**
         * Passed to Color.parseColor by the calendar, so it must be a colour string that method
         * accepts.
         */
        public Builder setMnCalendar_colorWeek(String colorWeek) {
            config.mnCalendar_colorWeek = colorWeek;
            return this;
        }

        /**
         * Used as a SimpleDateFormat pattern for each month title.
         */
        public Builder setMnCalendar_titleFormat(String titleFormat) {
            config.mnCalendar_titleFormat = titleFormat;
            return this;
        }

        /**
         * The calendar uses this as its number of rows and starts countMonth − 1 months back, so
         * it should be at least 1.
         */
        public Builder setMnCalendar_countMonth(int countMonth) {
            config.mnCalendar_countMonth = countMonth;
            return this;
        }

        public MNCalendarVerticalConfig build() {
            // Returns the same object every time. Setter calls after build() still change a config
            // already handed out.
            return config;
        }
    }
}
