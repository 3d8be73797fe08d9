// Stand-in for ViewPagerIndicator com.shizhefei.view.indicator.FixedIndicatorView (not served by any registry).
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Tabs sharing the width equally, each tab view centred in its slot. A click selects the tab
 * (unless the click listener returns true); the scroll bar is drawn under the selected tab.
 */
public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorAdapter adapter;
    private final List<View> tabViews = new ArrayList<>();
    private int currentItem;
    private OnItemSelectedListener onItemSelectedListener;
    private OnIndicatorItemClickListener onIndicatorItemClickListener;
    private OnTransitionListener onTransitionListener;
    private ScrollBar scrollBar;
    /** Page and offset of the scroll bar while a ViewPager is scrolled. */
    private int scrollPosition;
    private float scrollOffset;

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        List<View> oldViews = new ArrayList<>(tabViews);
        for (View tab : oldViews) {
            if (tab.getParent() instanceof ViewGroup) {
                ((ViewGroup) tab.getParent()).removeView(tab);
            }
        }
        removeAllViews();
        tabViews.clear();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View convertView = i < oldViews.size() ? oldViews.get(i) : null;
            View tab = adapter.getView(i, convertView, this);
            ViewGroup.LayoutParams tabParams = tab.getLayoutParams();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    tabParams != null ? tabParams.width : LayoutParams.WRAP_CONTENT,
                    tabParams != null ? tabParams.height : LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            FrameLayout slot = new FrameLayout(getContext());
            slot.addView(tab, params);
            final int position = i;
            slot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    View clicked = tabViews.get(position);
                    if (onIndicatorItemClickListener != null
                            && onIndicatorItemClickListener.onItemClick(clicked, position)) {
                        return;
                    }
                    setCurrentItem(position, true);
                }
            });
            addView(slot, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(tab);
        }
        if (currentItem >= count) {
            currentItem = Math.max(count - 1, 0);
        }
        scrollPosition = currentItem;
        scrollOffset = 0f;
        updateTabs();
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        int count = tabViews.size();
        if (count == 0) {
            currentItem = Math.max(item, 0);
            return;
        }
        // The anim flag is ignored here, so the bar and tab styles jump straight to the new tab.
        // The library can slide the bar across when anim is true.
        item = Math.max(0, Math.min(item, count - 1));
        int preSelect = currentItem;
        currentItem = item;
        scrollPosition = item;
        scrollOffset = 0f;
        updateTabs();
        if (preSelect != item && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(tabViews.get(item), item, preSelect);
        }
    }

    @Override
    public int getCurrentItem() {
        return currentItem;
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.onIndicatorItemClickListener = listener;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.onTransitionListener = listener;
        updateTabs();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < 0 || position >= tabViews.size()) {
            return;
        }
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (onTransitionListener != null) {
            for (int i = 0; i < tabViews.size(); i++) {
                float percent = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
                onTransitionListener.onTransition(tabViews.get(i), i, percent);
            }
        }
        invalidate();
    }

    /** Selected state and transition of every tab from the current item. */
    private void updateTabs() {
        for (int i = 0; i < tabViews.size(); i++) {
            View tab = tabViews.get(i);
            tab.setSelected(i == currentItem);
            if (onTransitionListener != null) {
                onTransitionListener.onTransition(tab, i, i == currentItem ? 1f : 0f);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || tabViews.isEmpty() || scrollPosition >= getChildCount()) {
            return;
        }
        View slot = getChildAt(scrollPosition);
        View tab = tabViews.get(scrollPosition);
        float center = slot.getLeft() + slot.getWidth() / 2f;
        float width = scrollBar.getWidth(tab.getWidth());
        if (scrollOffset > 0f && scrollPosition + 1 < getChildCount()) {
            View nextSlot = getChildAt(scrollPosition + 1);
            View nextTab = tabViews.get(scrollPosition + 1);
            center += (nextSlot.getLeft() + nextSlot.getWidth() / 2f - center) * scrollOffset;
            width += (scrollBar.getWidth(nextTab.getWidth()) - width) * scrollOffset;
        }
        int height = scrollBar.getHeight(getHeight());
        // BOTTOM_FLOAT: over the bottom edge of the tabs.
        int bottom = getHeight() - getPaddingBottom();
        scrollBar.draw(canvas, (int) (center - width / 2f), bottom - height, (int) (center + width / 2f), bottom);
    }
}
