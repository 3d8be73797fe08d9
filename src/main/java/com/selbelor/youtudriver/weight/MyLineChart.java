/*
 * Wraps an MPAndroidChart LineChart and plots one smoothed line from a list of TuBiaoBean.DataBean
 * items. Unlike MyBarChart, styling runs in the constructor through initChart, so showLineChart
 * can be called straight away with the axis fields already set. showLineChart builds one point per
 * item at x = list index. Each y value is the first of ordercount, price and payprice that is
 * above -1. It then installs an X-axis formatter that reads date labels from the same list.
 */
package com.selbelor.youtudriver.weight;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.selbelor.youtudriver.Bean.TuBiaoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyLineChart {
    private LineChart lineChart;
    private LimitLine limitLine;
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    /**
     * initChart fills the axis and legend fields during construction, and showLineChart reuses
     * them.
     */
    private Legend legend;

    public MyLineChart(LineChart lineChart) {
        this.lineChart = lineChart;
        // Styling happens here, so every instance is ready for showLineChart as soon as it exists.
        initChart();
    }

    private void initChart() {
        lineChart.setDrawGridBackground(false);//设置是否应在图标图形后绘制网格背景
        // Borders are turned on here and turned off again by the later setDrawBorders(false), so
        // the later call is the one that takes effect.
        lineChart.setDrawBorders(true);//设置是否应在图表图形周围绘制边框
        lineChart.setDragEnabled(false);//是否可以拖拽
        lineChart.setTouchEnabled(true);//设置同意触控
        lineChart.animateY(2500);//从下往上显示，2500毫秒。
        lineChart.animateX(1500);//常用图标有单独的一个方向的动画，有XY同时执行。
        lineChart.setPinchZoom(false);//是否支持X轴和Y轴同时缩放

        xAxis = lineChart.getXAxis();
        leftAxis = lineChart.getAxisLeft();
        rightAxis = lineChart.getAxisRight();

        xAxis.setDrawGridLines(false);//垂直网格线。设置为false不显示
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的显示位置
        xAxis.setAxisMinimum(0);
        // Whole-number steps keep the labels on list indexes, which the formatter in showLineChart
        // casts back to ints.
        xAxis.setGranularity(1f);// 设置X轴间隔1个刻度（从1 一直到左右边线）

        // The top stays fixed at 100 until showLineChart meets a value above 100. Because this
        // runs only once per instance, a released top stays automatic for later calls.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setAxisMinimum(0f);//最小取值
        rightAxis.setAxisMinimum(0f);

        legend = lineChart.getLegend();//设置显示类型，LINE CIRCLE SQUARE EMPTY 等等 多种方式，查看LegendForm 即可
        legend.setForm(Legend.LegendForm.LINE);
        legend.setTextSize(12f);
        //显示位置 左下方
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //线条的标签的水平对齐
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        //线条的标签的方向
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //是否绘制在图表里面
        legend.setDrawInside(false);

        lineChart.setBackgroundColor(Color.WHITE);
        lineChart.setDrawBorders(false);//设置是否应在图表图形周围绘制边框
        lineChart.setDrawGridBackground(false);//设置是否应在图标图形后绘制网格背景

        Description description = new Description();
        description.setEnabled(false);
        lineChart.setDescription(description);

        rightAxis.setEnabled(false); //隐藏右侧Y轴刻度值
    }

    /**
     * 初始化LineDataSet
     */
    private void initLineDataSet(LineDataSet lineDataSet, int color) {
        // The line and its point circles get the same colour, which showLineChart passes in from
        // the blue0d resource.
        lineDataSet.setColor(color);//lineDataSet.setColor设置折线整体颜色
        lineDataSet.setCircleColor(color);//lineDataSet.setCircleColor线条上每个圆点的颜色
        lineDataSet.setLineWidth(1f);//数据连接线的宽度
        lineDataSet.setCircleRadius(3f);//lineDataSet.setCircleRadius 圆点的大小

        lineDataSet.setDrawCircleHole(false);//是否实心（否则空心）

        lineDataSet.setValueTextSize(10f);//mLineDataSet.setValueTextSize数据连接线上显示的值的字体大小
        lineDataSet.setDrawFilled(false);//设置MarChart的第一个数据的背景颜色是否填充
        lineDataSet.setFormLineWidth(1f);//设置条目标注（就是左下角的标示）的线宽
        lineDataSet.setFormSize(15.f);//lineDataSet.setFormSize设置条目标注（就是左下角的标示）的尺寸
        // CUBIC_BEZIER draws a smoothed curve through the points instead of straight segments.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
    }

    public void showLineChart(final List<TuBiaoBean.DataBean> dataList) {
        // Exceptions while building the data, such as one from a null list, are printed and the
        // remaining steps are skipped.
        try {
            List<Entry> entries = new ArrayList<>();

            for (int i = 0; i < dataList.size(); i++) {
                TuBiaoBean.DataBean weatherBean = dataList.get(i);
                double motherTemp;
                // Same order as the bar chart: ordercount, then price, then payprice, each taken
                // only if above -1, except payprice, which is the fallback. Example: ordercount 3
                // plots 3 even if price is 80.
                if (weatherBean.getOrdercount()>-1){
                    motherTemp = weatherBean.getOrdercount();
                }
                else if (weatherBean.getPrice()>-1){
                    motherTemp = weatherBean.getPrice();
                }else {
                    motherTemp = weatherBean.getPayprice();
                }
                // 超过100时Y轴最大值自动调节
                if (motherTemp > 100){
                    leftAxis.resetAxisMaximum();
                }
                // Values are kept as double while the field is chosen and narrowed to float only
                // for the Entry.
                Entry entryMother = new Entry(i, (float) motherTemp);
                entries.add(entryMother);
            }


            LineDataSet line1 = new LineDataSet(entries, "");
            line1.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Point values are shown by passing String.valueOf(value) through
                    // StringUtils.subZeroAndDot.
                    return StringUtils.subZeroAndDot(String.valueOf(value)) ;
                }
            });
            initLineDataSet(line1, ContextCompat.getColor(lineChart.getContext(), R.color.blue0d));

            LineData lineData = new LineData(line1);

            lineChart.setData(lineData);

            xAxis.setValueFormatter(new IAxisValueFormatter() {
                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    String realDate ;
                    // As in MyBarChart, the index is (int) value modulo the list size, so value 7
                    // with 3 items gives item 1. updatedate is preferred over createdate when it
                    // is non-empty. The list must be non-empty when labels are drawn.
                    if (!TextUtils.isEmpty(dataList.get((int) value % dataList.size()).getUpdatedate())){
                        realDate = dataList.get((int) value % dataList.size()).getUpdatedate();
                    }else {
                        realDate = dataList.get((int) value % dataList.size()).getCreatedate();
                    }
                    // Strings without a dot lose their first five characters, so such strings must
                    // be non-null and at least 5 long. Strings with a dot pass unchanged.
                    if (!realDate.contains(".")){
                        realDate = realDate.substring(5);
                    }
                    return realDate;
                }
            });

            lineChart.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
