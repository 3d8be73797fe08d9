// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.utils.ViewPortHandler (not served by any registry).
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * The area of the chart view where the data is drawn (inside the axis labels and legend).
 */
public class ViewPortHandler {
    private final RectF contentRect = new RectF();

    public void restrainViewPort(float left, float top, float right, float bottom) {
        contentRect.set(left, top, right, bottom);
    }

    public RectF getContentRect() {
        return contentRect;
    }
}
