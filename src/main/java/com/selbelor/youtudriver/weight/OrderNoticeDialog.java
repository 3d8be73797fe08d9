/*
 * A confirm dialog with cancel and confirm views. Cancel only closes it, while confirm calls the
 * registered ConfirmListener.onGo and then closes it. The listener must be set through setListener
 * before the confirm view is tapped.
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

public class OrderNoticeDialog extends Dialog implements View.OnClickListener {
    ImageView wxLoginLight;
    private String title;

    public OrderNoticeDialog(Context context) {
        super(context, R.style.MessageDelDialog);
    }

    public OrderNoticeDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);
        this.title = title;
    }

    public OrderNoticeDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected OrderNoticeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public OrderNoticeDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_order_dialog);
        // This calls the private no-argument findViewById below, not Dialog's findViewById(int).
        // It must follow setContentView so the ids resolve.
        findViewById();
    }

    TextView cancleView,confirmView;
    private void findViewById() {
        cancleView = (TextView) findViewById(R.id.cancel);
        confirmView = (TextView) findViewById(R.id.comfirm);
        cancleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the two cases fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.cancel:
                dismiss();
                break;
            case R.id.comfirm:
                // onGo runs before dismiss, so the dialog is still showing while the listener
                // runs.
                listener.onGo();
                dismiss();
                break;
        }
    }

    private ConfirmListener listener;
    public void setListener (ConfirmListener listener){
        this.listener = listener;
    }

    /**
     * One-method callback for the confirm action. onGo takes no arguments, so the listener gets no
     * data from the dialog.
     */
    public interface ConfirmListener {

        void onGo();
    }

}
