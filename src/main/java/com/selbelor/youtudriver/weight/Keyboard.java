/*
 * Builds a keypad in code. setKeyboardKeys lays out a 4×3 grid that takes three quarters of the
 * width, plus a side column with delete and done keys in the last quarter. Each key is a TextView
 * whose click handler passes its fixed position and text to the listener, which is read at click
 * time. Grid positions are row*3+col, so callers map positions back to meaning, e.g. 10 is the
 * middle key of the bottom row.
 */
package com.selbelor.youtudriver.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 数字键盘：左边 4×3 的按键由 setKeyboardKeys 给出（位置 0–11），右边一列是删除（位置 12）和完成（位置 13）。
 * 点击时把位置和按键文字交给 OnClickKeyboardListener。
 */
public class Keyboard extends LinearLayout {
    public static final int POSITION_DELETE = 12;
    public static final int POSITION_DONE = 13;

    private OnClickKeyboardListener mListener;

    public Keyboard(Context context) {
        super(context);
        init();
    }

    public Keyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        // This grey shows through the 1 dp margins around each key and forms the lines between
        // keys.
        setBackgroundColor(Color.parseColor("#D2D5DB"));
    }

    public interface OnClickKeyboardListener {
        void onKeyClick(int position, String value);
    }

    public void setOnClickKeyboardListener(OnClickKeyboardListener listener) {
        mListener = listener;
    }

    /**
     * @param keys 12 个按键文字，按行从左到右
     */
    public void setKeyboardKeys(String[] keys) {
        // Clears earlier keys so the method can be called again with a new set.
        removeAllViews();
        int gap = dp(1);

        LinearLayout grid = new LinearLayout(getContext());
        grid.setOrientation(VERTICAL);
        for (int row = 0; row < 4; row++) {
            LinearLayout line = new LinearLayout(getContext());
            line.setOrientation(HORIZONTAL);
            for (int col = 0; col < 3; col++) {
                int position = row * 3 + col;
                // Missing entries become empty keys, which still report clicks with an empty
                // value; entries past index 11 are ignored.
                String value = position < keys.length ? keys[position] : "";
                line.addView(createKey(position, value, Color.WHITE), keyParams(gap));
            }
            grid.addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, dp(52)));
        }
        addView(grid, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 3));

        LinearLayout side = new LinearLayout(getContext());
        side.setOrientation(VERTICAL);
        LayoutParams deleteParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        deleteParams.setMargins(gap, gap, gap, gap);
        side.addView(createKey(POSITION_DELETE, "删除", Color.WHITE), deleteParams);
        LayoutParams doneParams = new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1);
        doneParams.setMargins(gap, gap, gap, gap);
        TextView done = createKey(POSITION_DONE, "完成", Color.parseColor("#0D8CF2"));
        done.setTextColor(Color.WHITE);
        side.addView(done, doneParams);
        // Fixed at four rows of 52 dp so the side column matches the grid height; the two side
        // keys each take half of it through weight 1.
        addView(side, new LayoutParams(0, dp(52) * 4, 1));
    }

    private TextView createKey(final int position, final String value, int background) {
        TextView key = new TextView(getContext());
        key.setText(value);
        key.setGravity(Gravity.CENTER);
        key.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        key.setTextColor(Color.parseColor("#333333"));
        key.setBackgroundColor(background);
        key.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // position and value are captured when the key is built, so changing the keys
                    // needs another setKeyboardKeys call.
                    mListener.onKeyClick(position, value);
                }
            }
        });
        return key;
    }

    private LayoutParams keyParams(int gap) {
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        params.setMargins(gap, gap, gap, gap);
        return params;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
