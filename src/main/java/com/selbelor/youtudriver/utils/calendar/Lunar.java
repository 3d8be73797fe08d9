/*
 * Holds one lunar-calendar date as public fields: the year, month and day, plus a leap flag.
 */
package com.selbelor.youtudriver.utils.calendar;

public class Lunar {
    //农历月
    public int lunarMonth;
    //农历日
    public int lunarDay;
    //农历年是否是闰年
    public boolean isLeap;
    //农历年份
    public int lunarYear;
}
