/*
 * A confirmation dialog with a title, an optional big title and cancel/confirm buttons. Cancel
 * only dismisses. Confirm calls the registered ConfirmListener, then dismisses. The changeContent
 * overloads relabel the buttons and can hide one of them. Views exist only after onCreate, so
 * those calls belong after the dialog is shown.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

public class CallPhoneDialog extends Dialog implements View.OnClickListener {

    TextView cancleView;
    TextView confirmView;
    ImageView wxLoginLight;
    TextView titleView, contentView1;
    private String title;
    private String bigTitle;

    /**
     * This constructor leaves the title null.
     */
    public CallPhoneDialog(Context context) {
        super(context);
    }

    /**
     * This uses the MessageDelDialog style with the given title.
     */
    public CallPhoneDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);
        this.title = title;
    }

    public CallPhoneDialog(Context context, String bigTitle, String title) {
        super(context, R.style.MessageDelDialog);
        this.title = title;
        this.bigTitle = bigTitle;

    }

    public CallPhoneDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CallPhoneDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CallPhoneDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the view lookup, or every lookup returns null.
        setContentView(R.layout.dialog_confirm_convert);
        findViewById();
        titleView.setText(title);
    }

    /**
     * This overloads the framework name with no arguments. The calls inside pass an id, so they go
     * to Dialog.findViewById(int) and do not recurse.
     */
    private void findViewById() {
        cancleView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.comfirm);
        titleView = (TextView) findViewById(R.id.id_title);
        TextView bigTitleView = (TextView) findViewById(R.id.tv_big_title);
        // An empty or null big title leaves the layout's own text in place.
        if (!TextUtils.isEmpty(bigTitle)) {
            bigTitleView.setText(bigTitle);
        }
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
                // setListener must have been called before confirm is tapped, because the listener
                // is used here without a null check.
                listener.onGo();
                dismiss();
            }
            break;

        }
    }


    private ConfirmListener listener;

    public interface ConfirmListener {
        public void onGo();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * 设置 content1
     *
     * @param cancle
     * @param commitText
     */
    public void changeContent(String cancle, String commitText) {

        if (contentView1 != null) {
            contentView1.setText(cancle);
        }

        // An empty string keeps the current label. Any other value, including null, is passed to
        // setText.
        if (!"".equals(commitText)) {
            // Before onCreate the view is still null, so the new label is silently dropped.
            if (confirmView != null) {
                confirmView.setText(commitText);

            }
        }
    }

    /**
     * 设置 content1 和按钮文字
     *
     * @param commitText
     */
    public void changeContent(String content, String commitText, String cancleText) {
        if (contentView1 != null) {
            contentView1.setText(content);
        }
        // This overload has no null checks on the buttons, so it must be called only after the
        // dialog is created.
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
        if (contentView1 != null) {
            contentView1.setText(content);
        }
        // When b is true the cancel button is hidden and confirm remains. When b is false confirm
        // is hidden and commitText labels the cancel button.
        if (b) {
            cancleView.setVisibility(View.GONE);
            if (!"".equals(commitText)) {
                confirmView.setText(commitText);
                // The cast requires the buttons to sit directly in a LinearLayout.
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) confirmView.getLayoutParams(); //取控件当前的布局参数
                // The right margin of the one remaining button is set to zero.
                linearParams.rightMargin = 0;
                confirmView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            }
        } else {
            confirmView.setVisibility(View.GONE);
            if (!"".equals(commitText)) {
                // In this branch the label goes on the cancel button, which still only dismisses
                // and never calls the listener.
                cancleView.setText(commitText);
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cancleView.getLayoutParams(); //取控件当前的布局参数
                linearParams.rightMargin = 0;
                cancleView.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
            }
        }
    }
}
