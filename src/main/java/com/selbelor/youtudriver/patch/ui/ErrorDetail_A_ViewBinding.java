/*
 * Connects ErrorDetail_A's annotated view fields to the views in its layout and later clears them.
 * Each constructor looks up every field's view id under a root view and assigns the result,
 * checking that the view exists and has the expected type. unbind sets all those fields back to
 * null and can succeed only once per binding object. The field list here has to match the
 * @BindView fields in ErrorDetail_A one for one.
 */
package com.selbelor.youtudriver.patch.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selbelor.youtudriver.R;

public class ErrorDetail_A_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null marks the binding as already cleared.
   */
  private ErrorDetail_A target;

  @UiThread
  public ErrorDetail_A_ViewBinding(ErrorDetail_A target) {
    // Uses the window's decor view as the root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ErrorDetail_A_ViewBinding(ErrorDetail_A target, View source) {
    this.target = target;

    // The quoted field description appears in the error raised when the id is missing or the view
    // has a different type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.searchGrayIcon = Utils.findRequiredViewAsType(source, R.id.search_gray_icon, "field 'searchGrayIcon'", ImageView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvNoteEo = Utils.findRequiredViewAsType(source, R.id.tv_note_eo, "field 'tvNoteEo'", TextView.class);
    target.tvDateEo = Utils.findRequiredViewAsType(source, R.id.tv_date_eo, "field 'tvDateEo'", TextView.class);
    target.imgTagEo = Utils.findRequiredViewAsType(source, R.id.img_tag_eo, "field 'imgTagEo'", ImageView.class);
    target.tvErrorType01Eo = Utils.findRequiredViewAsType(source, R.id.tv_errorType01_eo, "field 'tvErrorType01Eo'", TextView.class);
    target.tvOldads01Eo = Utils.findRequiredViewAsType(source, R.id.tv_oldads01_eo, "field 'tvOldads01Eo'", TextView.class);
    target.tvAds01Eo = Utils.findRequiredViewAsType(source, R.id.tv_ads01_eo, "field 'tvAds01Eo'", TextView.class);
    target.tvOldPrice01Eo = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice01_eo, "field 'tvOldPrice01Eo'", TextView.class);
    target.tvPrice01Eo = Utils.findRequiredViewAsType(source, R.id.tv_price01_eo, "field 'tvPrice01Eo'", TextView.class);
    target.tvRefund01Eo = Utils.findRequiredViewAsType(source, R.id.tv_refund01_eo, "field 'tvRefund01Eo'", TextView.class);
    target.layRefund01Eo = Utils.findRequiredViewAsType(source, R.id.lay_refund01_eo, "field 'layRefund01Eo'", LinearLayout.class);
    target.layTop1Eo = Utils.findRequiredViewAsType(source, R.id.lay_top1_eo, "field 'layTop1Eo'", LinearLayout.class);
    target.tvErrorType02Eo = Utils.findRequiredViewAsType(source, R.id.tv_errorType02_eo, "field 'tvErrorType02Eo'", TextView.class);
    target.tvChangeTypeEo = Utils.findRequiredViewAsType(source, R.id.tv_ChangeType_eo, "field 'tvChangeTypeEo'", TextView.class);
    target.tvOldPrice02Eo = Utils.findRequiredViewAsType(source, R.id.tv_oldPrice02_eo, "field 'tvOldPrice02Eo'", TextView.class);
    target.tvPrice02Eo = Utils.findRequiredViewAsType(source, R.id.tv_Price02_eo, "field 'tvPrice02Eo'", TextView.class);
    target.tvRefund02Eo = Utils.findRequiredViewAsType(source, R.id.tv_refund02_eo, "field 'tvRefund02Eo'", TextView.class);
    target.layRefund02Eo = Utils.findRequiredViewAsType(source, R.id.lay_refund02_eo, "field 'layRefund02Eo'", LinearLayout.class);
    target.layTop2Eo = Utils.findRequiredViewAsType(source, R.id.lay_top2_eo, "field 'layTop2Eo'", LinearLayout.class);
    target.tvErrorType03Eo = Utils.findRequiredViewAsType(source, R.id.tv_errorType03_eo, "field 'tvErrorType03Eo'", TextView.class);
    target.layTop3Eo = Utils.findRequiredViewAsType(source, R.id.lay_top3_eo, "field 'layTop3Eo'", LinearLayout.class);
    target.tvPayMoneyEo = Utils.findRequiredViewAsType(source, R.id.tv_payMoney_eo, "field 'tvPayMoneyEo'", TextView.class);
    target.tvServiceMoneyEo = Utils.findRequiredViewAsType(source, R.id.tv_serviceMoney_eo, "field 'tvServiceMoneyEo'", TextView.class);
    target.tvPayStyleEo = Utils.findRequiredViewAsType(source, R.id.tv_payStyle_eo, "field 'tvPayStyleEo'", TextView.class);
    target.tvPayTimeEo = Utils.findRequiredViewAsType(source, R.id.tv_payTime_eo, "field 'tvPayTimeEo'", TextView.class);
    target.layPayInfoEo = Utils.findRequiredViewAsType(source, R.id.lay_payInfo_eo, "field 'layPayInfoEo'", LinearLayout.class);
    target.tvReasonEo = Utils.findRequiredViewAsType(source, R.id.tv_reason_eo, "field 'tvReasonEo'", TextView.class);
    // The cast to RecyclerView is checked here, so a layout that uses a different view class under
    // this id fails at binding time rather than later.
    target.rlvEo = Utils.findRequiredViewAsType(source, R.id.rlv_eo, "field 'rlvEo'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first so the field can be cleared before the views are released.
    ErrorDetail_A target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first means any later call takes the exception path above.
    this.target = null;

    // Nulling each view field means the activity no longer refers to its views after unbinding;
    // the order of these assignments does not matter.
    target.toolbarTitle = null;
    target.searchGrayIcon = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.tvNoteEo = null;
    target.tvDateEo = null;
    target.imgTagEo = null;
    target.tvErrorType01Eo = null;
    target.tvOldads01Eo = null;
    target.tvAds01Eo = null;
    target.tvOldPrice01Eo = null;
    target.tvPrice01Eo = null;
    target.tvRefund01Eo = null;
    target.layRefund01Eo = null;
    target.layTop1Eo = null;
    target.tvErrorType02Eo = null;
    target.tvChangeTypeEo = null;
    target.tvOldPrice02Eo = null;
    target.tvPrice02Eo = null;
    target.tvRefund02Eo = null;
    target.layRefund02Eo = null;
    target.layTop2Eo = null;
    target.tvErrorType03Eo = null;
    target.layTop3Eo = null;
    target.tvPayMoneyEo = null;
    target.tvServiceMoneyEo = null;
    target.tvPayStyleEo = null;
    target.tvPayTimeEo = null;
    target.layPayInfoEo = null;
    target.tvReasonEo = null;
    target.rlvEo = null;
  }
}
