// Stand-in for ViewPagerIndicator com.shizhefei.view.indicator.Indicator (not served by any registry).
package com.shizhefei.view.indicator;

import android.view.View;
import android.view.ViewGroup;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

/**
 * A row of tabs with one selected tab, a scroll bar under it and a text colour transition.
 */
public interface Indicator {

    void setAdapter(IndicatorAdapter adapter);

    void setCurrentItem(int item, boolean anim);

    int getCurrentItem();

    void setOnItemSelectListener(OnItemSelectedListener listener);

    void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener);

    void setScrollBar(ScrollBar scrollBar);

    void setOnTransitionListener(OnTransitionListener listener);

    /** Moves the scroll bar and text colours along while a bound ViewPager is being scrolled. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    /** Gives the number of tabs and the view of each. */
    abstract class IndicatorAdapter {

        public abstract int getCount();

        public abstract View getView(int position, View convertView, ViewGroup parent);
    }

    /** Told when the selected tab changes. */
    interface OnItemSelectedListener {

        void onItemSelected(View selectItemView, int select, int preSelect);
    }

    /** Told first when a tab is clicked; returning true keeps the tab from being selected. */
    interface OnIndicatorItemClickListener {

        boolean onItemClick(View clickItemView, int position);
    }

    /** Styles a tab view by how selected it is, from 0 (not selected) to 1 (selected). */
    interface OnTransitionListener {

        void onTransition(View view, int position, float selectPercent);
    }
}
