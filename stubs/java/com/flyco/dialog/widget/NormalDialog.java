// Stand-in for FlycoDialog's NormalDialog: an alert built in code with a title, a content text and
// one to three buttons along the bottom (left/right for two), each calling its OnBtnClickL or, with
// none set, closing the dialog. STYLE_ONE aligns title and content to the start, STYLE_TWO centres
// them. Only the members the app calls.
package com.flyco.dialog.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.dialog.widget.base.BaseDialog;

public class NormalDialog extends BaseDialog<NormalDialog> {

    public static final int STYLE_ONE = 0;
    public static final int STYLE_TWO = 1;

    private String mTitle = "温馨提示";
    private String mContent = "";
    private int mStyle = STYLE_ONE;
    private int mTitleTextColor = Color.parseColor("#61AEDC");
    private String[] mBtnTexts = {"取消", "确定"};
    private OnBtnClickL[] mBtnClickLs = new OnBtnClickL[0];

    private TextView mTvTitle;
    private TextView mTvContent;
    private final TextView[] mButtons = new TextView[3];

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog content(String content) {
        mContent = content;
        return this;
    }

    public NormalDialog style(int style) {
        mStyle = style;
        return this;
    }

    public NormalDialog titleTextColor(int titleTextColor) {
        mTitleTextColor = titleTextColor;
        return this;
    }

    /** One text per button, from left to right; the count of texts is the count of buttons. */
    public NormalDialog btnText(String... btnTexts) {
        // Text lists of other lengths are ignored here and the dialog keeps its earlier texts. In
        // FlycoDialog the number of buttons is set by a separate btnNum call, not by the number of
        // texts.
        if (btnTexts.length >= 1 && btnTexts.length <= 3) {
            mBtnTexts = btnTexts;
        }
        return this;
    }

    /** One listener per button, from left to right. */
    public void setOnBtnClickL(OnBtnClickL... onBtnClickLs) {
        mBtnClickLs = onBtnClickLs;
    }

    @Override
    public View onCreateView() {
        Context context = getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(5));
        root.setBackground(background);

        mTvTitle = new TextView(context);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setPadding(dp(15), dp(15), dp(15), 0);
        root.addView(mTvTitle, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mTvContent = new TextView(context);
        mTvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mTvContent.setTextColor(Color.parseColor("#383838"));
        mTvContent.setPadding(dp(15), dp(10), dp(15), dp(15));
        root.addView(mTvContent, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        View divider = new View(context);
        divider.setBackgroundColor(Color.parseColor("#DCDCDC"));
        root.addView(divider, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < mButtons.length; i++) {
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(Color.parseColor("#DCDCDC"));
                buttons.addView(line, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
            }
            TextView button = new TextView(context);
            button.setGravity(Gravity.CENTER);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            button.setTextColor(Color.parseColor("#8a000000"));
            buttons.addView(button, new LinearLayout.LayoutParams(0, dp(45), 1));
            mButtons[i] = button;
        }
        root.addView(buttons, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void setUiBeforShow() {
        int gravity = mStyle == STYLE_TWO ? Gravity.CENTER : Gravity.START | Gravity.CENTER_VERTICAL;
        mTvTitle.setText(mTitle);
        mTvTitle.setTextColor(mTitleTextColor);
        mTvTitle.setGravity(gravity);
        mTvContent.setText(mContent);
        mTvContent.setGravity(gravity);

        LinearLayout buttons = (LinearLayout) mButtons[0].getParent();
        for (int i = 0; i < mButtons.length; i++) {
            final int index = i;
            boolean shown = i < mBtnTexts.length;
            mButtons[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (i > 0) {
                // The line left of this button.
                buttons.getChildAt(i * 2 - 1).setVisibility(shown ? View.VISIBLE : View.GONE);
            }
            if (!shown) {
                continue;
            }
            mButtons[i].setText(mBtnTexts[i]);
            mButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < mBtnClickLs.length && mBtnClickLs[index] != null) {
                        mBtnClickLs[index].onBtnClick();
                    } else {
                        dismiss();
                    }
                }
            });
        }
    }

    private int dp(float value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
