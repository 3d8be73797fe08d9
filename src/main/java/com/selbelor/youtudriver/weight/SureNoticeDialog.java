/*
 * Single-button notice dialog that uses the MessageDelDialog style unless a theme is passed in.
 * onCreate inflates the layout and then binds the views, so the title must come through a
 * constructor before the dialog is shown. A null title keeps the layout's own text.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

public class SureNoticeDialog extends Dialog implements View.OnClickListener {

    ImageView wxLoginLight;
    TextView confirmView;
    TextView cancleView;

    private ConfirmListener listener;
    private String title;

    public SureNoticeDialog(Context context) {
        super(context, R.style.MessageDelDialog);
    }

    public SureNoticeDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);

        this.title = title;
    }

    public SureNoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SureNoticeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public SureNoticeDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
        this.title = title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sure_order_dialog);
        findViewById();
    }

    /**
     * Unlike the framework method of the same name, this takes no arguments. It must run after
     * setContentView so that the content and confirm views exist to be found.
     */
    private void findViewById() {
        TextView contentView1 = (TextView) findViewById(R.id.content_text1);
        confirmView = (TextView) findViewById(R.id.comfirm);
        if (title != null) {
            contentView1.setText(title);
        }

        // The confirm view is the only view that gets this click listener.
        confirmView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Both ids only dismiss the dialog. Neither case calls the stored listener.
        switch (view.getId()) {
            case R.id.cancel:
                this.dismiss();
                break;

            case R.id.comfirm:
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
}
