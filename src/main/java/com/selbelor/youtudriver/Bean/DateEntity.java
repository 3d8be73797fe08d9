/*
 * Groups the public fields describing one calendar day, assigned directly by callers; the empty
 * constructor leaves them at 0, null and false.
 */
package com.selbelor.youtudriver.Bean;

public class DateEntity {

    public DateEntity(){

    }

    /**
     * 毫秒数
     */
    public long million;

    /**
     * 周几
     */
    public String weekName;

    /**
     * 哪周
     */
    public int weekNum;

    /**
     * 日期
     */
    public String date;

    /**
     * 是否为今天
     */
    public boolean isToday;

    /**
     * 当前日期的日
     */
    public String day;

    /**
     * 农历日期
     */
    public String luna;

    /**
     * Prints every field, quoting String values in single quotes, so an unset date shows as
     * date='null'.
     */
    @Override
    public String toString() {
        return "DateEntity{" +
                "million=" + million +
                ", weekName='" + weekName + '\'' +
                ", weekNum=" + weekNum +
                ", date='" + date + '\'' +
                ", isToday=" + isToday +
                ", day='" + day + '\'' +
                ", luna='" + luna + '\'' +
                '}';
    }
}
