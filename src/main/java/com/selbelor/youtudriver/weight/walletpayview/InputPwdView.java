/*
 * Builds, in code, a white vertical panel for typing a six-digit wallet payment password: a header
 * with a close button, a PayEditText for the digits, a "forgot password" link and a keypad. Keypad
 * taps add a digit to the PayEditText or call its remove. The listener gets finishPwd with the
 * text once it reaches six characters, and again if the done key is pressed at six. Close and
 * forgot taps go straight to the listener, and every callback is skipped while no listener is set.
 */
package com.selbelor.youtudriver.weight.walletpayview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelor.youtudriver.weight.Keyboard;
import com.selbelor.youtudriver.weight.PayEditText;

/**
 * 钱包支付密码输入面板：关闭按钮、6 位密码框、"忘记密码"和数字键盘。输满 6 位时回调 finishPwd。
 */
public class InputPwdView extends LinearLayout {
    /**
     * Keypad labels in grid order, three per row. Positions 9 and 11 are blank, so the digits sit
     * at positions 0 to 8 and 10.
     */
    private static final String[] KEY = {
            "1", "2", "3",
            "4", "5", "6",
            "7", "8", "9",
            "", "0", ""};

    /**
     * Created in init, so it exists once either constructor has returned.
     */
    private PayEditText mPayEditText;
    private InputPwdListener mListener;

    public InputPwdView(Context context) {
        super(context);
        init();
    }

    public InputPwdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public interface InputPwdListener {
        /**
         * 点了关闭
         */
        void hide();

        /**
         * 点了忘记密码
         */
        void forgetPwd();

        /**
         * 输完 6 位密码
         */
        void finishPwd(String pwd);
    }

    public void setListener(InputPwdListener listener) {
        mListener = listener;
    }

    /**
     * 清空已输入的密码
     */
    public void clear() {
        // Calls remove until getText is empty; with no text the loop does not run.
        while (mPayEditText.getText().length() > 0) {
            mPayEditText.remove();
        }
    }

    private void init() {
        // Every child is added in code, top to bottom: header, password box, forgot link, keypad.
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        Context context = getContext();
        int padding = dp(16);

        // The header is a FrameLayout so the title can sit centred on the full width while the
        // close button overlays its start edge.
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
        close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.hide();
                }
            }
        });
        header.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
        addView(header, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)));

        mPayEditText = new PayEditText(context);
        LayoutParams payParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        payParams.setMargins(padding, padding, padding, 0);
        addView(mPayEditText, payParams);

        TextView forget = new TextView(context);
        forget.setText("忘记密码?");
        forget.setTextColor(Color.parseColor("#0D8CF2"));
        forget.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        forget.setPadding(padding, dp(10), padding, dp(10));
        forget.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.forgetPwd();
                }
            }
        });
        LayoutParams forgetParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        forgetParams.gravity = Gravity.END;
        addView(forget, forgetParams);

        Keyboard keyboard = new Keyboard(context);
        keyboard.setKeyboardKeys(KEY);
        keyboard.setOnClickKeyboardListener(new Keyboard.OnClickKeyboardListener() {
            @Override
            public void onKeyClick(int position, String value) {
                // Only the digit keys at positions 0 to 8 and 10 reach this branch. For example,
                // tapping position 10 adds "0", and if that is the sixth character finishPwd fires
                // at once.
                if (position < 11 && position != 9) {
                    mPayEditText.add(value);
                    if (mPayEditText.getText().length() == 6 && mListener != null) {
                        mListener.finishPwd(mPayEditText.getText());
                    }
                } else if (position == Keyboard.POSITION_DELETE) {
                    // The delete and done keys are matched by Keyboard's own position constants,
                    // not by the blank slots of KEY.
                    mPayEditText.remove();
                } else if (position == Keyboard.POSITION_DONE
                        && mPayEditText.getText().length() == 6 && mListener != null) {
                    // Done reports only a full six-character password; pressed earlier it does
                    // nothing.
                    mListener.finishPwd(mPayEditText.getText());
                }
            }
        });
        addView(keyboard, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Converts dp to whole pixels and truncates: 16 dp at density 3 gives 48.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
