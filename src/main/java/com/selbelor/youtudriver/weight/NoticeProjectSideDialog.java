/*
 * A dialog that shows one message in tv_content and closes when the ll_dialog view is tapped. The
 * message comes from the title passed to a constructor, if there is one.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

public class NoticeProjectSideDialog extends Dialog{

    /**
     * Null unless one of the constructors that take a title is used.
     */
    private String title;

    public NoticeProjectSideDialog(Context context) {
        // Constructors without a theme argument use the MessageDelDialog style.
        super(context, R.style.MessageDelDialog);
    }

    public NoticeProjectSideDialog(Context context, String title) {
        super(context, R.style.MessageDelDialog);
        this.title = title;
    }

    public NoticeProjectSideDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NoticeProjectSideDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public NoticeProjectSideDialog(Context context, String title, int themeResId) {
        super(context, themeResId);
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notice_proiject_dialog);

        TextView tv_content = findViewById(R.id.tv_content);
        // A null or empty title leaves the text the layout already holds.
        if (!TextUtils.isEmpty(title)){
            tv_content.setText(title);
        }
        findViewById(R.id.ll_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
