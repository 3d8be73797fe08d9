/*
 * A dialog listing four radio options. Tapping any option checks it, shows its label in a short
 * toast and closes the dialog. Each case in the click handler repeats the same three steps for its
 * own button.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.selbelor.youtudriver.R;

public class CarTypeSelectDialog extends Dialog implements View.OnClickListener {

    /**
     * Every constructor stores the context so the click handler can build toasts with it.
     */
    private Context context;
    private RadioButton button1;
    private RadioButton button2;
    private RadioButton button3;
    private RadioButton button4;

    public CarTypeSelectDialog(Context context) {
        super(context, R.style.MessageDelDialog);
        this.context = context;
    }

    public CarTypeSelectDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);
        this.context = context;
    }

    public CarTypeSelectDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    protected CarTypeSelectDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    public CarTypeSelectDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.car_type_dialog);
        findViewById();
    }

    /**
     * The id-taking calls inside go to Dialog.findViewById(int), so this no-argument method does
     * not recurse.
     */
    private void findViewById() {
        button1 = (RadioButton) findViewById(R.id.button1);
        button2 = (RadioButton) findViewById(R.id.button2);
        button3 = (RadioButton) findViewById(R.id.button3);
        button4 = (RadioButton) findViewById(R.id.button4);
        button1.setOnClickListener(this);
        button2.setOnClickListener(this);
        button3.setOnClickListener(this);
        button4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button1: {
                // The option is checked before the dialog closes, so the radio state shows the
                // pick if the dialog is shown again.
                button1.setChecked(true);
                // The toast text is read from the button's label.
                Toast.makeText(context, button1.getText().toString(), Toast.LENGTH_SHORT).show();
                dismiss();
            }
            break;
            case R.id.button2: {
                button2.setChecked(true);
                Toast.makeText(context, button2.getText().toString(), Toast.LENGTH_SHORT).show();
                dismiss();
            }
            break;
            case R.id.button3: {
                button3.setChecked(true);
                Toast.makeText(context, button3.getText().toString(), Toast.LENGTH_SHORT).show();
                dismiss();
            }
            break;
            case R.id.button4: {
                button4.setChecked(true);
                Toast.makeText(context, button4.getText().toString(), Toast.LENGTH_SHORT).show();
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
}
