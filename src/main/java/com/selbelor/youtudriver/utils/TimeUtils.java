/*
 * Date helper. IsToday compares only the calendar day of a string against the device clock.
 */
package com.selbelor.youtudriver.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 时间字符串（以 yyyy-MM-dd 开头）是否是今天；为空或无法解析时返回 false
     */
    public static boolean IsToday(String time) {
        if (time == null) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            // parse reads only the leading yyyy-MM-dd part and ignores whatever follows, such as a
            // time.
            Date date = format.parse(time);
            // Compares the two dates as formatted day strings, so the time of day never matters.
            return format.format(date).equals(format.format(new Date()));
        } catch (ParseException e) {
            return false;
        }
    }
}
