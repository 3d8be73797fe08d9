// Stand-in for TimePickerDialog (com.jzxiang.pickerview): a support DialogFragment built in code
// with a title bar (cancel, title, confirm) over year / month / day NumberPickers limited to the
// min..max range; confirm hands the picked day's millis to OnDateSetListener.onDateSet. Only the
// members the app calls (through Builder).
package com.jzxiang.pickerview;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {

    /**
     * The type is stored but never read, so this stub always shows year, month and day wheels,
     * while the library shows the wheels the type names, hours and minutes among them.
     */
    private Type mType = Type.YEAR_MONTH_DAY;
    private OnDateSetListener mCallBack;
    private boolean mCyclic = true;
    private String mTitle = "";
    private long mCurrentMillis = System.currentTimeMillis();
    private long mMinMillis = 0;
    private long mMaxMillis = 0;
    private int mThemeColor = Color.parseColor("#e60012");
    private int mWheelItemTextSize = 12;

    private NumberPicker mYear;
    private NumberPicker mMonth;
    private NumberPicker mDay;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        android.content.Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(mThemeColor);
        TextView cancel = barText(context, "取消");
        TextView title = barText(context, mTitle);
        TextView sure = barText(context, "确定");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCallBack != null) {
                    mCallBack.onDateSet(TimePickerDialog.this, getCurrentMillSeconds());
                }
                dismiss();
            }
        });
        int barHeight = (int) (48 * density);
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        bar.addView(title, new LinearLayout.LayoutParams(0, barHeight, 1));
        bar.addView(sure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight));
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        mYear = new NumberPicker(context);
        mMonth = new NumberPicker(context);
        mDay = new NumberPicker(context);
        for (NumberPicker picker : new NumberPicker[]{mYear, mMonth, mDay}) {
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // NumberPicker has setTextSize only from Android 10, so below that the wheel text size
            // set through the Builder is ignored here, unlike the library's own wheels.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                        mWheelItemTextSize, context.getResources().getDisplayMetrics()));
            }
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    updateRanges();
                }
            });
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(wheels);

        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(clamp(mCurrentMillis));
        mYear.setMinValue(min().get(Calendar.YEAR));
        mYear.setMaxValue(max().get(Calendar.YEAR));
        mYear.setValue(current.get(Calendar.YEAR));
        mMonth.setMinValue(1);
        mMonth.setMaxValue(12);
        mMonth.setValue(current.get(Calendar.MONTH) + 1);
        mDay.setMinValue(1);
        mDay.setMaxValue(31);
        mDay.setValue(current.get(Calendar.DAY_OF_MONTH));
        updateRanges();
        return root;
    }

    private TextView barText(android.content.Context context, String text) {
        TextView view = new TextView(context);
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        view.setPadding(padding, 0, padding, 0);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setText(text);
        return view;
    }

    /** Limits the month and day wheels to the picked year/month and the min..max range. */
    private void updateRanges() {
        Calendar min = min();
        Calendar max = max();
        int year = mYear.getValue();
        int monthMin = year == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1;
        int monthMax = year == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12;
        setRange(mMonth, monthMin, monthMax);
        int month = mMonth.getValue();

        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int dayMin = year == min.get(Calendar.YEAR) && month == min.get(Calendar.MONTH) + 1
                ? min.get(Calendar.DAY_OF_MONTH) : 1;
        int dayMax = year == max.get(Calendar.YEAR) && month == max.get(Calendar.MONTH) + 1
                ? max.get(Calendar.DAY_OF_MONTH) : first.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(mDay, dayMin, dayMax);
    }

    private void setRange(NumberPicker picker, int min, int max) {
        int value = Math.max(min, Math.min(max, picker.getValue()));
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(mCyclic);
    }

    private Calendar min() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Math.max(mMinMillis, 0));
        return calendar;
    }

    private Calendar max() {
        Calendar calendar = Calendar.getInstance();
        if (mMaxMillis > 0) {
            calendar.setTimeInMillis(mMaxMillis);
        } else {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 100);
        }
        return calendar;
    }

    private long clamp(long millis) {
        long result = millis;
        if (mMinMillis > 0 && result < mMinMillis) {
            result = mMinMillis;
        }
        if (mMaxMillis > 0 && result > mMaxMillis) {
            result = mMaxMillis;
        }
        return result;
    }

    /** The picked day at the time of day of the current millis. */
    private long getCurrentMillSeconds() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mCurrentMillis);
        if (mYear != null) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, mYear.getValue());
            calendar.set(Calendar.MONTH, mMonth.getValue() - 1);
            calendar.set(Calendar.DAY_OF_MONTH, mDay.getValue());
        }
        return calendar.getTimeInMillis();
    }

    public static class Builder {
        private final TimePickerDialog mDialog = new TimePickerDialog();

        public Builder setType(Type type) {
            mDialog.mType = type;
            return this;
        }

        public Builder setCallBack(OnDateSetListener listener) {
            mDialog.mCallBack = listener;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            mDialog.mCyclic = cyclic;
            return this;
        }

        public Builder setTitleStringId(String title) {
            mDialog.mTitle = title;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            mDialog.mCurrentMillis = millseconds;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            mDialog.mMinMillis = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            mDialog.mMaxMillis = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            mDialog.mThemeColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            mDialog.mWheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            return mDialog;
        }
    }
}
