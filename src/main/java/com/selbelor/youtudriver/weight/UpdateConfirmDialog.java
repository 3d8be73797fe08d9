/*
 * Two-button dialog that uses the MessageDelDialog style unless a theme is passed in. onCreate
 * inflates the layout and then wires both buttons to onClick.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.selbelor.youtudriver.R;

public class UpdateConfirmDialog extends Dialog implements View.OnClickListener {

    Button confirmView;
    Button cancleView;

    private ConfirmListener listener;

    public UpdateConfirmDialog(Context context) {
        super(context, R.style.MessageDelDialog);
    }

    public UpdateConfirmDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);

    }

    public UpdateConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpdateConfirmDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public UpdateConfirmDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.update_confirm_dialog);
        findViewById();
    }

    private void findViewById() {
        // Both ids must resolve to Buttons in update_confirm_dialog, or the casts or the listener
        // setup fail. This runs after setContentView in onCreate.
        cancleView = (Button) findViewById(R.id.cancle_btn);
        confirmView = (Button) findViewById(R.id.ok_btn);

        cancleView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Both buttons close the dialog. The confirm button also calls the listener if one is set.
        switch (view.getId()) {
            case R.id.cancle_btn:
                this.dismiss();
                break;

            case R.id.ok_btn:
                // dismiss is requested before onGo, so the listener runs with the dialog already
                // closing. With no listener, confirm behaves like cancel.
                this.dismiss();
                if (listener != null) {
                    listener.onGo();
                }
                break;

        }
    }

    /**
     * The listener is called when the confirm button is tapped.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        public void onGo();
    }
}
