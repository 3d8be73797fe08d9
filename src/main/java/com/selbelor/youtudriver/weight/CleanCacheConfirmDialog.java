/*
 * Confirm dialog with a message and cancel and confirm buttons. The message given at construction
 * is written in onCreate, cancel only closes the dialog, and confirm calls ConfirmListener.onGo
 * when a listener is set before closing. The changeContent overloads rewrite the texts once the
 * views exist.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

public class CleanCacheConfirmDialog extends Dialog implements View.OnClickListener {

    TextView contentView1;
    TextView cancleView;
    TextView confirmView;
    TextView titleView;
    private ConfirmListener listener;
    ImageView wxLoginLight;
    /**
     * Message text shown in content_text1; when it is null, the layout's own text stays.
     */
    private String title;

    public CleanCacheConfirmDialog(Context context) {
        super(context, R.style.MessageDelDialog);
    }

    public CleanCacheConfirmDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);
        this.title = title;
    }

    public CleanCacheConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected CleanCacheConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The int is passed to Dialog as a theme resource id, not as a layout.
     */
    public CleanCacheConfirmDialog(Context of, String title, int resLayout) {
        super(of, resLayout);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calen_cache_confirm_dialog);
        findViewById();
        if (title != null) {
            contentView1.setText(title);
        }
    }

    /**
     * Looks up views after setContentView; the calls inside resolve to Dialog.findViewById(int),
     * not to this no-argument method.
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
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * Null checks make this a no-op before onCreate has created the views; an empty commitText
     * keeps the current confirm label.
     */
    public void changeContent(String content, String commitText) {
        if (contentView1 != null) {
            contentView1.setText(content);
        }
        if (!"".equals(commitText)) {
            if (confirmView != null) {
                confirmView.setText(commitText);
            }
        }
    }

    /**
     * Needs the views, so call it only after the dialog has been shown; an empty string leaves
     * that button's label unchanged.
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
     * Turns the dialog into a single-button one: true hides cancel and relabels confirm, false
     * hides confirm and relabels cancel. The kept button gets the text and a right margin of 0
     * only when cancleText is non-empty, and the cast requires that button's parent to be a
     * LinearLayout.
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
