/*
 * A callback interface that receives the single Date picked in a calendar.
 */
package com.selbelor.youtudriver.utils.calendar;

import java.util.Date;

public interface OnCalendarRangeChooseListener {
    void onChoose(Date date);
}
