// Stand-in for ViewPagerIndicator com.shizhefei.view.indicator.slidebar.ScrollBar (not served by any registry).
package com.shizhefei.view.indicator.slidebar;

import android.graphics.Canvas;

/**
 * The bar an indicator draws under its selected tab.
 */
public interface ScrollBar {

    /** Where the bar goes. */
    enum Gravity {
        /** Over the bottom edge of the tabs. */
        BOTTOM_FLOAT
    }

    Gravity getGravity();

    /** Width in px for a tab of the given width. */
    int getWidth(int tabWidth);

    /** Height in px for a tab of the given height. */
    int getHeight(int tabHeight);

    void draw(Canvas canvas, int left, int top, int right, int bottom);
}
