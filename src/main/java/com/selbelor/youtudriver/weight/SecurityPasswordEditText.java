/*
 * 6-digit numeric password input: a row of six boxes sits under a transparent EditText that
 * receives the system keyboard input. After each text change, the watcher puts a dot in as many
 * boxes as there are characters. When the text reaches six characters, it passes the text to the
 * listener. The EditText is added second, so it lies on top of the boxes and takes the taps.
 */
package com.selbelor.youtudriver.weight;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 6 位数字密码框，用系统数字键盘输入：每位显示为圆点，输满 6 位时回调 SecurityEditCompileListener。
 */
public class SecurityPasswordEditText extends FrameLayout {
    private static final int LENGTH = 6;
    private final TextView[] mBoxes = new TextView[LENGTH];
    private EditText mEditText;
    private SecurityEditCompileListener mListener;

    public SecurityPasswordEditText(Context context) {
        super(context);
        init();
    }

    public SecurityPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics());
        LinearLayout boxes = new LinearLayout(getContext());
        boxes.setOrientation(LinearLayout.HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        border.setStroke(1, Color.parseColor("#CCCCCC"));
        boxes.setBackground(border);
        for (int i = 0; i < LENGTH; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable cell = new GradientDrawable();
            cell.setStroke(1, Color.parseColor("#CCCCCC"));
            box.setBackground(cell);
            mBoxes[i] = box;
            boxes.addView(box, new LinearLayout.LayoutParams(0, height, 1));
        }
        addView(boxes, new LayoutParams(LayoutParams.MATCH_PARENT, height));

        // 透明的输入框盖在格子上，接收键盘输入
        mEditText = new EditText(getContext());
        mEditText.setBackground(null);
        // Transparent text and a hidden cursor leave only the dots in the boxes visible.
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        // A numeric password input type, so the system shows a number keypad.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Caps the text at six characters, matching the six boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < LENGTH; i++) {
                    // Redrawn on every change, so deletions clear dots from the end as well.
                    mBoxes[i].setText(i < s.length() ? "●" : "");
                }
                // Fires on every change that leaves exactly six characters, so deleting one digit
                // and typing again calls onNumCompleted a second time.
                if (s.length() == LENGTH && mListener != null) {
                    mListener.onNumCompleted(s.toString());
                }
            }
        });
        addView(mEditText, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public void setSecurityEditCompileListener(SecurityEditCompileListener listener) {
        // Read at each text change, so only completions after this call are reported.
        mListener = listener;
    }
}
