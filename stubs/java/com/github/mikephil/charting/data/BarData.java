// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.BarData (not served by any registry).
package com.github.mikephil.charting.data;

/**
 * The bar sets shown by a BarChart, with the bar width in x units.
 */
public class BarData extends ChartData<BarDataSet> {
    private float barWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
