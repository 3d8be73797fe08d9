/*
 * Shared calendar constants: a log tag and two static date formatters used across the calendar
 * code.
 */
package com.selbelor.youtudriver.utils.calendar;

import java.text.SimpleDateFormat;

public class MNConst {
    //log tag
    public final static String TAG = "MNCalendar";
    /**
     * Digits and colons are not pattern letters, so every formatted date ends in the fixed text
     * 00:00:00, and parsing expects that text too.
     */
    public final static SimpleDateFormat sdf_yyy_MM_dd = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
    public final static SimpleDateFormat sdf_yyyy_MM = new SimpleDateFormat("yyyy-MM");
}
