/*
 * Confirmation dialog built in code. The constructor stores the title and content, and onCreate
 * builds the views from them inside a white rounded box 80% of the screen width. The views are an
 * optional bold title, the content text, a divider line and a row with cancel and confirm buttons.
 * Both buttons send clicks to this dialog's onClick, which calls the listener's onGo only for
 * confirm and then dismisses in both cases. The listener is read at click time, so setListener
 * works before or after show.
 */
package com.selbelor.youtudriver.weight;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selbelor.youtudriver.R;

/**
 * 非就地完成的提示框：标题（为空时不显示）、内容、取消和确定两个按钮。
 * 确定先回调 ConfirmListener.onGo 再关闭，取消只关闭。
 */
public class NonLocalNoticeDialog extends Dialog implements View.OnClickListener {
    private final String title;
    private final String content;
    private TextView cancleView, confirmView;
    private ConfirmListener listener;

    public NonLocalNoticeDialog(Context context, String title, String content) {
        // The MessageDelDialog style sets the window's look; the content itself is sized in
        // onCreate.
        super(context, R.style.MessageDelDialog);
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = dp(16);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(8));
        root.setBackground(background);

        // A null or empty title skips the title view, and the content's own top padding then
        // spaces it from the edge.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextColor(Color.parseColor("#333333"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            titleView.setGravity(Gravity.CENTER);
            titleView.setPadding(padding, padding, padding, 0);
            root.addView(titleView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        TextView contentView = new TextView(context);
        contentView.setText(content);
        contentView.setTextColor(Color.parseColor("#666666"));
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setGravity(Gravity.CENTER);
        contentView.setPadding(padding, padding, padding, padding);
        root.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // The height is 1 px, not dp, so the line stays one pixel thick on any density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancleView = createButton(context, "取消", "#666666");
        confirmView = createButton(context, "确定", "#0D8CF2");
        buttons.addView(cancleView, new LinearLayout.LayoutParams(0, dp(48), 1));
        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // A 1 px vertical divider between the two buttons, which share the width equally through
        // weight 1.
        buttons.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(confirmView, new LinearLayout.LayoutParams(0, dp(48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 80% of the screen width, e.g. 864 px on a screen 1080 px wide.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
        setContentView(root, new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private TextView createButton(Context context, String text, String color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        // Both buttons share this dialog as their listener; onClick tells them apart by comparing
        // against confirmView.
        button.setOnClickListener(this);
        return button;
    }

    @Override
    public void onClick(View v) {
        // onGo runs before dismiss, so the callback sees the dialog still showing.
        if (v == confirmView && listener != null) {
            listener.onGo();
        }
        dismiss();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onGo();
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getContext().getResources().getDisplayMetrics());
    }
}
