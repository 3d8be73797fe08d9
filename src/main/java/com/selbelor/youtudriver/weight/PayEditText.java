/*
 * Shows a 6-digit password as six boxes. The digits live in mPassword, add and remove change it,
 * and refresh puts a dot in each box up to the current length, e.g. three digits fill boxes 0–2.
 * The keys come from a caller such as PayDialog's Keyboard; the view takes no typed input itself.
 */
package com.selbelor.youtudriver.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6 位支付密码框，由 Keyboard 输入：add 追加一位、remove 删掉最后一位，每位显示为圆点。
 */
public class PayEditText extends LinearLayout {
    private static final int LENGTH = 6;
    private final StringBuilder mPassword = new StringBuilder();
    private final TextView[] mBoxes = new TextView[LENGTH];

    public PayEditText(Context context) {
        super(context);
        init();
    }

    public PayEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(1, Color.parseColor("#CCCCCC"));
        setBackground(border);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable cell = new GradientDrawable();
            cell.setStroke(1, Color.parseColor("#CCCCCC"));
            box.setBackground(cell);
            mBoxes[i] = box;
            addView(box, new LayoutParams(0, height, 1));
        }
    }

    public void add(String value) {
        // At six digits, further adds are ignored; a value longer than one character is appended
        // whole.
        if (mPassword.length() < LENGTH) {
            mPassword.append(value);
            refresh();
        }
    }

    public void remove() {
        // Removing from an empty password does nothing.
        if (mPassword.length() > 0) {
            mPassword.deleteCharAt(mPassword.length() - 1);
            refresh();
        }
    }

    /**
     * 已输入的密码
     */
    public String getText() {
        // Returns the digits as plain text, not the dots that are shown.
        return mPassword.toString();
    }

    private void refresh() {
        for (int i = 0; i < LENGTH; i++) {
            mBoxes[i].setText(i < mPassword.length() ? "●" : "");
        }
    }
}
