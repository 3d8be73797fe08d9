/*
 * Auto-scrolling page carousel built on a ViewPager it creates itself. setPages installs an
 * adapter that builds each page's view through a new holder from the creator, binds the item at
 * that position and forwards clicks to the listener. start() posts a repeating runnable on the
 * main thread that advances one page every DELAY ms. pause(), or detaching from the window,
 * removes that runnable. mRunning keeps repeated start() calls from queueing a second loop.
 */
package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * 轮播图：ViewPager 的每一页由 MZHolderCreator 建出的 MZViewHolder 创建并绑定数据。
 * start 后每 3 秒翻到下一页（最后一页之后回到第一页），pause 停止。
 */
public class MZBannerView<T> extends RelativeLayout {
    private static final long DELAY = 3000;

    private final ViewPager mViewPager;
    /**
     * Bound to the main looper, so the loop runnable always touches the ViewPager on the UI
     * thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BannerPageClickListener mBannerPageClickListener;
    private boolean mRunning;

    /**
     * The runnable re-posts itself on every run, even when there are fewer than two pages. The
     * loop keeps ticking until pause() removes it.
     */
    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                // With 3 pages on page 2, (2 + 1) % 3 gives 0, so the carousel wraps to the first
                // page.
                int next = (mViewPager.getCurrentItem() + 1) % adapter.getCount();
                // Smooth scrolling is turned off only for the wrap to page 0, so the pager jumps
                // back instead of animating across every page.
                mViewPager.setCurrentItem(next, next != 0);
            }
            mHandler.postDelayed(this, DELAY);
        }
    };

    public MZBannerView(Context context) {
        this(context, null);
    }

    public MZBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }

    public void setBannerPageClickListener(BannerPageClickListener listener) {
        mBannerPageClickListener = listener;
    }

    /**
     * @param datas   每页的数据
     * @param creator 为每页建一个 holder
     */
    public void setPages(List<T> datas, MZHolderCreator creator) {
        // Replaces the whole adapter. This does not start or stop the auto-scroll loop.
        mViewPager.setAdapter(new BannerAdapter(datas, creator));
    }

    /**
     * 开始自动轮播
     */
    public void start() {
        // Guarded by the flag so two start() calls never post the runnable twice and double the
        // speed.
        if (!mRunning) {
            mRunning = true;
            mHandler.postDelayed(mLoopRunnable, DELAY);
        }
    }

    /**
     * 停止自动轮播
     */
    public void pause() {
        mRunning = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the loop when the view leaves the window, so the handler stops posting to a
        // detached pager.
        pause();
    }

    private class BannerAdapter extends PagerAdapter {
        private final List<T> mDatas;
        private final MZHolderCreator mCreator;

        BannerAdapter(List<T> datas, MZHolderCreator creator) {
            mDatas = datas;
            mCreator = creator;
        }

        @Override
        public int getCount() {
            // A null list counts as zero pages, which also keeps the loop from paging.
            return mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page key is the view itself, because instantiateItem returns the view it added.
            return view == object;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // A fresh holder and view are created for every page instantiation. Nothing is reused.
            // createView must run before onBind.
            MZViewHolder<T> holder = mCreator.createViewHolder();
            View view = holder.createView(container.getContext());
            holder.onBind(container.getContext(), position, mDatas.get(position));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBannerPageClickListener != null) {
                        mBannerPageClickListener.onPageClick(v, position);
                    }
                }
            });
            // The view must be added to the container before it is returned, as PagerAdapter
            // requires.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
