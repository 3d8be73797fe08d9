/*
 * Switches one area between four states: loading, empty, failed with a retry link, and content.
 * The loading, empty and error calls all go through showState. On first use, showState builds the
 * shared state layout; each time, it hides the content children and sets the spinner, icon,
 * message and retry link. showContent undoes this: it hides the state layout and either shows the
 * content children or, when the view had no children after inflation, hides the whole view.
 * mContentCount is taken in onFinishInflate and marks which children are content, so the view must
 * be inflated from XML to wrap anything.
 */
package com.selbelor.youtudriver.weight;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面状态视图：加载中、空数据、加载失败（可点击重试）和内容。
 * 放在列表上面作覆盖层时（没有子 View），showContent 把自己隐藏；
 * 在布局里包住内容时，showContent 显示这些子 View，其它状态隐藏它们。
 */
public class AloadingView extends FrameLayout {
    private LinearLayout mStateLayout;
    private ProgressBar mProgressBar;
    private ImageView mImageView;
    private TextView mMessageView;
    private TextView mRetryView;
    private OnClickListener mRetryListener;
    /**
     * Number of children present after inflation. Indices 0 to mContentCount-1 are content, and
     * the state layout, added later, comes after them. It stays 0 when the view is built in code,
     * which makes showContent hide the whole view.
     */
    private int mContentCount;

    public AloadingView(Context context) {
        super(context);
    }

    public AloadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AloadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Counted here, at the end of inflation, so only the XML children are treated as content;
        // the state layout is added later by ensureStateLayout.
        mContentCount = getChildCount();
    }

    public void setOnRetryClickListener(OnClickListener listener) {
        // Kept in a field because the retry text does not exist until the first showState. The
        // wrapper listener in ensureStateLayout reads this field at click time, so it may be set
        // before or after any show call.
        mRetryListener = listener;
    }

    public void showLoading() {
        showState(true, 0, "加载中...", false);
    }

    /**
     * @param msg   提示文字
     * @param resId 图标，0 表示不显示图标
     */
    public void showEmpty(String msg, @DrawableRes int resId) {
        showState(false, resId, msg, false);
    }

    public void showError() {
        showError("加载失败", 0);
    }

    public void showError(String msg, @DrawableRes int resId) {
        showState(false, resId, msg, true);
    }

    public void showContent() {
        if (mStateLayout != null) {
            mStateLayout.setVisibility(GONE);
        }
        // No content children means the view is used as an overlay, so hiding it reveals whatever
        // lies beneath.
        if (mContentCount == 0) {
            setVisibility(GONE);
        } else {
            setContentVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    private void showState(boolean loading, int resId, String msg, boolean retry) {
        ensureStateLayout();
        setContentVisibility(GONE);
        mProgressBar.setVisibility(loading ? VISIBLE : GONE);
        // A resId of 0 hides the icon, so an icon from an earlier state does not linger.
        if (resId != 0) {
            mImageView.setImageResource(resId);
            mImageView.setVisibility(VISIBLE);
        } else {
            mImageView.setVisibility(GONE);
        }
        mMessageView.setText(msg);
        // The retry link shows only for the error calls, since only showError passes retry as
        // true.
        mRetryView.setVisibility(retry ? VISIBLE : GONE);
        mStateLayout.setVisibility(VISIBLE);
        // Needed after showContent on an overlay, which had set the whole view GONE.
        setVisibility(VISIBLE);
    }

    private void setContentVisibility(int visibility) {
        // Only the first mContentCount children are touched, leaving the state layout at the end
        // as it is.
        for (int i = 0; i < mContentCount; i++) {
            getChildAt(i).setVisibility(visibility);
        }
    }

    private void ensureStateLayout() {
        // Built once and reused by every later state; later calls only change what its four
        // children show.
        if (mStateLayout != null) {
            return;
        }
        Context context = getContext();
        mStateLayout = new LinearLayout(context);
        mStateLayout.setOrientation(LinearLayout.VERTICAL);
        mStateLayout.setGravity(Gravity.CENTER);
        // Opaque background so the content or list below does not show through.
        mStateLayout.setBackgroundColor(Color.WHITE);
        // 覆盖在列表上时挡住下面的点击
        mStateLayout.setClickable(true);

        mProgressBar = new ProgressBar(context);
        mStateLayout.addView(mProgressBar, new LinearLayout.LayoutParams(dp(40), dp(40)));

        mImageView = new ImageView(context);
        mStateLayout.addView(mImageView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        mMessageView = new TextView(context);
        mMessageView.setTextColor(Color.parseColor("#999999"));
        mMessageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mMessageView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = dp(10);
        mStateLayout.addView(mMessageView, messageParams);

        mRetryView = new TextView(context);
        mRetryView.setText("点击重试");
        mRetryView.setTextColor(Color.parseColor("#0D8CF2"));
        mRetryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRetryView.setPadding(dp(16), dp(8), dp(16), dp(8));
        mRetryView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mRetryListener != null) {
                    mRetryListener.onClick(v);
                }
            }
        });
        LinearLayout.LayoutParams retryParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        retryParams.topMargin = dp(10);
        mStateLayout.addView(mRetryView, retryParams);

        // Added last, so in this FrameLayout it is drawn above the content children and fills the
        // whole area.
        addView(mStateLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        // Converts dp to pixels with the current density and truncates to int, e.g. dp(40) is 80
        // px at density 2.0.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
