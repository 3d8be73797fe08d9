// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.BarEntry (not served by any registry).
package com.github.mikephil.charting.data;

/**
 * One bar: x position and height.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
