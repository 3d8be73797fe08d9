/*
 * Two-button confirm dialog with an optional heading and message. onCreate inflates dialog_confirm
 * and fills tv_title and big_title from the constructor values when they are non-empty. Cancel
 * reports onDismis and confirm reports onGo to the listener if one is set, and both then close the
 * dialog. The change methods relabel or hide the buttons once the views exist.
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

public class ConfirmDialog extends Dialog implements View.OnClickListener {

    TextView contentView1;
    TextView cancleView;
    TextView confirmView;
    TextView titleView;
    private ConfirmListener listener;
    ImageView wxLoginLight;
    private String title;
    private String bigTitle;

    /**
     * Uses the default dialog theme, unlike the String constructors, which use MessageDelDialog.
     */
    public ConfirmDialog(Context context) {
        super(context);
    }

    public ConfirmDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);
        this.title = title;
    }

    public ConfirmDialog(Context context, String bigTitle, String title) {
        super(context, R.style.MessageDelDialog);
        this.title = title;
        this.bigTitle = bigTitle;
    }

    public ConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The int goes to Dialog as a theme resource id.
     */
    public ConfirmDialog(Context of, String title, int resLayout) {
        super(of, resLayout);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm);
        findViewById();

    }

    /**
     * contentView1 and titleView refer to the same tv_title view, so changeContent replaces the
     * message set from title.
     */
    private void findViewById() {
      TextView  big_title=  findViewById(R.id.big_title);
      cancleView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.comfirm);
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView1 = titleView;
        // Empty or null values leave the layout's text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(bigTitle)) {
            big_title.setText(bigTitle);
        }

        cancleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                // The listener is told before dismiss runs, so it is called while the dialog is
                // still showing.
                if (listener != null) {
                    listener.onDismis();
                }
                dismiss();
                break;
            case R.id.comfirm:
                if (listener != null) {
                    listener.onGo();
                }
                dismiss();
                break;
        }
    }

    public interface ConfirmListener {
        void onGo();

        void onDismis();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * The first argument becomes the cancel button's text, and an empty commitText keeps the
     * confirm label. Null checks make this a no-op before onCreate.
     */
    public void changeBtnContent(String content, String commitText) {

        if (cancleView != null) {
            cancleView.setText(content);
        }
        if (!"".equals(commitText)) {
            if (confirmView != null) {
                confirmView.setText(commitText);
            }
        }
    }

    /**
     * Requires onCreate to have run, since the views are used without null checks; empty strings
     * leave labels unchanged.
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
     * Single-button mode: true keeps confirm and false keeps cancel. The kept button gets
     * cancleText and a zero right margin only when that text is non-empty, and its parent must be
     * a LinearLayout for the cast.
     */
    public void changeContent(String content, String cancleText, boolean b) {
        contentView1.setText(content);
        if (b) {
            cancleView.setVisibility(View.GONE);
            if (!"".equals(cancleText)) {
                confirmView.setText(cancleText);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) confirmView.getLayoutParams();
                params.rightMargin = 0;
                confirmView.setLayoutParams(params);
            }
        } else {
            confirmView.setVisibility(View.GONE);
            if (!"".equals(cancleText)) {
                cancleView.setText(cancleText);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cancleView.getLayoutParams();
                params.rightMargin = 0;
                cancleView.setLayoutParams(params);
            }
        }
    }
}
