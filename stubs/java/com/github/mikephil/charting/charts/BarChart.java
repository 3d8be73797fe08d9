// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.BarChart (not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * Draws each BarEntry as a bar from 0 to its value, BarData.getBarWidth() x units wide.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean highlightFullBar;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    /** Kept only: a tap always selects the bar under it. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBar = enabled;
    }

    @Override
    protected float getXPadding() {
        return getData().getBarWidth() / 2f;
    }

    private float baseline() {
        return Math.max(yMin, Math.min(0f, yMax));
    }

    @Override
    protected void drawData(Canvas canvas) {
        float half = getData().getBarWidth() / 2f;
        renderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float left = pixelX(e.getX() - half);
                float right = pixelX(e.getX() + half);
                if (drawBarShadow) {
                    renderPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(left, getContentRect().top, right, getContentRect().bottom, renderPaint);
                }
                renderPaint.setColor(set.getColor());
                float top = pixelY(Math.max(e.getY(), baseline()));
                float bottom = pixelY(Math.min(e.getY(), baseline()));
                canvas.drawRect(left, top, right, bottom, renderPaint);
            }
        }
    }

    @Override
    protected float getValueOffset(DataSet<? extends Entry> set, Entry entry) {
        // The same offset is used for negative values, so their text sits inside the bar.
        // MPAndroidChart draws it below negative bars.
        return dp(4f);
    }

    /** The bar whose x span holds the tap. */
    @Override
    protected Entry findEntry(float x, float y, int[] setIndex) {
        float half = getData().getBarWidth() / 2f;
        int index = 0;
        for (BarDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // A tap between two bars finds nothing here and reports onNothingSelected.
                // MPAndroidChart picks the entry with the closest x instead.
                if (x >= pixelX(e.getX() - half) && x <= pixelX(e.getX() + half)) {
                    setIndex[0] = index;
                    return e;
                }
            }
            index++;
        }
        return null;
    }
}
