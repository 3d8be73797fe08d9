// Stand-in for SmartRefreshLayout 1.0.x (the "Loadmore" API): a layout around one content view.
// Pulling the content down past its top starts a refresh, pulling it up past its end starts a
// load-more (as do autoRefresh/autoLoadmore); the listeners are called and a spinner shows at the
// top or bottom until finishRefresh/finishLoadmore, and after a load-more the content scrolls on so
// that the rows loaded show. Reads srlEnableRefresh/srlEnableLoadmore from XML. Only the members
// the app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private boolean mEnableRefresh = true;
    private boolean mEnableLoadmore = true;
    private boolean mLoadmoreFinished = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;
    private OnRefreshListener mRefreshListener;
    private OnLoadmoreListener mLoadmoreListener;

    private final ProgressBar mHeader;
    private final ProgressBar mFooter;
    private final int mTouchSlop;
    /** Pull distance (after the 1/2 drag rate) that starts a refresh or load-more. */
    private final int mTriggerDistance;
    private float mDownY;
    private int mDragState = DRAG_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = (int) (60 * density);
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("srlEnableRefresh".equals(name)) {
                    mEnableRefresh = attrs.getAttributeBooleanValue(i, true);
                } else if ("srlEnableLoadmore".equals(name)) {
                    mEnableLoadmore = attrs.getAttributeBooleanValue(i, true);
                }
            }
        }
        int margin = (int) (8 * density);
        // A plain ProgressBar stands in for the refresh header here. The library instead draws a
        // header view that can be swapped with setRefreshHeader, and a footer view that can be
        // swapped with setRefreshFooter.
        mHeader = new ProgressBar(context);
        LayoutParams headerLp = new LayoutParams((int) (30 * density), (int) (30 * density),
                Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        headerLp.topMargin = margin;
        mHeader.setVisibility(GONE);
        addView(mHeader, headerLp);
        mFooter = new ProgressBar(context);
        LayoutParams footerLp = new LayoutParams((int) (30 * density), (int) (30 * density),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        footerLp.bottomMargin = margin;
        mFooter.setVisibility(GONE);
        addView(mFooter, footerLp);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The spinners draw above the content inflated from XML.
        mHeader.bringToFront();
        mFooter.bringToFront();
    }

    /** The content view: the first child that is not one of the spinners. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeader && child != mFooter) {
                return child;
            }
        }
        return null;
    }

    // ---- listeners and switches ----

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        mRefreshListener = listener;
        mLoadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        mEnableRefresh = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        mEnableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        mLoadmoreFinished = finished;
        return this;
    }

    // ---- refresh / load more ----

    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mRefreshing || mLoading) {
            return false;
        }
        // The refresh starts at once, without the pull animation. The library's autoRefresh first
        // animates the header open before it calls the listener.
        mRefreshing = true;
        mHeader.setVisibility(VISIBLE);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            finishRefresh();
        }
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        if (!mEnableLoadmore || mLoadmoreFinished || mRefreshing || mLoading) {
            return false;
        }
        mLoading = true;
        mFooter.setVisibility(VISIBLE);
        if (mLoadmoreListener != null) {
            mLoadmoreListener.onLoadmore(this);
        } else {
            finishLoadmore();
        }
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        // Here the spinner goes away at once. The library closes the header with an animation
        // instead.
        mRefreshing = false;
        mHeader.setVisibility(GONE);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore() {
        final View content = getContent();
        if (mLoading && content != null) {
            // as the library does by default: the content moves on by the footer's room, so the
            // rows just loaded come into sight (after the list has laid them out)
            content.post(new Runnable() {
                @Override
                public void run() {
                    content.scrollBy(0, mTriggerDistance);
                }
            });
        }
        mLoading = false;
        mFooter.setVisibility(GONE);
        return this;
    }

    // ---- pull gestures ----

    private boolean canPullDown(View content) {
        return mEnableRefresh && !mRefreshing && !mLoading
                && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp(View content) {
        return mEnableLoadmore && !mLoadmoreFinished && !mRefreshing && !mLoading
                && (content == null || !content.canScrollVertically(1));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragState = DRAG_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                View content = getContent();
                if (dy > mTouchSlop && canPullDown(content)) {
                    mDragState = DRAG_DOWN;
                } else if (dy < -mTouchSlop && canPullUp(content)) {
                    mDragState = DRAG_UP;
                }
                break;
            default:
                break;
        }
        return mDragState != DRAG_NONE;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getContent();
        float offset = (ev.getY() - mDownY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Reached when the content does not take the touch itself.
                mDownY = ev.getY();
                mDragState = DRAG_NONE;
                return canPullDown(content) || canPullUp(content);
            case MotionEvent.ACTION_MOVE:
                if (mDragState == DRAG_NONE) {
                    if (offset * 2 > mTouchSlop && canPullDown(content)) {
                        mDragState = DRAG_DOWN;
                    } else if (offset * 2 < -mTouchSlop && canPullUp(content)) {
                        mDragState = DRAG_UP;
                    }
                }
                if (content != null) {
                    if (mDragState == DRAG_DOWN) {
                        content.setTranslationY(Math.max(0, offset));
                    } else if (mDragState == DRAG_UP) {
                        content.setTranslationY(Math.min(0, offset));
                    }
                }
                return mDragState != DRAG_NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    // Here the content springs back on release, even when a refresh starts. The
                    // library keeps the header open until finishRefresh is called.
                    content.setTranslationY(0);
                }
                boolean up = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (up && mDragState == DRAG_DOWN && offset >= mTriggerDistance) {
                    autoRefresh();
                } else if (up && mDragState == DRAG_UP && -offset >= mTriggerDistance) {
                    autoLoadmore();
                }
                boolean handled = mDragState != DRAG_NONE;
                mDragState = DRAG_NONE;
                return handled;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
