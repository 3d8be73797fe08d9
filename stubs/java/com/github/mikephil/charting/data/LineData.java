// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.LineData (not served by any registry).
package com.github.mikephil.charting.data;

/**
 * The line sets shown by a LineChart.
 */
public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet... dataSets) {
        super(dataSets);
    }
}
