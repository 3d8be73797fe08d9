/*
 * Shows one prompt at a time as a view added over the activity's content: a rounded, translucent
 * box with a spinner or a text icon above a message. Each show first removes any prompt already up
 * and cancels its pending timer. It then builds the views afresh from the current Builder
 * settings, so changes made through getDefaultBuilder apply from the next show on. Success, error
 * and warning prompts post a shared runnable that removes them later; loading prompts stay until
 * dismissImmediately.
 */
package com.selbelor.youtudriver.weight.promptlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面上的提示框：盖在 Activity 内容上的半透明黑色圆角框。
 * showLoading 一直显示直到 dismissImmediately；showSuccess / showError / showWarn 显示图标和文字，
 * 1.5 秒后自动消失。touchAble(false) 时提示期间页面不响应点击。
 */
public class PromptDialog {
    /**
     * Milliseconds that a success, error or warning prompt stays up.
     */
    private static final long AUTO_DISMISS_DELAY = 1500;

    private final Activity mActivity;
    private final Builder mBuilder = new Builder();
    private FrameLayout mOverlay;
    /**
     * This is a single shared instance, so removeCallbacks in dismissImmediately can cancel the
     * timer posted by the last show.
     */
    private final Runnable mDismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismissImmediately();
        }
    };

    public PromptDialog(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns the live settings object; its values are read anew at each show.
     */
    public Builder getDefaultBuilder() {
        return mBuilder;
    }

    /**
     * @param text     提示文字
     * @param withAnim 为 true 时提示框淡入
     */
    public void showLoading(String text, boolean withAnim) {
        show(null, text, withAnim, false);
    }

    public void showSuccess(String text) {
        show("✓", text, true, true);
    }

    public void showError(String text) {
        show("✕", text, true, true);
    }

    public void showWarn(String text) {
        show("!", text, true, true);
    }

    /**
     * 立即移除提示框
     */
    public void dismissImmediately() {
        if (mOverlay != null) {
            // Cancels a pending auto-dismiss. Otherwise an old timer could fire later and remove a
            // prompt shown after this one.
            mOverlay.removeCallbacks(mDismissRunnable);
            ViewGroup parent = (ViewGroup) mOverlay.getParent();
            if (parent != null) {
                parent.removeView(mOverlay);
            }
            // Set to null so that a second call does nothing.
            mOverlay = null;
        }
    }

    private void show(String icon, String text, boolean withAnim, boolean autoDismiss) {
        dismissImmediately();
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        // Without a content view nothing is shown, and mOverlay stays null after the dismiss
        // above.
        if (content == null) {
            return;
        }
        // The overlay fills the whole content view, so when it is clickable it takes every touch
        // meant for the page.
        mOverlay = new FrameLayout(mActivity);
        // 不可点击的覆盖层把触摸事件留给下面的页面
        mOverlay.setClickable(!mBuilder.touchAble);

        LinearLayout box = new LinearLayout(mActivity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int padding = dp(16);
        box.setPadding(padding, padding, padding, padding);
        box.setMinimumWidth(dp(100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        // The radius is Builder.round in dp; the default 8 becomes 16 px at density 2.
        background.setCornerRadius(dp(mBuilder.round));
        box.setBackground(background);

        if (icon == null) {
            ProgressBar progressBar = new ProgressBar(mActivity);
            box.addView(progressBar, new LinearLayout.LayoutParams(dp(36), dp(36)));
        } else {
            TextView iconView = new TextView(mActivity);
            iconView.setText(icon);
            iconView.setTextColor(Color.WHITE);
            iconView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
            iconView.setGravity(Gravity.CENTER);
            box.addView(iconView);
        }
        TextView textView = new TextView(mActivity);
        textView.setText(text);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(8);
        box.addView(textView, textParams);

        mOverlay.addView(box, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        content.addView(mOverlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (withAnim) {
            box.setAlpha(0f);
            box.animate().alpha(1f).setDuration(200).start();
        }
        if (autoDismiss) {
            // Posted on the overlay, which is attached by this point; dismissImmediately cancels
            // it through the same view.
            mOverlay.postDelayed(mDismissRunnable, AUTO_DISMISS_DELAY);
        }
    }

    /**
     * Converts dp to whole pixels and truncates: 16 dp at density 1.5 gives 24.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mActivity.getResources().getDisplayMetrics());
    }

    /**
     * 提示框外观设置
     */
    public static class Builder {
        private boolean touchAble = true;
        private float round = 8;

        /**
         * @param touchAble 提示期间页面是否还能点击
         */
        public Builder touchAble(boolean touchAble) {
            this.touchAble = touchAble;
            return this;
        }

        /**
         * @param round 圆角半径（dp）
         */
        public Builder round(float round) {
            this.round = round;
            return this;
        }
    }
}
