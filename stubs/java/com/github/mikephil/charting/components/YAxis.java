// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.components.YAxis (not served by any registry).
package com.github.mikephil.charting.components;

/**
 * A vertical axis (the chart has a left and a right one).
 */
public class YAxis extends AxisBase {
}
