/*
 * A message dialog that shows the given title and closes when its ll_dialog container is tapped,
 * with no callback.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

public class ChangePhoneSuccessDialog extends Dialog {

    TextView contentView1;
    private String title;

    public ChangePhoneSuccessDialog(Context context) {
        super(context, R.style.MessageDelDialog);
    }

    public ChangePhoneSuccessDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);
        this.title = title;
    }

    public ChangePhoneSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ChangePhoneSuccessDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ChangePhoneSuccessDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_phone_sucess_dialog);
        findViewById();
    }

    /**
     * The id-taking calls inside go to Dialog.findViewById(int), so this no-argument method does
     * not recurse.
     */
    private void findViewById() {
        contentView1 = (TextView) findViewById(R.id.title);
        // The title is applied straight after lookup, so it must be set through a constructor. The
        // dialog has no setter for changing it later.
        contentView1.setText(title);
        // A tap anywhere on the container view dismisses the dialog.
        findViewById(R.id.ll_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


}
