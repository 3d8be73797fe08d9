/*
 * Static helpers that format distances and dates, zero the last digits of an area code, and trim
 * trailing decimal zeros.
 */
package com.selbelor.youtudriver.utils;

import android.text.TextUtils;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class StringUtils {

    public static String getDistance(double distance) {
        String dis;
        NumberFormat nFormat = NumberFormat.getNumberInstance();
        // Below 1000 the raw double is printed in metres, so 523 gives "523.0m". Otherwise the
        // value is in kilometres with at most two decimals in the default locale, so 1234.5 gives
        // "1.23km".
        if (distance < 1000) {
            dis = distance + "m";
        } else {
            nFormat.setMaximumFractionDigits(2);
            double dis_d = distance / 1000;
            dis = nFormat.format(dis_d) + "km";
        }
        return dis;
    }

    public static String getDate(long time) {
        Date date = new Date();
        date.setTime(time);
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return sdfDate.format(date);
    }

    public static Date getDate(String time) {
        Date date;
        SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            date = sdfDate.parse(time);
        } catch (ParseException e) {
            // An unparsable string falls back to the current date and time instead of failing.
            date = new Date();
        }
        return date;
    }

    public static String getCityCode(String adCode) {
        if (TextUtils.isEmpty(adCode)) {
            return "";
        }

        // Integer division by 100 and multiplying back zeroes the last two digits, so 110105
        // becomes 110100; non-numeric input throws NumberFormatException.
        int province = (Integer.parseInt(adCode)) / 10000 * 10000;
        int city = (Integer.parseInt(adCode)) / 100 * 100;
        return city + "";
    }

    /**
     * 去掉小数部分末尾无意义的零
     * @param s A string value.
     * @return
     */
    public static String subZeroAndDot(String s){
        // Only strings with a dot after the first character are trimmed: "12.500" becomes "12.5",
        // "12.00" becomes "12", and "100" is left alone.
        if(s.indexOf(".") > 0){
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

}
