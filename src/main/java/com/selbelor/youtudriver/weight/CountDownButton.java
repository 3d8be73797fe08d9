/*
 * Turns a button into a resend countdown. startCountDown disables the button and shows the
 * remaining seconds on each one-second tick. The text saved at the start is put back when the
 * timer finishes, when stop is called, or when the view is detached from its window.
 */
package com.selbelor.youtudriver.weight;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取短信验证码的按钮：startCountDown 后禁用并显示剩余秒数，倒计时结束或 stop 时恢复原文字并可再次点击。
 */
public class CountDownButton extends AppCompatButton {
    private CountDownTimer mTimer;
    private CharSequence mNormalText;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param seconds 倒计时秒数
     */
    public void startCountDown(int seconds) {
        stop();
        // stop runs first so a running countdown puts the original text back before it is saved;
        // otherwise the countdown text would be saved as the normal text.
        mNormalText = getText();
        setEnabled(false);
        setText(seconds + "s后重新获取");
        // The seconds are multiplied as a long (1000L), so large values do not overflow int.
        mTimer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds rather than truncates because ticks arrive slightly after each second:
                // 58990 ms left shows 59.
                setText(Math.round(millisUntilFinished / 1000.0) + "s后重新获取");
            }

            @Override
            public void onFinish() {
                mTimer = null;
                restore();
            }
        }.start();
    }

    /**
     * 停止倒计时并恢复按钮
     */
    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            restore();
        }
    }

    private void restore() {
        setText(mNormalText);
        setEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels the timer so its callbacks stop changing a view that is no longer attached.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
            restore();
        }
    }
}
