// Stand-in for MPAndroidChart 3.0.x com.github.mikephil.charting.charts.BarLineChartBase (not served by any registry).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;
import java.util.Locale;

/**
 * A chart view with x axis, left/right y axes and legend. It holds its data, works out the axis
 * ranges and label positions from it when drawing, calls the app's formatters for the labels and
 * values, and reports a tapped value to the listener. There is no animation, dragging or zooming:
 * those setters only keep their value.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    /** Labels wanted on an axis when no granularity spaces them. */
    private static final int LABEL_COUNT = 6;

    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private OnChartValueSelectedListener selectionListener;

    private boolean drawGridBackground = true;
    private boolean drawBorders;
    private int borderColor = Color.BLACK;
    private boolean dragEnabled = true;
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private float visibleXRangeMaximum = Float.MAX_VALUE;

    /** Ranges of the last layout, in chart units. */
    protected float xMin, xMax, yMin, yMax;

    protected final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float downX, downY;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public T getData() {
        return data;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setDescription(Description description) {
        // The description is stored but never drawn. MPAndroidChart draws its text in the chart's
        // bottom-right corner.
        this.description = description;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public void setBorderColor(int color) {
        this.borderColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** Kept only: the chart always fits all entries, since it cannot be dragged. */
    public void setVisibleXRangeMaximum(float maxXRange) {
        this.visibleXRangeMaximum = maxXRange;
    }

    /** No animation engine: the chart is just drawn again at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** No animation engine: the chart is just drawn again at once. */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    /** Half the room each entry takes on the x axis (half a bar for bars). */
    protected abstract float getXPadding();

    /** Draws the data sets inside the content rect. */
    protected abstract void drawData(Canvas canvas);

    /** Space between an entry's point and its value text, in px. */
    protected abstract float getValueOffset(DataSet<? extends Entry> set, Entry entry);

    /** The entry a tap at (x, y) hits, with its data set index in result[0], or null. */
    protected abstract Entry findEntry(float x, float y, int[] setIndex);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Pixel x of a chart x value, in the last layout. */
    protected float pixelX(float x) {
        RectF r = viewPortHandler.getContentRect();
        return r.left + (x - xMin) / (xMax - xMin) * r.width();
    }

    /** Pixel y of a chart y value, in the last layout. */
    protected float pixelY(float y) {
        RectF r = viewPortHandler.getContentRect();
        return r.bottom - (y - yMin) / (yMax - yMin) * r.height();
    }

    protected RectF getContentRect() {
        return viewPortHandler.getContentRect();
    }

    private boolean hasData() {
        return data != null && data.getEntryCount() > 0;
    }

    /** Axis ranges from the data, replaced by the custom minimum/maximum where set. */
    private void calcRanges() {
        float pad = getXPadding();
        xMin = xAxis.isAxisMinCustom() ? xAxis.getAxisMinimum() : data.getXMin() - pad;
        xMax = xAxis.isAxisMaxCustom() ? xAxis.getAxisMaximum() : data.getXMax() + pad;
        if (xMax <= xMin) {
            if (!xAxis.isAxisMaxCustom()) {
                xMax = xMin + 1f;
            } else {
                xMin = xMax - 1f;
            }
        }
        float dataMin = data.getYMin();
        float dataMax = data.getYMax();
        float space = Math.abs(dataMax - dataMin) * 0.1f;
        if (space == 0f) {
            space = Math.max(Math.abs(dataMax) * 0.1f, 1f);
        }
        yMin = axisLeft.isAxisMinCustom() ? axisLeft.getAxisMinimum() : dataMin - space;
        // Only the left axis's minimum and maximum are used, and any set on the right axis are
        // ignored. In MPAndroidChart the right axis is scaled by its own settings.
        yMax = axisLeft.isAxisMaxCustom() ? axisLeft.getAxisMaximum() : dataMax + space;
        if (yMax <= yMin) {
            if (!axisLeft.isAxisMaxCustom()) {
                yMax = yMin + 1f;
            } else {
                yMin = yMax - 1f;
            }
        }
    }

    /** A round step (1, 2 or 5 times a power of ten) near range / LABEL_COUNT. */
    private static float niceStep(float range) {
        double raw = range / LABEL_COUNT;
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double normalized = raw / magnitude;
        double step = normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10;
        return (float) (step * magnitude);
    }

    private static float labelStep(AxisBase axis, float min, float max) {
        float step = axis.getGranularity() > 0 ? axis.getGranularity() : niceStep(max - min);
        return step > 0 ? step : 1f;
    }

    private static String axisLabel(AxisBase axis, float value, float step) {
        IAxisValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(value, axis);
        }
        int digits = step >= 1 ? 0 : (int) Math.ceil(-Math.log10(step));
        return String.format(Locale.getDefault(), "%." + digits + "f", value);
    }

    /** The text drawn for an entry's value. */
    protected String valueText(DataSet<? extends Entry> set, Entry entry, int setIndex) {
        IValueFormatter formatter = set.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(entry.getY(), entry, setIndex, viewPortHandler);
        }
        return String.format(Locale.getDefault(), "%.1f", entry.getY());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasData()) {
            return;
        }
        calcRanges();
        float yStep = labelStep(axisLeft, yMin, yMax);
        float firstY = (float) Math.ceil(yMin / yStep) * yStep;
        int yCount = (int) Math.floor((yMax - firstY) / yStep + 1e-4) + 1;
        float xStep = labelStep(xAxis, xMin, xMax);
        float firstX = (float) Math.ceil(xMin / xStep) * xStep;
        int xCount = (int) Math.floor((xMax - firstX) / xStep + 1e-4) + 1;

        // Room for the y labels, the x labels and the legend around the content rect.
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        float yLabelWidth = 0f;
        for (int i = 0; i < yCount; i++) {
            float v = firstY + i * yStep;
            yLabelWidth = Math.max(yLabelWidth, textPaint.measureText(axisLabel(axisLeft, v, yStep)));
        }
        float pad = dp(10f);
        float left = getPaddingLeft() + pad + (axisLeft.isEnabled() ? yLabelWidth + dp(5f) : 0f);
        float right = getWidth() - getPaddingRight() - pad - (axisRight.isEnabled() ? yLabelWidth + dp(5f) : 0f);
        float top = getPaddingTop() + dp(15f);
        float bottom = getHeight() - getPaddingBottom() - pad;
        float legendHeight = 0f;
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            textPaint.setTextSize(dp(legend.getTextSize()));
            legendHeight = textPaint.getTextSize() + dp(8f);
            bottom -= legendHeight;
        }
        textPaint.setTextSize(dp(xAxis.getTextSize()));
        if (xAxis.isEnabled()) {
            bottom -= textPaint.getTextSize() + dp(5f);
        }
        if (right <= left || bottom <= top) {
            return;
        }
        viewPortHandler.restrainViewPort(left, top, right, bottom);
        RectF content = viewPortHandler.getContentRect();

        if (drawGridBackground) {
            renderPaint.setStyle(Paint.Style.FILL);
            renderPaint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, renderPaint);
        }

        // Grid lines.
        gridPaint.setColor(Color.GRAY);
        gridPaint.setStrokeWidth(dp(0.5f));
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            for (int i = 0; i < yCount; i++) {
                float py = pixelY(firstY + i * yStep);
                canvas.drawLine(content.left, py, content.right, py, gridPaint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawGridLinesEnabled()) {
            for (int i = 0; i < xCount; i++) {
                float px = pixelX(firstX + i * xStep);
                canvas.drawLine(px, content.top, px, content.bottom, gridPaint);
            }
        }

        canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        canvas.restore();
        drawValues(canvas);

        // Axis lines.
        gridPaint.setStrokeWidth(dp(1f));
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, gridPaint);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, gridPaint);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, gridPaint);
        }
        if (drawBorders) {
            gridPaint.setColor(borderColor);
            canvas.drawRect(content, gridPaint);
        }

        // Axis labels; the right axis shows the same scale as the left one.
        textPaint.setColor(axisLeft.getTextColor());
        textPaint.setTextSize(dp(axisLeft.getTextSize()));
        for (int i = 0; i < yCount; i++) {
            float v = firstY + i * yStep;
            String label = axisLabel(axisLeft, v, yStep);
            float py = pixelY(v) + textPaint.getTextSize() / 3f;
            if (axisLeft.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(label, content.left - dp(5f), py, textPaint);
            }
            if (axisRight.isEnabled()) {
                textPaint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, content.right + dp(5f), py, textPaint);
            }
        }
        if (xAxis.isEnabled()) {
            textPaint.setColor(xAxis.getTextColor());
            textPaint.setTextSize(dp(xAxis.getTextSize()));
            textPaint.setTextAlign(Paint.Align.CENTER);
            float lastRight = -Float.MAX_VALUE;
            float py = content.bottom + dp(5f) + textPaint.getTextSize();
            for (int i = 0; i < xCount; i++) {
                float v = firstX + i * xStep;
                String label = axisLabel(xAxis, v, xStep);
                float width = textPaint.measureText(label);
                float px = pixelX(v);
                // A label that would overlap the one before it is left out.
                if (px - width / 2f < lastRight) {
                    continue;
                }
                canvas.drawText(label, px, py, textPaint);
                lastRight = px + width / 2f + dp(4f);
            }
        }
        if (legend.isEnabled()) {
            drawLegend(canvas, legend.isDrawInsideEnabled() ? content.bottom - dp(5f)
                    : getHeight() - getPaddingBottom() - pad);
        }
    }

    private void drawValues(Canvas canvas) {
        int setIndex = 0;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            if (set.isDrawValuesEnabled()) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                textPaint.setTextSize(dp(set.getValueTextSize()));
                textPaint.setColor(Color.BLACK);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (e.getX() < xMin || e.getX() > xMax) {
                        continue;
                    }
                    canvas.drawText(valueText(set, e, setIndex), pixelX(e.getX()),
                            pixelY(e.getY()) - getValueOffset(set, e), textPaint);
                }
            }
            setIndex++;
        }
    }

    /** One line form and label per data set, left to right, text baseline at baseY. */
    private void drawLegend(Canvas canvas, float baseY) {
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(dp(legend.getTextSize()));
        textPaint.setColor(legend.getTextColor());
        float x = getPaddingLeft() + dp(10f);
        float centerY = baseY - textPaint.getTextSize() / 3f;
        List<? extends DataSet<? extends Entry>> sets = data.getDataSets();
        for (DataSet<? extends Entry> set : sets) {
            renderPaint.setStyle(Paint.Style.STROKE);
            renderPaint.setColor(set.getColor());
            renderPaint.setStrokeWidth(dp(set.getFormLineWidth()));
            float formSize = dp(set.getFormSize());
            // Every legend entry gets a line-shaped form here. MPAndroidChart's default legend
            // form is a square.
            canvas.drawLine(x, centerY, x + formSize, centerY, renderPaint);
            x += formSize + dp(4f);
            String label = set.getLabel();
            if (label != null && label.length() > 0) {
                canvas.drawText(label, x, baseY, textPaint);
                x += textPaint.measureText(label);
            }
            x += dp(8f);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || !hasData()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
                    performClick();
                    onTap(event.getX(), event.getY());
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        if (getContentRect().isEmpty()) {
            // Not drawn yet: lay out on a throw-away canvas so the tap can be mapped.
            onDraw(new Canvas());
        }
        int[] setIndex = new int[1];
        Entry entry = getContentRect().contains(x, y) ? findEntry(x, y, setIndex) : null;
        if (selectionListener == null) {
            return;
        }
        if (entry != null) {
            // No highlight is drawn, and a second tap on the same bar reports it again. In
            // MPAndroidChart the selected value is drawn highlighted, and tapping it again clears
            // the selection with onNothingSelected.
            selectionListener.onValueSelected(entry, new Highlight(entry.getX(), entry.getY(), setIndex[0]));
        } else {
            selectionListener.onNothingSelected();
        }
    }
}
