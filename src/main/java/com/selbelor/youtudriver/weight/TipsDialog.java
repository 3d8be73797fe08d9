/*
 * Two-button confirm dialog. Its text is filled in at creation and can be rewritten later through
 * the changeContent overloads. The constructors store the main text and an optional heading, and
 * onCreate inflates the layout, binds the views and writes the main text. onClick either
 * dismisses, or calls the listener's onGo and then dismisses. The changeContent variants write
 * into the bound views, so they only take effect once onCreate has run.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

public class TipsDialog extends Dialog implements View.OnClickListener {

    ImageView wxLoginLight;
    TextView contentView1;
    TextView confirmView;
    TextView cancleView;
    TextView titleView;

    private ConfirmListener listener;
    private String title;
    private String bigTitle;

    /**
     * Uses the default dialog theme, unlike the text constructors, which use MessageDelDialog.
     */
    public TipsDialog(Context context) {
        super(context);
    }

    public TipsDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);

        this.title = title;
    }

    public TipsDialog(Context context, String bigTitle, String title) {
        super(context, R.style.MessageDelDialog);

        this.title = title;
        this.bigTitle = bigTitle;
    }


    public TipsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TipsDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public TipsDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        findViewById();
        // Runs after findViewById so titleView is set. A null title leaves the view empty.
        titleView.setText(title);
    }

    private void findViewById() {
        cancleView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.comfirm);
        titleView = (TextView) findViewById(R.id.id_title);
        // The content view and the title view are the same TextView, so changeContent overwrites
        // the text that onCreate set.
        contentView1 = titleView;
        TextView bigTitleView= (TextView) findViewById(R.id.tv_big_title);

        // A null or empty heading keeps the layout's own big-title text.
        if (!TextUtils.isEmpty(bigTitle)){
            bigTitleView.setText(bigTitle);
        }

        cancleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;

            case R.id.comfirm:
                // A listener must be set before confirm is tapped, because it is called without a
                // null check. onGo runs before the dismiss.
                listener.onGo();
                this.dismiss();
                break;

        }
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
    /**
     * This is the only overload that checks for null views, so calling it before onCreate does
     * nothing rather than failing. The text is not stored, so it is lost. An empty commitText
     * keeps the current confirm label.
     */
    public void changeContent(String content, String commitText) {

        if (contentView1 != null) {
            contentView1.setText(content);
        }
        if (!"".equals(commitText)) {
            if(confirmView != null){
                confirmView.setText(commitText);
            }
        }
    }
    /**
     * Needs the views from onCreate. An empty string for either label keeps that button's current
     * text.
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
     * b chooses which button stays: true hides cancel and relabels confirm, and false hides
     * confirm and relabels cancel. The remaining button's right margin is set to 0, which needs
     * LinearLayout.LayoutParams from its parent. With an empty label, only the hiding happens.
     */
    public void changeContent(String content,String cancleText, boolean b) {
        contentView1.setText(content);
        if (b){
            cancleView.setVisibility(View.GONE);
            if (!"".equals(cancleText)) {
                confirmView.setText(cancleText);
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) confirmView.getLayoutParams();
                layoutParams.rightMargin=0;
                confirmView.setLayoutParams(layoutParams);
            }
        }else{
            confirmView.setVisibility(View.GONE);
            if (!"".equals(cancleText)) {
                cancleView.setText(cancleText);
                LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) cancleView.getLayoutParams();
                layoutParams.rightMargin=0;
                cancleView.setLayoutParams(layoutParams);
            }
        }

    }

    public interface ConfirmListener {
        public void onGo();
    }
}
