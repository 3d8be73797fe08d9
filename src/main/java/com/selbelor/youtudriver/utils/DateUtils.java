/*
 * Builds week ranges for reporting. getThisMonthWeekDate takes the month's first Monday from
 * getFirstDayOfFirstWeekOfMonth, which builds on getFirstDayOfMonth, and then steps forward seven
 * days at a time to emit up to five Monday-to-Sunday WeekInfo entries titled by week number.
 * getThisWeekDate separately returns the current Monday-to-Sunday span from the default calendar.
 * Month weeks are formatted yyyy-MM-dd and the current week MM-dd.
 */
package com.selbelor.youtudriver.utils;

import com.selbelor.youtudriver.Bean.WeekInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {
    /**
     * Gates the console output of getThisMonthWeekDate and getFirstDayOfFirstWeekOfMonth;
     * getThisWeekDate prints regardless.
     */
    private static boolean isLog = false;


    /**
     * 得到本月中每周的日期
     * @param paramCalendar
     * @return
     */
    public static List<WeekInfo> getThisMonthWeekDate(Calendar paramCalendar) {
        /*组装数据格式*/
        SimpleDateFormat dft = new SimpleDateFormat("yyyy-MM-dd");
        List<WeekInfo> weekInfos = new ArrayList<>();
        /*本月第一天 yyyy:MM::dd 00:00:00的时间*/
        Date mFirstDay = getFirstDayOfMonth(paramCalendar);
        /*构造本月第一天的日历*/
        Calendar mDate = (Calendar) paramCalendar.clone();
        mDate.setFirstDayOfWeek(Calendar.MONDAY);
        mDate.setTime(mFirstDay);
        /*本月第一周的第一天 yyyy:MM::dd 00:00:00的时间*/
        Date firstMonDate = getFirstDayOfFirstWeekOfMonth(paramCalendar);
        /*构造本月第一周的第一天的日历*/
        Calendar nDate = (Calendar) paramCalendar.clone();
        nDate.setFirstDayOfWeek(Calendar.MONDAY);
        nDate.setTime(firstMonDate);
        /*-----------*/
        Date sDate;
        Calendar sCalendar = (Calendar) paramCalendar.clone();
        Calendar eCalendar = (Calendar) paramCalendar.clone();
        sCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        sCalendar.setFirstDayOfWeek(Calendar.MONDAY);

        /*匹配到指定那天 0 星期天 1 星期一...*/
        switch (mDate.get(Calendar.DAY_OF_WEEK) - 1) {
            case 6:
            case 0:
            case 1://周六,周日,周一的时候 ,匹配本月第一周的第一天
                sDate = firstMonDate;
                break;
            default://其余时候,匹配本月第一周的第一天的上周
                nDate.getTime();//周一
				/*推算出上周一的时间*/
                nDate.add(Calendar.DATE, -7);
                /*构造本月第一周的第一天,从上周一的时间开始 */
                sDate = nDate.getTime();
                break;

        }
        /*重新组装本月统计的开始结束时间*/
        sCalendar.setTime(sDate);//起始时间
        // eDate is read only by the log line below and is capped at the present moment; it does
        // not limit the weeks the loop emits.
        eCalendar.setTime(sDate);
        eCalendar.getTime();
        eCalendar.add(Calendar.MONTH, 1);
        Date eDate = eCalendar.getTime();
        Date currtentDay = new Date();
        if (currtentDay.getTime() < eDate.getTime()) {
            eDate = currtentDay;//结束时间不超过当前时间
        }
        if (isLog) {
            System.out.println(" 本月统计起止时间是：" + dft.format(sDate) + " 到 " + dft.format(eDate));
            System.out.println("-------------------------------------------------------------------------------");

        }
        /*每周计算7天,循环抛出5个星期出来*/
        for (int i = 0; i < 5; i++) {
            WeekInfo weekInfo = new WeekInfo();
            /*推出到周日的时间*/
            Calendar nCalendar = (Calendar) paramCalendar.clone();
            nCalendar.setFirstDayOfWeek(Calendar.MONDAY);
            nCalendar.setTime(sDate);
            nCalendar.set(Calendar.HOUR_OF_DAY, 23);
            nCalendar.set(Calendar.MINUTE, 59);
            nCalendar.set(Calendar.SECOND, 59);
            nCalendar.add(Calendar.DATE, 6);
            weekInfo.setTitle("第" + (i + 1) + "周");
            weekInfo.setStartDate(dft.format(sDate));
            weekInfo.setEndDate(dft.format(nCalendar.getTime()));
            Date ndDate = new Date();
            if (sDate.getTime() < ndDate.getTime() && nCalendar.getTime().getTime() > ndDate.getTime()) {
                /*当前所在的周,结束时间取今天,之后的周不再计算*/
                weekInfo.setEndDate(dft.format(ndDate));
                if (isLog) {
                    System.out.println(" 本月第" + (i + 1) + "周起止时间是：" + dft.format(sDate) + " 到 " + dft.format(ndDate));
                }
                weekInfos.add(weekInfo);
                break;
            }
            if (isLog) {
                System.out.println(" 本月第" + (i + 1) + "周起止时间是：" + dft.format(sDate) + " 到 " + dft.format(nCalendar.getTime()));
            }
            weekInfos.add(weekInfo);
            sCalendar.add(Calendar.DATE, 7);//起始时间增加一周
            sDate = sCalendar.getTime();
        }
        return weekInfos;
    }
    /*当前时间的那个月中的第一天*/
    public static Date getFirstDayOfMonth(Calendar paramCalendar) {
        // Setting the day to its actual minimum and zeroing hours, minutes and seconds gives the
        // month's first day at midnight; MILLISECOND keeps the input's value.
        Calendar mCalendar = (Calendar) paramCalendar.clone();
        // 当月的第一天
        mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
        // 时分秒置为零点
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.SECOND, 0);
        return mCalendar.getTime();
    }

    /*当月的第一周的第一天*/
    public static Date getFirstDayOfFirstWeekOfMonth(Calendar paramCalendar) {
        Calendar mCalendar = (Calendar) paramCalendar.clone();
        mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
        mCalendar.setTime(getFirstDayOfMonth(mCalendar));
        int mIndex = 1;
        /*在此月的第一周中查找MONDAY(周一)的时间)*/
        while (mCalendar.get(Calendar.DAY_OF_WEEK) != Calendar.MONDAY) {
            mCalendar.set(Calendar.DAY_OF_MONTH, mIndex);
            mIndex++;
        }
        Date date = mCalendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
        String s = sdf.format(date);
        if (isLog) {
            System.out.println("-------------------------------------------------------------------------------");
            System.out.println(" 本月第一周第一天是：" + s);
            System.out.println("-------------------------------------------------------------------------------");

        }
        return mCalendar.getTime();

    }

    /**
     * 本周的周一到周日的日期
     * @return
     */
    public static WeekInfo getThisWeekDate() {
        WeekInfo weekInfo = new WeekInfo();
        SimpleDateFormat dft = new SimpleDateFormat("MM-dd");
        // The arithmetic below relies on the default calendar starting weeks on Sunday. Moving a
        // Sunday back to Saturday keeps it in the week whose Monday is six days earlier, instead
        // of the Monday that follows.
        Calendar calendar = Calendar.getInstance();
        // 默认一周的第一天是星期天
        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
            calendar.add(Calendar.DATE, -1);
        }
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        int weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH);
        weekInfo.setTitle("第"+weekOfMonth+"周");
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        System.out.println("********" + calendar.get(Calendar.YEAR) + "年" +
                (calendar.get(Calendar.MONTH) + 1) + "月第" + weekOfMonth + "周星期一的日期是："
                + dft.format((calendar.getTime())));
        weekInfo.setStartDate(dft.format(calendar.getTime()));

        // In a Sunday-first week, setting Sunday goes back to the day before that Monday, and
        // adding one week reaches the Sunday that closes this week; Monday the 8th gives the 7th,
        // then the 14th.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        calendar.add(Calendar.WEEK_OF_YEAR,1);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        System.out.println("********" + calendar.get(Calendar.YEAR) + "年" +
                (calendar.get(Calendar.MONTH) + 1) + "月第" + weekOfMonth + "周星期天的日期是："
                + dft.format((calendar.getTime())));
        weekInfo.setEndDate(dft.format(calendar.getTime()));
        return weekInfo;
    }
}
