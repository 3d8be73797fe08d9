/*
 * Wraps an MPAndroidChart BarChart and fills it from a list of TuBiaoBean.DataBean items.
 * initBarChart styles the chart once and stores its X axis, its left and right Y axes and its
 * legend in fields. showBarChart relies on those fields, so initBarChart must run first. Each call
 * to showBarChart turns the list into one bar per item at x = list index and takes the bar height
 * from one of three numeric fields. It also installs an X-axis formatter that looks each label up
 * in the same list by index.
 */
package com.selbelor.youtudriver.weight;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.selbelor.youtudriver.Bean.TuBiaoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MyBarChart {
    private BarChart barChart;
    private LimitLine limitLine;
    /**
     * xAxis, leftAxis, rightAxis and legend stay null until initBarChart fills them.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private Legend legend;

    // 构造方法
    public MyBarChart(BarChart barChart) {
        // Only stores the chart; no styling happens until initBarChart is called.
        this.barChart = barChart;
    }

    /**
     * 初始化图表
     */
    public void initBarChart() {
        barChart.setBackgroundColor(Color.WHITE);//设置图表背景色
        barChart.setPinchZoom(false);//是否支持X轴和Y轴同时缩放
        barChart.setDrawBarShadow(false);//如果设置为true，图表数据每个矩形背后都会有一个矩形阴影
        barChart.setHighlightFullBarEnabled(false);//如果为true，缩放时高亮显示是基于整个X值轴线
        barChart.setDrawBorders(false);//设置在图标图形的周围是否绘制线（上下左右四根线）
        barChart.setBorderColor(Color.WHITE);//如果上边设置为true，这里设置边框线的颜色
        barChart.animateY(1000);//立即执行绘制动画，Y轴
        barChart.animateX(1000);//立即执行绘制动画，X轴
        barChart.setDrawGridBackground(false);//设置是否应在图标图形后绘制网格背景
        barChart.setDrawBorders(false);//设置是否应在图表图形周围绘制边框
        barChart.setVisibleXRangeMaximum(7); // 设置显示的X 轴数值个数（范围）为 7个
        // Both callbacks are empty, so tapping a bar runs no app code.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
            }

            @Override
            public void onNothingSelected() {
            }
        });
        // A disabled Description hides the chart's description text.
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);

        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置X轴的显示位置
        xAxis.setDrawGridLines(false);//垂直网格线。设置为false不显示
        // Bars are placed at x = list index starting from 0, so the axis starts at the first
        // index.
        xAxis.setAxisMinimum(0);
        // With a granularity of 1, labels fall only on whole numbers, so the formatter in
        // showBarChart gets values that cast cleanly to list indexes.
        xAxis.setGranularity(1f);// 设置X轴间隔1个刻度（从1 一直到左右边线）

        leftAxis = barChart.getAxisLeft();//Y轴
        rightAxis = barChart.getAxisRight();//Y轴

        leftAxis.setAxisMinimum(0f);//Y轴坐标最小值0
        // The top stays fixed at 100 until showBarChart finds an item whose plotted value is over
        // 100 and releases it.
        leftAxis.setAxisMaximum(100f);//Y轴坐标最大值100
        rightAxis.setAxisMinimum(0f);

        legend = barChart.getLegend();//getLegend获得图表的注释/传说
        legend.setForm(Legend.LegendForm.LINE);//legend.setForm设置注释/传说表格注释的样式等等
        legend.setTextSize(11f);//设置注释文本大小。
        //设置注释的垂直对齐。
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        //设置水平轴上的零件放置。
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        //设置标记轴注释是否应该内部绘制或外部
        legend.setDrawInside(false);

        xAxis.setDrawAxisLine(false);//是否显示X坐标轴 轴线
        leftAxis.setDrawAxisLine(false);    // 是否显示Y坐标轴 轴线
        rightAxis.setDrawAxisLine(false);   // 是否显示Y坐标轴 轴线
        rightAxis.setEnabled(false); //隐藏右侧Y轴刻度值

    }

    /**
     * 展示图表
     *
     */
    public void showBarChart(final List<TuBiaoBean.DataBean> dateValueList) {
        // Any exception while building the data, such as one from a null list, is caught and
        // printed, and the remaining steps are skipped.
        try {
            ArrayList<BarEntry> barEntries = new ArrayList<>();//首先声明一个ArrayList
            BarEntry barEntry;//构造一个BarEntry

            // Each item becomes one bar at x = i, so bar positions follow list order.
            for (int i = 0; i < dateValueList.size(); i++) {
                float price;
                // The height comes from the first of ordercount, price and payprice that is above
                // -1, checked in that order. payprice is used as it is, even when it is -1 or
                // less. Example: ordercount -1 and price 25.5 give a bar of 25.5.
                if (dateValueList.get(i).getOrdercount()>-1){
                    price = (float) dateValueList.get(i).getOrdercount();//拿到单挑数据中的价格信息
                }else if (dateValueList.get(i).getPrice()>-1){
                    price = (float) dateValueList.get(i).getPrice();//拿到单挑数据中的价格信息
                }else {
                    price = (float) dateValueList.get(i).getPayprice();//拿到单挑数据中的价格信息
                }
                // A single value above 100, say 150, releases the fixed top of 100 so the axis
                // scales to the data. Later calls on this instance keep the automatic top, because
                // only initBarChart sets 100.
                if (price>100){
                    leftAxis.resetAxisMaximum();
                }
                barEntry = new BarEntry(i, price);
                barEntries.add(barEntry);//在构造函数中，我们传入BarEntry的索引和标签yValue）

            }

            BarDataSet barDataSet = new BarDataSet(barEntries, "");//BarDataSet表示的是一个数据分类，所以包含了多条的BarEntry的实例

            // Each bar's value label is the float turned into a string with value + "" and passed
            // through StringUtils.subZeroAndDot.
            barDataSet.setValueFormatter(new IValueFormatter() {

                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    return StringUtils.subZeroAndDot(value + "");
                }

            });

            //设置样式
            initBarDataSet(barDataSet);

            //柱状图数据
            BarData barData = new BarData(barDataSet);//BarData表示的是图表中真实插入的要展示的数据，可以包含多个BarDataSet对象，不过我们通常只需要一个对象

            // With bars one x unit apart, a width of 0.5 leaves a gap of the same width between
            // neighbours.
            barData.setBarWidth(0.5f);//柱子宽度

            // setData replaces any data set by an earlier call.
            barChart.setData(barData);

            // X 轴设定
            xAxis.setValueFormatter(new IAxisValueFormatter() {//为X轴加上对应的值。从最左边依次显示dateValueList的数据

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    String realDate ;
                    // The item index is the axis value cast to int, modulo the list size, so with
                    // 5 items a value of 6 maps to item 1. The list must be non-empty when labels
                    // are drawn, or the modulo divides by zero. updatedate is used when it is
                    // non-empty, otherwise createdate. The formatter keeps a reference to
                    // dateValueList, so it reads the list as it is at draw time.
                    if (!TextUtils.isEmpty(dateValueList.get((int) value % dateValueList.size()).getUpdatedate())){
                        realDate = dateValueList.get((int) value % dateValueList.size()).getUpdatedate();
                    }else {
                        realDate = dateValueList.get((int) value % dateValueList.size()).getCreatedate();
                    }
                    // A string without a dot loses its first five characters, so a 10-character
                    // string keeps its last 5. Here the string must be non-null and at least 5
                    // characters long. A string with a dot is shown unchanged.
                    if (!realDate.contains(".")){
                        realDate = realDate.substring(5);
                    }

                    return realDate;
                }
            });

            barChart.invalidate();//刷新


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化BarDataSet
     */
    private void initBarDataSet(BarDataSet barDataSet) {

        // Applies the single colour and legend-form style shared by all bars. showBarChart calls
        // it before handing the data to the chart.
        barDataSet.setColor(ContextCompat.getColor(barChart.getContext(), R.color.blue0d));//barDataSet.setColor设置条目整体颜色
        barDataSet.setFormLineWidth(1f);//设置条目标注（就是左下角的标示）的线宽
        barDataSet.setFormSize(15.f);//barDataSet.setFormSize设置条目标注（就是左下角的标示）的尺寸
        barDataSet.setDrawValues(true);//barDataSet.setDrawValues设置条目每个值在顶部是否显示
    }
}
