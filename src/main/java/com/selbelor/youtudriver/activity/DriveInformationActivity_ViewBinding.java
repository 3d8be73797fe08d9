/*
 * Connects DriveInformationActivity's view fields to the views in its layout and wires the
 * tv_more_car click to onViewClicked. The constructor looks up each id under the source view and
 * stores the result on the target. unbind reverses this by clearing every field and removing the
 * click listener. Calls must be paired: bind once, then unbind once.
 */
package com.selbelor.youtudriver.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selbelor.youtudriver.R;

public class DriveInformationActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null then, which is how a second unbind call is detected.
   */
  private DriveInformationActivity target;

  /**
   * Kept apart from target.tvMoreCar so unbind can still remove its listener after the target's
   * field has been cleared.
   */
  private View tvMoreCarView;

  @UiThread
  public DriveInformationActivity_ViewBinding(DriveInformationActivity target) {
    // When given only the activity, the lookup root is its window's decor view, which contains the
    // whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriveInformationActivity_ViewBinding(final DriveInformationActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type makes Utils throw, and the
    // string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    target.tvDriverAcount = Utils.findRequiredViewAsType(source, R.id.tv_driver_acount, "field 'tvDriverAcount'", TextView.class);
    target.tvDriverCarNo = Utils.findRequiredViewAsType(source, R.id.tv_driver_car_no, "field 'tvDriverCarNo'", TextView.class);
    target.tvDriverCarType = Utils.findRequiredViewAsType(source, R.id.tv_driver_car_type, "field 'tvDriverCarType'", TextView.class);
    target.tvDriverCarWeight = Utils.findRequiredViewAsType(source, R.id.tv_driver_car_weight, "field 'tvDriverCarWeight'", TextView.class);
    target.tvDriverCarCompany = Utils.findRequiredViewAsType(source, R.id.tv_driver_car_company, "field 'tvDriverCarCompany'", TextView.class);
    target.tvDriverCardId = Utils.findRequiredViewAsType(source, R.id.tv_driver_cardId, "field 'tvDriverCardId'", TextView.class);
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv_1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv_2, "field 'iv2'", ImageView.class);
    target.tvJszTime = Utils.findRequiredViewAsType(source, R.id.tv_jsz_time, "field 'tvJszTime'", TextView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv_3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv_4, "field 'iv4'", ImageView.class);
    target.iv5 = Utils.findRequiredViewAsType(source, R.id.iv_5, "field 'iv5'", ImageView.class);
    View view;
    // tv_more_car is looked up once and used for both the field and the click handler, so the cast
    // and the listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_more_car, "field 'tvMoreCar' and method 'onViewClicked'");
    target.tvMoreCar = Utils.castView(view, R.id.tv_more_car, "field 'tvMoreCar'", TextView.class);
    tvMoreCarView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // finished with the first, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchGrayIcon = Utils.findRequiredViewAsType(source, R.id.search_gray_icon, "field 'searchGrayIcon'", ImageView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.layTelDi = Utils.findRequiredViewAsType(source, R.id.lay_tel_di, "field 'layTelDi'", LinearLayout.class);
    target.layCarnoDi = Utils.findRequiredViewAsType(source, R.id.lay_carno_di, "field 'layCarnoDi'", LinearLayout.class);
    target.layCarInfoDi = Utils.findRequiredViewAsType(source, R.id.lay_carInfo_di, "field 'layCarInfoDi'", LinearLayout.class);
    target.layVeifiedInfoDi = Utils.findRequiredViewAsType(source, R.id.lay_veifiedInfo_di, "field 'layVeifiedInfoDi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriveInformationActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the activity no longer holds on to its old view tree.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvDriverName = null;
    target.tvDriverPhone = null;
    target.tvDriverAcount = null;
    target.tvDriverCarNo = null;
    target.tvDriverCarType = null;
    target.tvDriverCarWeight = null;
    target.tvDriverCarCompany = null;
    target.tvDriverCardId = null;
    target.iv1 = null;
    target.iv2 = null;
    target.tvJszTime = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.tvMoreCar = null;
    target.searchGrayIcon = null;
    target.toolbarRightTv = null;
    target.layTelDi = null;
    target.layCarnoDi = null;
    target.layCarInfoDi = null;
    target.layVeifiedInfoDi = null;

    // The anonymous listener captures target, so removing it breaks the last link from the view
    // back to the activity.
    tvMoreCarView.setOnClickListener(null);
    tvMoreCarView = null;
  }
}
