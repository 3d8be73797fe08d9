// Stand-in for TimePickerDialog's OnDateSetListener: the picked time, in milliseconds, on confirm.
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}
