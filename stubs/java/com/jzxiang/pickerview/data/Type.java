// Stand-in for TimePickerDialog's data.Type: which fields the picker shows.
package com.jzxiang.pickerview.data;

public enum Type {
    YEAR_MONTH_DAY
}
