/*
 * Binds seventeen views of a StatisticalBriefingActivity layout (two charts, the toolbar, radio
 * groups, radio buttons, check boxes and an indicator) to that activity's fields, and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the
 * activity. unbind() nulls the same fields and drops the target. It must be built on the UI thread
 * after the layout exists, and unbound at most once.
 */
package com.selbelor.youtudriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.selbelor.youtudriver.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public class StatisticalBriefingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it stays set until unbind(), and null afterwards marks the bindings
   * as already cleared.
   */
  private StatisticalBriefingActivity target;

  @UiThread
  public StatisticalBriefingActivity_ViewBinding(StatisticalBriefingActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below find nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalBriefingActivity_ViewBinding(StatisticalBriefingActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and uses
    // the quoted field description in that error message.
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.zhoubaoRg = Utils.findRequiredViewAsType(source, R.id.zhoubao_rg, "field 'zhoubaoRg'", RadioGroup.class);
    target.searchGrayIcon = Utils.findRequiredViewAsType(source, R.id.search_gray_icon, "field 'searchGrayIcon'", ImageView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", RadioButton.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", RadioButton.class);
    target.sizhouBtn = Utils.findRequiredViewAsType(source, R.id.sizhou_btn, "field 'sizhouBtn'", RadioButton.class);
    target.liuzhouBtn = Utils.findRequiredViewAsType(source, R.id.liuzhou_btn, "field 'liuzhouBtn'", RadioButton.class);
    target.fixIndicator = Utils.findRequiredViewAsType(source, R.id.fixIndicator, "field 'fixIndicator'", FixedIndicatorView.class);
    target.rgType = Utils.findRequiredViewAsType(source, R.id.rg_type, "field 'rgType'", RadioGroup.class);
    // The id and the field name differ here and in the next line; the views with ids
    // select_time_btn and rb_chart_type must both be CheckBoxes.
    target.cbSelectTime = Utils.findRequiredViewAsType(source, R.id.select_time_btn, "field 'cbSelectTime'", CheckBox.class);
    target.cbChartType = Utils.findRequiredViewAsType(source, R.id.rb_chart_type, "field 'cbChartType'", CheckBox.class);
    target.rbSix = Utils.findRequiredViewAsType(source, R.id.rb_six, "field 'rbSix'", RadioButton.class);
    target.eightMonthRb = Utils.findRequiredViewAsType(source, R.id.eight_month_rb, "field 'eightMonthRb'", RadioButton.class);
    target.monthRg = Utils.findRequiredViewAsType(source, R.id.month_rg, "field 'monthRg'", RadioGroup.class);
  }

  /**
   * Subclasses that override this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied and the field nulled before the views are cleared, so a second call
    // reaches the guard and throws instead of clearing twice.
    StatisticalBriefingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barChart = null;
    target.lineChart = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.zhoubaoRg = null;
    target.searchGrayIcon = null;
    target.btn1 = null;
    target.btn2 = null;
    target.sizhouBtn = null;
    target.liuzhouBtn = null;
    target.fixIndicator = null;
    target.rgType = null;
    target.cbSelectTime = null;
    target.cbChartType = null;
    target.rbSix = null;
    target.eightMonthRb = null;
    target.monthRg = null;
  }
}
