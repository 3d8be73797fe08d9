// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.data.BarDataSet (not served by any registry).
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * A series drawn as bars.
 */
public class BarDataSet extends DataSet<BarEntry> {

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
