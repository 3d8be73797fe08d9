/*
 * Shows a two-button confirmation dialog. Cancel only dismisses, while OK calls the registered
 * listener's onGo and then dismisses. The buttons are looked up and wired in onCreate, after the
 * layout is set.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selbelor.youtudriver.R;

public class JieDanDialog extends Dialog implements View.OnClickListener {

    private ConfirmListener listener;
    /**
     * Assigned in findViewById during onCreate and null until then.
     */
    Button confirmView,cancleView;

    public JieDanDialog(Context context) {
        super(context, R.style.MessageDelDialog);
    }

    public JieDanDialog(Context context,String title) {
        super(context, R.style.MessageDelDialog);
    }

    public JieDanDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected JieDanDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public JieDanDialog(Context context,String title, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jiedan_confirm_dialog);
        findViewById();

    }

    /**
     * Must follow setContentView, because the lookups search the inflated layout.
     */
    private void findViewById() {
        cancleView = (Button) findViewById(R.id.cancle_btn);
        confirmView = (Button) findViewById(R.id.ok_btn);
        cancleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancle_btn:
                this.dismiss();
                break;
            case R.id.ok_btn:
                // Requires setListener to have been called before OK is tapped; onGo runs while
                // the dialog is still showing, and it is dismissed afterward.
                listener.onGo();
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
