// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.LineChart (not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

/**
 * Draws each LineDataSet as a line (straight or cubic) with a circle on every entry.
 */
public class LineChart extends BarLineChartBase<LineData> {
    private static final float CUBIC_INTENSITY = 0.2f;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float getXPadding() {
        return 0f;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            path.moveTo(pixelX(set.getEntryForIndex(0).getX()), pixelY(set.getEntryForIndex(0).getY()));
            for (int i = 1; i < count; i++) {
                Entry cur = set.getEntryForIndex(i);
                if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    Entry prev = set.getEntryForIndex(i - 1);
                    Entry before = set.getEntryForIndex(Math.max(i - 2, 0));
                    Entry next = set.getEntryForIndex(Math.min(i + 1, count - 1));
                    float c1x = pixelX(prev.getX() + (cur.getX() - before.getX()) * CUBIC_INTENSITY);
                    float c1y = pixelY(prev.getY() + (cur.getY() - before.getY()) * CUBIC_INTENSITY);
                    float c2x = pixelX(cur.getX() - (next.getX() - prev.getX()) * CUBIC_INTENSITY);
                    float c2y = pixelY(cur.getY() - (next.getY() - prev.getY()) * CUBIC_INTENSITY);
                    path.cubicTo(c1x, c1y, c2x, c2y, pixelX(cur.getX()), pixelY(cur.getY()));
                } else {
                    path.lineTo(pixelX(cur.getX()), pixelY(cur.getY()));
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(path);
                fill.lineTo(pixelX(set.getEntryForIndex(count - 1).getX()), getContentRect().bottom);
                fill.lineTo(pixelX(set.getEntryForIndex(0).getX()), getContentRect().bottom);
                fill.close();
                renderPaint.setStyle(Paint.Style.FILL);
                // The fill takes the line colour here, while MPAndroidChart's LineDataSet fills
                // with its own fill colour, set apart from the line colour.
                renderPaint.setColor(set.getColor());
                renderPaint.setAlpha(85);
                canvas.drawPath(fill, renderPaint);
            }
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setColor(set.getColor());
            renderPaint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(path, renderPaint);

            renderPaint.setStyle(Paint.Style.FILL);
            float radius = dp(set.getCircleRadius());
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                renderPaint.setColor(set.getCircleColor());
                canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), radius, renderPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    renderPaint.setColor(Color.WHITE);
                    canvas.drawCircle(pixelX(e.getX()), pixelY(e.getY()), radius / 2f, renderPaint);
                }
            }
        }
    }

    @Override
    protected float getValueOffset(DataSet<? extends Entry> set, Entry entry) {
        // Values sit the circle radius plus 4 dp above their entry, while MPAndroidChart's line
        // renderer lifts them by 1.75 times the circle radius.
        return dp(((LineDataSet) set).getCircleRadius()) + dp(4f);
    }

    /** The entry nearest to the tap along x (then y). */
    @Override
    protected Entry findEntry(float x, float y, int[] setIndex) {
        Entry best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        int index = 0;
        for (LineDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                float dx = Math.abs(pixelX(e.getX()) - x);
                float dy = Math.abs(pixelY(e.getY()) - y);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    best = e;
                    bestDx = dx;
                    bestDy = dy;
                    setIndex[0] = index;
                }
            }
            index++;
        }
        return best;
    }
}
