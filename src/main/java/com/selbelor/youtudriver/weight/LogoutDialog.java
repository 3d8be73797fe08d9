/*
 * Asks the user to confirm with a two-button dialog whose message falls back to a fixed default.
 * onCreate inflates the layout, looks up and wires the views, and then shows either the
 * constructor text or the default. Cancel only dismisses. Confirm calls the listener's onGo if one
 * is registered, then dismisses. The changeContent overloads relabel or hide the buttons after
 * creation.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

public class LogoutDialog extends Dialog implements View.OnClickListener {

    private ConfirmListener listener;
    TextView confirmView,cancleView,titleView,contentView1;
    ImageView wxLoginLight;

    /**
     * Message shown in onCreate; null selects the fixed default text.
     */
    private String title;

    public LogoutDialog(Context context) {
        super(context, R.style.MessageDelDialog);
    }

    public LogoutDialog(Context context,String title) {
        super(context, R.style.MessageDelDialog);
        this.title = title;
    }

    public LogoutDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected LogoutDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public LogoutDialog(Context context,String title, int themeResId) {
        super(context, themeResId);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calen_cache_confirm_dialog);
        findViewById();
        if (title!=null){
            contentView1.setText(title);
        } else {
            contentView1.setText("确定要退出登录么");
        }
    }

    /**
     * Fills the view fields that onClick and every changeContent overload use, and registers this
     * dialog as the click handler for both buttons.
     */
    private void findViewById() {
        contentView1 = (TextView) findViewById(R.id.content_text1);
        cancleView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.comfirm);
        titleView = (TextView) findViewById(R.id.id_title);
        cancleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;
            case R.id.comfirm:
                // A missing listener is tolerated: confirm then just closes the dialog.
                if (listener != null) {
                    listener.onGo();
                }
                this.dismiss();
                break;
        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        public void onGo();
    }

    /**
     * Safe to call before onCreate because both views are null-checked; an empty commitText leaves
     * the confirm label as it is.
     */
    public void changeContent(String content, String commitText){
        if (contentView1 != null) {
            contentView1.setText(content);
        }
        if (!"".equals(commitText)&&confirmView!=null){
            confirmView.setText(commitText);
        }
    }

    /**
     * Needs the views from onCreate; empty strings keep the labels they replace.
     */
    public void changeContent(String content, String commitText, String cancleText) {
        contentView1.setText(content);
        if (!"".equals(commitText)) {
            confirmView.setText(commitText);
        }
        if (!"".equals(cancleText)) {
            cancleView.setText(cancleText);
        }
    }

    /**
     * Shows only one button. With b true, confirm stays and shows cancleText; with b false, cancel
     * stays. For example, ("Bye", "", false) hides confirm and keeps cancel's current label and
     * margin.
     */
    public void changeContent(String content, String cancleText, boolean b) {
        contentView1.setText(content);
        if (true == b){
            cancleView.setVisibility(View.GONE);
            if (!"".equals(cancleText)) {
                confirmView.setText(cancleText);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) confirmView.getLayoutParams();
                params.rightMargin = 0;
                confirmView.setLayoutParams(params);
            }
        }else {
            confirmView.setVisibility(View.GONE);
            if (!"".equals(cancleText)) {
                cancleView.setText(cancleText);
                // Assumes the button sits in a LinearLayout; its right margin is cleared so the
                // lone button is no longer offset.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cancleView.getLayoutParams();
                params.rightMargin = 0;
                cancleView.setLayoutParams(params);
            }
        }
    }
}
