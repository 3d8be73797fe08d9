/*
 * Loads statistics from the server and draws them as a bar chart and a line chart. The user can
 * view a day, week or month report, and can measure it either by the metric behind btn1 or by the
 * other one. The nine string fields hold the request state. Tab clicks, radio changes, picker
 * results and the filter dialog each update that state and then call one of six request methods,
 * which pass the same data to both chart wrappers. The chart-type checkbox only switches which
 * chart is visible. The filter dialog opens only after two chained requests both return usable
 * data.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.TuBiaoBean;
import com.selbelor.youtudriver.Bean.ValuationBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.StringUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.MyBarChart;
import com.selbelor.youtudriver.weight.MyLineChart;
import com.selbelor.youtudriver.weight.TongjiDialog;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Registers itself as the listener for the chart-type checkbox; the shared onCheckedChanged below
 * tells buttons apart by view id.
 */
public class StatisticalBriefingActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * Tab titles for the indicator; the positions 0, 1 and 2 are the day, week and month report,
     * and every switch on getCurrentItem depends on this order.
     */
    private ArrayList<String> mTitleList;
    /**
     * Wrapper that sets up and fills barChart; it is created in initView before any request, so
     * every response can render into it.
     */
    private MyBarChart myBarChart;
    private MyLineChart myLineChart;
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.search_gray_icon)
    ImageView searchGrayIcon;
    @BindView(R.id.fixIndicator)
    FixedIndicatorView fixIndicator;
    @BindView(R.id.rb_chart_type)
    CheckBox cbChartType;
    @BindView(R.id.select_time_btn)
    CheckBox cbSelectTime;
    @BindView(R.id.line_chart)
    LineChart lineChart;

    List<TuBiaoBean.DataBean> list;

    @BindView(R.id.btn1)
    RadioButton btn1;
    @BindView(R.id.btn2)
    RadioButton btn2;

    @BindView(R.id.rg_type)
    RadioGroup rgType;

    @BindView(R.id.sizhou_btn)
    RadioButton sizhouBtn;
    @BindView(R.id.liuzhou_btn)
    RadioButton liuzhouBtn;
    @BindView(R.id.zhoubao_rg)
    RadioGroup zhoubaoRg;

    @BindView(R.id.eight_month_rb)
    RadioButton eightMonthRb;
    @BindView(R.id.rb_six)
    RadioButton rbSix;
    @BindView(R.id.month_rg)
    RadioGroup monthRg;

    /**
     * Filter values sent with every request; they start empty and keep that value until the filter
     * dialog's result overwrites them, and they then persist across tab switches.
     */
    private String vehicle_type = "";
    private String transport_category = "";
    private String valuation_method = "";
    private String otherplace = "";
    /**
     * The day report and the week report share this date range, so choosing a week overwrites the
     * range the day report will use next.
     */
    private String beginday = "";
    private String endday = "";
    private String keywords = "";
    /**
     * Period count for week and month requests: "4" or "8" weeks, "6" or "8" months. It stays
     * empty until the week or month tab or one of their radio groups sets it. The metric toggle
     * and the filter dialog reuse whatever value was set last.
     */
    private String num = "";
    /**
     * Month parameter for the month requests only; day and week requests use beginday and endday
     * instead.
     */
    private String month = "";

    @Override
    protected int layoutId() {
        return R.layout.activity_statistical_briefing;
    }

    @Override
    public void initView() {
        super.initView();
        // The bar chart is shown first, which matches the unchecked state of cbChartType that
        // onCheckedChanged maps to the bar chart.
        barChart.setVisibility(View.VISIBLE);
        lineChart.setVisibility(View.GONE);
        list = new ArrayList<>();
        myBarChart = new MyBarChart(barChart);
        // Tapping a bar shows its Y value as a toast; no other action happens on selection.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) { //柱图交互
                App.toast(e.getY() + "");
            }

            @Override
            public void onNothingSelected() {

            }
        });
        myBarChart.initBarChart();
        // The line chart wrapper is built right after the bar chart one, because every response
        // fills both charts whether or not they are visible.
        myLineChart = new MyLineChart(lineChart);
        toolbarTitle.setText("统计简报");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The search icon is turned into the filter button; a click starts the category request,
        // which chains into the vehicle-type request and then the dialog.
        searchGrayIcon.setVisibility(View.VISIBLE);
        searchGrayIcon.setImageResource(R.drawable.ico_wul_079);
        searchGrayIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gettransport_category();
            }
        });
        mTitleList = new ArrayList<>();
        mTitleList.add("日报");
        mTitleList.add("周报");
        mTitleList.add("月报");

        fixIndicator.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        int unSelectTextColor = ContextCompat.getColor(this, R.color.black);
        int selectTextcolor = ContextCompat.getColor(this, R.color.blue0d);
        // Bottom underline in the selected-tab color marks the active tab; the transition listener
        // fades title text between the selected and unselected colors.
        ColorBar colorBar = new ColorBar(this, getResources().getColor(R.color.blue0d), 3);
        colorBar.setGravity(ScrollBar.Gravity.BOTTOM_FLOAT);
        colorBar.setHeight(6);
        fixIndicator.setScrollBar(colorBar);
        fixIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectTextcolor, unSelectTextColor));
        fixIndicator.setAdapter(new Indicator.IndicatorAdapter() {
            @Override
            public int getCount() {
                return mTitleList.size();
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tView;
                if (convertView == null) {
                    convertView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.tab_main, parent, false);

                }
                tView = (TextView) convertView;
                tView.setTextSize(15);
                tView.setText(mTitleList.get(position));

                return tView;
            }
        });
        fixIndicator.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View clickItemView, int position) {
                //点击Tab切换日报、周报、月报数据
                switch (position) {
                    case 0:
                        //日报
                        zhoubaoRg.setVisibility(View.GONE);
                        monthRg.setVisibility(View.GONE);
                        if (btn1.isChecked()) {//按评估次数
                            statisticalBriefingDay();
                        } else {
                            statisticalBriefingDayOrder();
                        }
                        break;
                    case 1:
                        //周报
                        zhoubaoRg.setVisibility(View.VISIBLE);
                        monthRg.setVisibility(View.GONE);
                        if (sizhouBtn.isChecked()) {
                            num = "4";
                        } else {
                            num = "8";
                        }
                        if (btn1.isChecked()) {//按评估次数
                            statisticalBriefingWeek();
                        } else {
                            statisticalBriefingWeekOrder();
                        }
                        break;
                    case 2:
                        //月报
                        monthRg.setVisibility(View.VISIBLE);
                        zhoubaoRg.setVisibility(View.GONE);

                        if (rbSix.isChecked()) {
                            num = "6";
                        } else {
                            num = "8";
                        }
                        if (btn1.isChecked()) {//按评估次数
                            statisticalBriefingMonth();
                        } else {
                            statisticalBriefingMonthOrder();
                        }
                        break;
                }
                return false;
            }
        });

        // Switching the metric re-requests the current tab with the other endpoint pair. It leaves
        // num and the dates unchanged, so the period shown stays the same.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (fixIndicator.getCurrentItem()) {//当前位置
                    case 0:
                        //日报
                        if (btn1.isChecked()) {
                            statisticalBriefingDay();
                        } else {
                            statisticalBriefingDayOrder();
                        }
                        break;
                    case 1:
                        //周报
                        if (btn1.isChecked()) {
                            statisticalBriefingWeek();
                        } else {
                            statisticalBriefingWeekOrder();
                        }
                        break;
                    case 2:
                        //月报
                        if (btn1.isChecked()) {
                            statisticalBriefingMonth();
                        } else {
                            statisticalBriefingMonthOrder();
                        }
                        break;
                }
            }
        });
        // Changing the week count re-requests only the week report; this group is visible only on
        // the week tab.
        zhoubaoRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (sizhouBtn.isChecked()) {
                    num = "4";
                } else {
                    num = "8";
                }
                if (btn1.isChecked()) {//按评估次数
                    statisticalBriefingWeek();
                } else {
                    statisticalBriefingWeekOrder();
                }
            }
        });
        // Same as the week group but for months: rbSix gives "6", the other button gives "8".
        monthRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (rbSix.isChecked()) {
                    num = "6";
                } else {
                    num = "8";
                }
                if (btn1.isChecked()) {//按评估次数
                    statisticalBriefingMonth();
                } else {
                    statisticalBriefingMonthOrder();
                }
            }
        });

        cbChartType.setOnCheckedChangeListener(this);
        cbSelectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { //选择时间
                // The picker depends on the tab: 0 opens the date-range picker (code 2), 1 the
                // week picker (code 3), any other position the month picker (code 4). These codes
                // must match the branches in onActivityResult.
                if (fixIndicator.getCurrentItem() == 1) {
                    openActivityForResult(ChooseWeekActivity.class, 3);

                } else if (fixIndicator.getCurrentItem() == 0) {
                    openActivityForResult(SelectDateActivity.class, 2);

                } else {
                    openActivityForResult(ChooseMonthActivity.class, 4);

                }
            }
        });

        // Initial range is the seven days before today up to today, and the month is the first
        // seven characters of today's formatted date; the first screen is the day report by the
        // btn1 metric.
        Calendar calendar = Calendar.getInstance();//日历对象
        month = StringUtils.getDate(calendar.getTimeInMillis()).substring(0, 7);
        endday = StringUtils.getDate(calendar.getTimeInMillis());
        calendar.add(Calendar.DAY_OF_MONTH, -7);//设置为7天前
        beginday = StringUtils.getDate(calendar.getTimeInMillis());
        statisticalBriefingDay();
    }

    @Override
    protected void loadData() {

    }

    /**
     * 按评估次数日报
     */
    private void statisticalBriefingDay() {
        // Shows the progress dialog on subscribe and hides it on error or completion. The charts
        // are redrawn only when code is 1, so other codes leave the previous data on screen.
        RequestUtils.statisticalBriefingDay(this, vehicle_type, transport_category, valuation_method, otherplace, beginday, endday, keywords, new Observer<TuBiaoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(TuBiaoBean tuBiaoBean) {
                if (tuBiaoBean.getCode() == 1) {
                    myBarChart.showBarChart(tuBiaoBean.getData());
                    myLineChart.showLineChart(tuBiaoBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * 按评估单量日报
     */
    private void statisticalBriefingDayOrder() {

        // Same flow and parameters as statisticalBriefingDay, but calls the order-volume endpoint.
        RequestUtils.statisticalBriefingDayOrder(this, vehicle_type, transport_category, valuation_method, otherplace, beginday, endday, keywords, new Observer<TuBiaoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(TuBiaoBean tuBiaoBean) {
                if (tuBiaoBean.getCode() == 1) {
                    myBarChart.showBarChart(tuBiaoBean.getData());
                    myLineChart.showLineChart(tuBiaoBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * 按评估次数周报
     */
    private void statisticalBriefingWeek() {
        // Week requests send the shared date range plus num, so num must already be set by the
        // week tab or its radio group.
        RequestUtils.statisticalBriefingWeek(this, vehicle_type, transport_category, valuation_method, otherplace, beginday, endday, keywords, num, new Observer<TuBiaoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(TuBiaoBean tuBiaoBean) {
                if (tuBiaoBean.getCode() == 1) {
                    myBarChart.showBarChart(tuBiaoBean.getData());
                    myLineChart.showLineChart(tuBiaoBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * 按评估单量周报
     */
    private void statisticalBriefingWeekOrder() {
        // Same as statisticalBriefingWeek but for the order-volume metric.
        RequestUtils.statisticalBriefingWeekOrder(this, vehicle_type, transport_category, valuation_method, otherplace, beginday, endday, keywords, num, new Observer<TuBiaoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(TuBiaoBean tuBiaoBean) {
                if (tuBiaoBean.getCode() == 1) {
                    myBarChart.showBarChart(tuBiaoBean.getData());
                    myLineChart.showLineChart(tuBiaoBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * 按评估次数月报
     */
    private void statisticalBriefingMonth() {

        // Month requests send month and num in place of beginday and endday.
        RequestUtils.statisticalBriefingMonth(this, vehicle_type, transport_category, valuation_method, otherplace, month, keywords, num, new Observer<TuBiaoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(TuBiaoBean tuBiaoBean) {
                if (tuBiaoBean.getCode() == 1) {
                    myBarChart.showBarChart(tuBiaoBean.getData());
                    myLineChart.showLineChart(tuBiaoBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * 按评估单量月报
     */
    private void statisticalBriefingMonthOrder() {

        // Same as statisticalBriefingMonth but for the order-volume metric.
        RequestUtils.statisticalBriefingMonthOrder(this, vehicle_type, transport_category, valuation_method, otherplace, month, keywords, num, new Observer<TuBiaoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(TuBiaoBean tuBiaoBean) {
                if (tuBiaoBean.getCode() == 1) {
                    myBarChart.showBarChart(tuBiaoBean.getData());
                    myLineChart.showLineChart(tuBiaoBean.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

        // Only the chart-type checkbox is handled. Checked shows the line chart and unchecked
        // shows the bar chart; both already hold the latest data, so no new request is needed.
        switch (compoundButton.getId()) {
            case R.id.rb_chart_type: //切换显示柱状图或者折线图
                if (cbChartType.isChecked()) {
                    lineChart.setVisibility(View.VISIBLE);
                    barChart.setVisibility(View.GONE);
                } else {
                    lineChart.setVisibility(View.GONE);
                    barChart.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch stores the picked period, unchecks the time button, and re-requests using
        // the current metric. Results that are not RESULT_OK change nothing.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            beginday = data.getStringExtra("start");//开始日期
            endday = data.getStringExtra("end");//结束日期
            cbSelectTime.setChecked(false);
            //请求日报
            if (btn1.isChecked()) {//按评估次数
                statisticalBriefingDay();
            } else {
                statisticalBriefingDayOrder();
            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            // The week picker's dates have every "." replaced by "-" before they are stored in the
            // shared range.
            beginday = data.getStringExtra("start").replace(".", "-");//开始日期
            endday = data.getStringExtra("end").replace(".", "-");//结束日期
            cbSelectTime.setChecked(false);
            //请求周报
            if (btn1.isChecked()) {//按评估次数
                statisticalBriefingWeek();
            } else {
                statisticalBriefingWeekOrder();
            }
        } else if (requestCode == 4 && resultCode == RESULT_OK) {
            month = data.getStringExtra("month");//月份
            cbSelectTime.setChecked(false);
            //请求月报
            if (btn1.isChecked()) {//按评估次数
                statisticalBriefingMonth();
            } else {
                statisticalBriefingMonthOrder();
            }
        }
    }

    /**
     * First step of opening the filter dialog. It shows the progress dialog and, only if code is 1
     * and the list is non-empty, starts the vehicle-type request with this response.
     */
    private void gettransport_category() {
        RequestUtils.gettransport_category(this, new Observer<ValuationBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(ValuationBean valuationBean) {

                if (valuationBean.getCode() == 1 && valuationBean.getData() != null && valuationBean.getData().size() > 0) {
                    getvehicle_type(valuationBean);
                }

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * The vehicle-type response goes into the arguments under "data" and the earlier category
     * response under "data2". On a result, all five filters are replaced and the current tab is
     * re-requested with the current metric.
     */
    private void showDialog(ValuationBean bean, ValuationBean otherBean) {
        TongjiDialog dialog = new TongjiDialog();
        dialog.setOnResultListener(new TongjiDialog.onResultListener() {
            @Override
            public void onResult(String key, String other, String method, String category, String type) {
                keywords = key;
                otherplace = other;
                valuation_method = method;
                transport_category = category;
                vehicle_type = type;

                switch (fixIndicator.getCurrentItem()) {//当前位置
                    case 0:
                        //日报
                        if (btn1.isChecked()) {
                            statisticalBriefingDay();
                        } else {
                            statisticalBriefingDayOrder();
                        }
                        break;
                    case 1:
                        //周报
                        if (btn1.isChecked()) {
                            statisticalBriefingWeek();
                        } else {
                            statisticalBriefingWeekOrder();
                        }
                        break;
                    case 2:
                        //月报
                        if (btn1.isChecked()) {
                            statisticalBriefingMonth();
                        } else {
                            statisticalBriefingMonthOrder();
                        }
                        break;
                }
            }
        });
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", bean);
        bundle.putSerializable("data2", otherBean);
        dialog.setArguments(bundle);
        dialog.show(getSupportFragmentManager());

    }

    /**
     * Second step. It does not show the progress dialog again, and it opens the filter dialog only
     * if this response also has code 1 and non-empty data. Otherwise the user sees nothing.
     */
    private void getvehicle_type(ValuationBean bean) {
        RequestUtils.getvehicle_type(this, new Observer<ValuationBean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(ValuationBean valuationBean) {

                if (valuationBean.getCode() == 1 && valuationBean.getData() != null && valuationBean.getData().size() > 0) {

                    showDialog(valuationBean, bean);
                }
                dismissProcessDialog();

            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }
}
