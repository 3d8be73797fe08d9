/*
 * A dialog with two radio options and cancel/confirm buttons. Confirm reports which option is
 * checked to the ConfirmListener as 1 or 2, then dismisses. Cancel only dismisses. The
 * changeContent overloads relabel or hide the buttons after the views exist.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

public class CallPhoneWithContactDialog extends Dialog implements View.OnClickListener {

    TextView cancleView;
    TextView confirmView;
    private RadioButton rb1;
    private RadioButton rb2;

    /**
     * Every public constructor without a theme id uses the MessageDelDialog style.
     */
    public CallPhoneWithContactDialog(Context context) {
        super(context, R.style.MessageDelDialog);
    }

    public CallPhoneWithContactDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);
    }

    public CallPhoneWithContactDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CallPhoneWithContactDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CallPhoneWithContactDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the view lookup, or every lookup returns null.
        setContentView(R.layout.call_phone_with_contact);
        findViewById();
    }

    /**
     * The id-taking calls inside go to Dialog.findViewById(int), so this no-argument method does
     * not recurse.
     */
    private void findViewById() {
        cancleView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.comfirm);
        rb1 = (RadioButton) findViewById(R.id.button1);
        rb2 = (RadioButton) findViewById(R.id.button2);
        cancleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel: {
                dismiss();
            }
            break;
            case R.id.comfirm: {
                // 第一个选项选中时回调 1，否则回调 2
                if (rb1.isChecked()) {
                    // The listener is used without a null check, so setListener must come before
                    // the user can confirm.
                    listener.onGo(1);
                } else {
                    listener.onGo(2);
                }
                dismiss();
            }
            break;

        }
    }


    private ConfirmListener listener;

    public interface ConfirmListener {
        public void onGo(int i);
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 设置确认按钮文字
     *
     * @param cancle
     * @param commitText
     */
    public void changeContent(String cancle, String commitText) {

        // An empty string keeps the current label. The null check covers calls made before
        // onCreate.
        if (!"".equals(commitText)) {
            if (confirmView != null) {
                confirmView.setText(commitText);

            }
        }
    }

    /**
     * 设置按钮文字
     *
     * @param commitText
     */
    public void changeContent(String content, String commitText, String cancleText) {
        // These button fields are not null-checked here, so this overload needs the dialog to be
        // created first.
        if (!"".equals(commitText)) {
            confirmView.setText(commitText);
        }
        if (!"".equals(cancleText)) {
            cancleView.setText(cancleText);
        }
    }

    /**
     * 取消按钮消失
     *
     * @param commitText
     */
    public void changeContent(String content, String commitText, boolean b) {
        // When b is true cancel is hidden. When b is false confirm is hidden and commitText labels
        // the cancel button, whose click only dismisses.
        if (b) {
            cancleView.setVisibility(View.GONE);
            if (!"".equals(commitText)) {
                confirmView.setText(commitText);
                // The cast requires the buttons to sit directly in a LinearLayout. The remaining
                // button's right margin is zeroed.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) confirmView.getLayoutParams(); //取控件当前的布局参数
                linearParams.rightMargin = 0;
                confirmView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            }
        } else {
            confirmView.setVisibility(View.GONE);
            if (!"".equals(commitText)) {
                cancleView.setText(commitText);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cancleView.getLayoutParams(); //取控件当前的布局参数
                linearParams.rightMargin = 0;
                cancleView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            }
        }
    }
}
