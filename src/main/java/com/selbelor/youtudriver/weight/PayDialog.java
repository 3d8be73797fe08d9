/*
 * Bottom dialog for entering a 6-digit payment password. onCreate builds a header with a title and
 * close mark, then a PayEditText and a Keyboard. The keyboard listener turns key positions into
 * edits of the PayEditText, which holds the digits. The close mark dismisses at any time, while
 * done dismisses only once six digits are in.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

/**
 * 输入支付密码的底部对话框：6 位密码框加数字键盘，右上角关闭；输满 6 位按完成后关闭。
 * 窗口位置由调用方通过 getWindow() 设置。
 */
public class PayDialog extends Dialog {
    /**
     * Key texts by Keyboard position 0–11. Positions 9 and 11 are blank, which leaves 0 in the
     * bottom-middle slot, position 10.
     */
    private static final String[] KEY = {
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "", "0", ""};

    public PayDialog(Context context) {
        super(context, R.style.BaseBottomDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout header = new FrameLayout(context);
        TextView title = new TextView(context);
        title.setText("请输入支付密码");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        header.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
        close.setTextColor(Color.parseColor("#999999"));
        close.setPadding(padding, 0, padding, 0);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        header.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        root.addView(header, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));

        final PayEditText payEditText = new PayEditText(context);
        LinearLayout.LayoutParams payParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        payParams.setMargins(padding, padding, padding, padding);
        root.addView(payEditText, payParams);

        Keyboard keyboard = new Keyboard(context);
        keyboard.setKeyboardKeys(KEY);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Positions 0–8 and 10 carry digits, and the blank keys 9 and 11 fall through and
                // do nothing. PayEditText.add ignores input once six digits are held.
                if (position < 11 && position != 9) {
                    payEditText.add(value);
                } else if (position == Keyboard.POSITION_DELETE) {
                    payEditText.remove();
                } else if (position == Keyboard.POSITION_DONE && payEditText.getText().length() == 6) {
                    dismiss();
                }
            }
        });
        root.addView(keyboard, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // Called after setContentView so the window spans the full screen width and is only as
            // tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
