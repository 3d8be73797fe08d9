/*
 * Shows one driver order, loaded by the id passed in the launching intent, and offers the actions
 * that fit the order's status. initView starts the load through getData, and setData then fills
 * the views and wires the status-specific buttons, most of which confirm through a dialog and then
 * call one RequestUtils endpoint. Each action request that succeeds reloads through getData, so
 * setData runs again on the same views and the shared data field is replaced. Completing an order
 * first asks orderArrive whether the driver is at the unloading point, using lat and lng from the
 * location callback or stored preferences, and then picks normal or off-site completion.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.OrderArriveBean;
import com.selbelor.youtudriver.Bean.OrderInfoBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.PictemAdapter;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.patch.ui.ErrorDetail_A;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CallPhoneDialog;
import com.selbelor.youtudriver.weight.ConfirmDialog;
import com.selbelor.youtudriver.weight.NonLocalNoticeDialog;
import com.selbelor.youtudriver.weight.OrderNoticeDialog;
import com.selbelor.youtudriver.weight.TipsDialog;
import com.selbelor.youtudriver.weight.promptlibrary.PromptDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that onRequestPermissionsResult can hand
 * permission results to EasyPermissions, which then calls back into this activity.
 */
public class MyOrderDetialActivity extends BaseBarActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.start_place)
    TextView startPlace;
    @BindView(R.id.arrive_place)
    TextView arrivePlace;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.transition_type)
    TextView transitionType;
    @BindView(R.id.price_type)
    TextView priceType;
    @BindView(R.id.project_person)
    TextView projectPerson;
    @BindView(R.id.urgent_person)
    TextView urgentPerson;
    @BindView(R.id.car_type)
    TextView carType;
    @BindView(R.id.car_plate)
    TextView carPlate;
    @BindView(R.id.plate_price)
    TextView platePrice;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.get_goods_palce)
    LinearLayout getGoodsPalce;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.give_goods_palce)
    LinearLayout giveGoodsPalce;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.pic_recycler)
    RecyclerView picRecycler;
    @BindView(R.id.ll_1)
    ImageView ll1;
    @BindView(R.id.ll_abnormal)
    LinearLayout llAbnormal;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.project_person_call_img)
    ImageView projectPersonCallImg;
    @BindView(R.id.urgent_person_call_img)
    ImageView urgentPersonCallImg;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.cardview)
    CardView cardview;
    @BindView(R.id.pay_way_tv)
    TextView payWayTv;
    @BindView(R.id.pay_way_ll)
    LinearLayout payWayLl;
    @BindView(R.id.pay_way_rl)
    RelativeLayout payWayRl;
    @BindView(R.id.get_goods_tv)
    TextView getGoodsTv;
    @BindView(R.id.get_goods_ll)
    LinearLayout getGoodsLl;
    @BindView(R.id.get_goods_rl)
    RelativeLayout getGoodsRl;
    @BindView(R.id.dirver_phone_call_img)
    ImageView dirverPhoneCallImg;
    @BindView(R.id.driver_message)
    TextView driverMessage;
    @BindView(R.id.driver_message_tv)
    TextView driverMessageTv;
    @BindView(R.id.driver_ll)
    LinearLayout driverLl;
    @BindView(R.id.driver_rl)
    RelativeLayout driverRl;
    @BindView(R.id.car_message)
    TextView carMessage;
    @BindView(R.id.car_message_tv)
    TextView carMessageTv;
    @BindView(R.id.car_message_ll)
    LinearLayout carMessageLl;
    @BindView(R.id.car_message_rl)
    RelativeLayout carMessageRl;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.img5)
    ImageView img5;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.ll_tongyi)
    LinearLayout llTongyi;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.dirver_phone)
    TextView dirverPhone;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.arrow_img)
    ImageView arrowImg;
    @BindView(R.id.pay_state)
    TextView payState;
    @BindView(R.id.request_detial_rl)
    LinearLayout requestDetialRl;
    @BindView(R.id.tv_arrive_address)
    TextView tvArriveAddress;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_zc_name)
    TextView tvZcName;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.ll_unit)
    LinearLayout llUnit;
    @BindView(R.id.ll_distance)
    LinearLayout llDistance;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.ll_value_des)
    LinearLayout llValueDes;
    @BindView(R.id.tv_again)
    TextView tvAgain;
    @BindView(R.id.weight_divider)
    TextView weightDivider;
    @BindView(R.id.tv_divider)
    TextView tvDivider;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.tv_errordetail_pd)
    TextView tvErrordetailPd;
    @BindView(R.id.lay_errordetail_pd)
    FrameLayout layErrordetailPd;

    /**
     * Null until the first successful order load. The call and history handlers check it for null;
     * the other action methods read it directly.
     */
    private OrderInfoBean.DataBean data;
    /**
     * Backs the three-column photo grid, which starts empty and only gets images in statuses 7 and
     * 9, from the abnormal-photo list of the process entries.
     */
    private PictemAdapter pictemAdapter;
    /**
     * City followed by district from the location callback, sent only with orderCompolete. It
     * stays null until the callback fires and has no stored fallback, unlike lat and lng.
     */
    private String strang;
    /**
     * Latitude and longitude kept as strings because the request helpers take them that way. Both
     * are null until the location callback fires, and status 4 in setData fills them from
     * preferences if lat is still empty.
     */
    private String lat;
    private String lng;

    /**
     * Created while the activity is constructed, so it runs on the main thread's looper. Its only
     * message, 68, is first posted by isArrive when the driver is away from the unloading point.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 68:
                    // Message 68 only re-posts itself 5 * 60 * 1000 = 300000 ms later. It does
                    // nothing else, so once started the chain repeats every five minutes until
                    // onDestroy removes it.
                    handler.sendEmptyMessageDelayed(68, 5 * 60 * 1000);
                    break;
            }
        }
    };

    /**
     * Binds the views, starts the first order load and asks for a location fix. Each of these runs
     * asynchronously, so setData may run before or after the location fields are set.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Three photos per row, starting from an empty list so setNewData in setData can replace
        // the contents later.
        picRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        pictemAdapter = new PictemAdapter(new ArrayList<>());
        picRecycler.setAdapter(pictemAdapter);
        // The progress dialog is opened only here. Reloads after an action call getData without
        // opening it again, and getData's callbacks close whatever dialog is open.
        showProcessDialog();
        getData();
        // Read once, when initView runs, and captured by the listener below. A later change to the
        // toolbar height is not picked up.
        int height = toolbar.getLayoutParams().height;
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            int alpha=0;
            float scale=0;
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Fades the toolbar background in with scroll depth. With height 200 and scrollY
                // 100, scale is 0.5 and alpha is (int)(255 * 0.5) = 127, which gives a
                // half-transparent blue.
                if (scrollY <= height) { //设置title的背景色透明度
                    scale=(float) scrollY / height;
                    alpha=(int) (255 * scale);
                    toolbar.setBackgroundColor(Color.argb(alpha, 29,106,255));

                } else if (alpha < 255) {
                    toolbar.setAlpha(1f);
                    alpha=255;
                    toolbar.setBackgroundColor(Color.argb(alpha, 29,106,255));
                }
            }
        });
        // The callback only stores values and does not redraw anything, so an order shown before
        // the fix arrives keeps whatever button state setData chose with the older coordinates.
        GDLocationUtils.getCurrentLocation(new GDLocationUtils.MyLocationListener() {
            @Override
            public void result(AMapLocation aMapLocation) {
                strang = aMapLocation.getCity() + aMapLocation.getDistrict();
                lat = aMapLocation.getLatitude() + "";
                lng = aMapLocation.getLongitude() + "";
            }
        });
    }

    /**
     * Handles the static views bound here. The status-dependent buttons tv1, tv2, tv3 and tvDes
     * get their listeners in setData instead.
     */
    @OnClick({R.id.car_message_rl, R.id.dirver_phone_call_img, R.id.driver_rl, R.id
            .get_goods_rl, R.id.lay_errordetail_pd, R.id.pay_way_rl, R.id.project_person_call_img, R.id.tvRight, R.id.tv_again, R.id.tv_refuse, R.id
            .tv_tongyi, R.id.urgent_person_call_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each of the four sections toggles between shown and hidden and swaps its label and
            // arrow to match. Only VISIBLE and GONE are handled, so a section left INVISIBLE does
            // not react to a tap.
            case R.id.pay_way_rl: {
                int visible = payWayLl.getVisibility();
                if (visible == View.VISIBLE) {
                    payWayLl.setVisibility(View.GONE);
                    payWayTv.setText("展开");
                    payWayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R
                            .drawable.ico_arrow_down_blue, 0);
                } else if (visible == View.GONE) {
                    payWayLl.setVisibility(View.VISIBLE);
                    payWayTv.setText("收起");
                    payWayTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R
                            .drawable.ico_arrow_up_blue, 0);
                }
            }
            break;
            case R.id.get_goods_rl: {
                int visible = getGoodsLl.getVisibility();
                if (visible == View.VISIBLE) {
                    getGoodsLl.setVisibility(View.GONE);
                    getGoodsTv.setText("展开");
                    getGoodsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R
                            .drawable.ico_arrow_down_blue, 0);
                } else if (visible == View.GONE) {
                    getGoodsLl.setVisibility(View.VISIBLE);
                    getGoodsTv.setText("收起");
                    getGoodsTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R
                            .drawable.ico_arrow_up_blue, 0);
                }
            }
            break;
            // Same toggle as the payment section, applied to the driver details.
            case R.id.driver_rl: {
                int visible = driverLl.getVisibility();
                if (visible == View.VISIBLE) {
                    driverLl.setVisibility(View.GONE);
                    driverMessageTv.setText("展开");
                    driverMessageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R
                            .drawable.ico_arrow_down_blue, 0);
                } else if (visible == View.GONE) {
                    driverLl.setVisibility(View.VISIBLE);
                    driverMessageTv.setText("收起");
                    driverMessageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R
                            .drawable.ico_arrow_up_blue, 0);
                }
            }
            break;
            // Same toggle, applied to the vehicle details.
            case R.id.car_message_rl: {
                int visible = carMessageLl.getVisibility();
                if (visible == View.VISIBLE) {
                    carMessageLl.setVisibility(View.GONE);
                    carMessageTv.setText("展开");
                    carMessageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R
                            .drawable.ico_arrow_down_blue, 0);
                } else if (visible == View.GONE) {
                    carMessageLl.setVisibility(View.VISIBLE);
                    carMessageTv.setText("收起");
                    carMessageTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R
                            .drawable.ico_arrow_up_blue, 0);
                }
            }

            break;
            // Opens the call dialog only after the order has loaded and the contact has a
            // non-empty phone. An empty number means the tap does nothing.
            case R.id.project_person_call_img: {
                if (data != null && !TextUtils.isEmpty(data.getChargerData().getPhone())) {
                    showCallPhooneDialog(data.getChargerData().getName(), data.getChargerData()
                            .getPhone());
                }
            }
            break;
            case R.id.urgent_person_call_img: {
                if (data != null && !TextUtils.isEmpty(data.getEmergencyData().getPhone())) {
                    showCallPhooneDialog(data.getEmergencyData().getName(), data.getEmergencyData()
                            .getPhone());
                }
            }
            break;
            // Uses the order's driver name and driver phone, the same values shown in tvDriverName
            // and dirverPhone.
            case R.id.dirver_phone_call_img: {
                if (data != null && !TextUtils.isEmpty(data.getDriverphone())) {
                    showCallPhooneDialog(data.getName(),data.getDriverphone());
                }
            }
            break;
            // Refuses the offline settlement after confirmation. On success
            // orderofflinePayment_cancel reloads the order, and the reloaded order then decides
            // whether the agree/refuse row still shows.
            case R.id.tv_refuse: {
                showConfirmDialog("确定拒绝线下结款么？", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onGo() {
                        orderofflinePayment_cancel(data.getId() + "");
                    }

                    @Override
                    public void onDismis() {

                    }
                });
            }
            break;
            // Accepts the offline settlement after confirmation, through orderofflinePayment_ok,
            // which reloads on success.
            case R.id.tv_tongyi: {
                showConfirmDialog("确定同意线下结款么？", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void onGo() {
                        orderofflinePayment_ok(data.getId() + "");
                    }

                    @Override
                    public void onDismis() {

                    }
                });
            }
            break;
            // The history screen gets the whole order under the key "data", and only when it has
            // at least one process entry. Otherwise a "no more information" toast is shown.
            case R.id.tvRight:
                if (data != null && data.getProcesslist() != null && data.getProcesslist().size() > 0) {
                    openActivity("data", data, MoreMyOrderActivity.class);
                } else {
                    App.toast("暂无更多信息");
                }
                break;
            // Hands the current data to the error-detail screen as it is. The button is only made
            // visible in statuses 5, 6 and 9 when yccl_flag is "1".
            case R.id.lay_errordetail_pd:
                ErrorDetail_A.EnterThis(mContext, data);
                break;
            // Only broadcasts an order-again event on EventBus with value 1. This screen stays
            // open, and whatever subscribers exist decide what happens next.
            case R.id.tv_again:
                EventBus.getDefault().post(new MessageEvent("EB_OrderAgain", 1));
                break;
        }
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in without placing the call, so no call
     * permission is needed. The listener is attached after show, which is enough because onGo only
     * runs on a user tap.
     */
    private void showCallPhooneDialog(String name, final String phoneNumber) {
        CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, "联系" + name, phoneNumber);
        callPhoneDialog.show();
        callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {
            @Override
            public void onGo() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
    }

    /**
     * Loads the order for the intent's "id" extra. On code 1 it stores the result in data before
     * setData runs, so the listeners built in setData read the fresh order. Any other code only
     * shows the server message and keeps the old data.
     */
    private void getData() {
        String id = getIntent().getStringExtra("id");
        RequestUtils.getOrderInfo(this,id, new Observer<OrderInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderInfoBean o) {
                if(o.getCode()==1){
                    data=o.getData();
                    setData(o.getData());
                }else{
                    App.toast(o.getMsg());
                }
                dismissProcessDialog();
            }

            // A failed request closes the screen, both on the first load and on a reload after a
            // successful action.
            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                finish();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }

    /**
     * Rebuilds the status, payment, address and price views from one order. Views are only ever
     * changed, never reset, so on a reload the visibility left by the previous pass stays in place
     * unless the new status branch sets it again.
     */
    private void setData(OrderInfoBean.DataBean data) {
        String[] arr = getResources().getStringArray(R.array.order_filter_1);
        // Status n takes entry n - 1 of order_filter_1, so status 1 shows arr[0]. The status must
        // be at least 1 and no larger than the array length.
        tvState.setText(arr[data.getStatus() - 1]);
        // Pay status 2 means paid. The suffix comes from ifoffline: 1 unconfirmed, 2 offline, 3
        // online, and any other value shows the plain paid text. Every other pay status is shown
        // as unpaid.
        if (data.getPaystatus() == 2) {//已支付
            tvPayInfo.setText("已支付");
            String ifOffLine="";
            if(data.getIfoffline()==1){
                ifOffLine="未确认";
            }else if(data.getIfoffline()==2){
                ifOffLine="线下结款";
            }else if(data.getIfoffline()==3){
                ifOffLine="线上结款";
            }
            if(TextUtils.isEmpty(ifOffLine)){
                payState.setText("已支付");
            }else{
                payState.setText("已支付"+"("+ifOffLine+")");
            }


        } else {//未支付
            tvPayInfo.setText("未支付");
            payState.setText("未支付");
        }
        // Total shown to the driver is price plus service fee, added with BigDecimal and suffixed
        // with the yuan sign. For example, 100.5 and 5 give "105.5元".
        BigDecimal a=new BigDecimal(data.getPrice());
        BigDecimal b=new BigDecimal(data.getFwfprice());
        final String  totalPrice=a.add(b)+"元";

        // Each case decides which of tv1, tv2, tv3, tvDes, llBtn and llTongyi show and what they
        // do. A status without a case here keeps the layout defaults.
        switch (data.getStatus()) {
            // Status 1 offers two buttons: tv1 cancels the order and tv2 reports arrival on site
            // through orderInto.
            case 1:
                tv3.setVisibility(View.GONE);
                tvDivider.setVisibility(View.GONE);
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog("确定取消订单么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                orderCancel(data.getId() + "");
                            }

                            @Override
                            public void onDismis() {

                            }
                        });
                    }
                });

                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog("确定已到场么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                orderInto(data.getId() + "");
                            }

                            @Override
                            public void onDismis() {

                            }
                        });

                    }
                });
                break;
            // Status 2 keeps cancel on tv1 and turns tv2 into a leave request sent through
            // orderapply.
            case 2:
                tv3.setVisibility(View.GONE);
                tvDivider.setVisibility(View.GONE);
                tv2.setText("申请离场");
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog("确定取消订单么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                orderCancel(data.getId() + "");
                            }

                            @Override
                            public void onDismis() {

                            }
                        });

                    }
                });
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog("确定申请离场么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                orderapply(data.getId() + "");
                            }

                            @Override
                            public void onDismis() {

                            }
                        });
                    }
                });
                break;
            // Status 3 is waiting for the leave to be confirmed. All buttons are hidden and only
            // the description text shows.
            case 3:
                tvDes.setVisibility(View.VISIBLE);
                llBtn.setVisibility(View.GONE);
                tvDes.setText("待确认离场");
                break;
            // Status 4 is in transit. tv1 completes the order, tv2 opens abnormal feedback, and
            // tv3 depends on the payment state.
            case 4:
                tv1.setText("完成");
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog("确定完成订单么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                //卸货点由接口判断确定
                                if(data.getIsauto()!=1){
                                    // Any isauto other than 1 checks the position first through
                                    // getArrive, which may lead to off-site completion. Only
                                    // isauto 1 completes directly.
                                    getArrive();
                                }else{
                                    orderCompolete();
                                }
                            }

                            @Override
                            public void onDismis() {
                            }
                        });
                    }
                });

                // If the location fix has not arrived yet, the last coordinates stored under "lat"
                // and "lon" are used so that the arrival check has something to send.
                if(TextUtils.isEmpty(lat)){
                    lat=SharedPreferencesUtil.getInstance().getString("lat");
                    lng=SharedPreferencesUtil.getInstance().getString("lon");
                }

                //判断有没有到卸货点
                if(data.getIsauto()==0){
                    // Only isauto 0 checks arrival automatically on load, which may relabel tv1
                    // and open the completion dialog without a tap. Other values that are not 1
                    // check only when tv1 is tapped.
                    isArrive();
                }


                // Opens the feedback screen directly, without a confirm dialog, passing the order
                // id as a string under "id".
                tv2.setText("异常反馈");
                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivity("id", data.getId() + "", OrderAbnormalFeedbackActivity.class);
                    }
                });
                //判断是否支付了 ,且是否已经统一了线下支付
                if(data.getPaystatus()==1){
                    //等待支付
                    if(data.getIfoffline()==1){
                        // Unpaid with ifoffline 1 means an offline settlement is waiting for the
                        // driver's answer. The agree/refuse row replaces the normal buttons.
                        llTongyi.setVisibility(View.VISIBLE);
                        llBtn.setVisibility(View.GONE);
                    }else if(data.getIfoffline()==0){
                        // Unpaid with ifoffline 0 turns tv3 into a payment reminder. Other
                        // ifoffline values leave tv3 as the layout has it.
                        tv3.setText("提醒支付");
                        tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showConfirmDialog("确定提醒支付么？", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onGo() {
                                        orderremindPay(data.getId() + "");
                                    }

                                    @Override
                                    public void onDismis() {
                                    }
                                });

                            }
                        });
                    }
                }
                else{
                    // Paid branch. Only ifoffline 2 is labelled offline and every other value is
                    // labelled online, so the result reads, for example, "已支付105.5元/线上结款".
                    String status="";
                    if(data.getIfoffline()==2){
                        //线下
                        status="线下结款";
                    }else{
                        //线上
                        status="线上结款";
                    }
                    tvPayInfo.setText("已支付"+totalPrice+"/"+status);
                    tvDivider.setVisibility(View.GONE);
                    tv3.setVisibility(View.GONE);
                    // An order settled offline also loses the abnormal-feedback button, leaving
                    // only tv1 to complete.
                    if(data.getIfoffline()==2){
                        tv2.setVisibility(View.GONE);
                    }

                    llTongyi.setVisibility(View.GONE);
                    llBtn.setVisibility(View.VISIBLE);
                }
                break;
            // Status 5 is completed. A re-order button appears, and the error-detail button shows
            // only when yccl_flag is exactly "1".
            case 5:
                tvArriveAddress.setVisibility(View.GONE);
                tvAgain.setVisibility(View.VISIBLE);
                //已完成
                if(TextUtils.equals(data.getYccl_flag(),"1")){
                    //展示异常单据详情
                    tvErrordetailPd.setVisibility(View.VISIBLE);
                }else{
                    // INVISIBLE rather than GONE keeps the button's space in the layout.
                    tvErrordetailPd.setVisibility(View.INVISIBLE);
                }
                // Once paid, every button row is hidden and the description shows the total and
                // the settlement kind.
                if(data.getPaystatus()==2){
                    llTongyi.setVisibility(View.GONE);
                    tvPayInfo.setVisibility(View.GONE);
                    llBtn.setVisibility(View.GONE);
                    tvDes.setVisibility(View.VISIBLE);
                    String status="";
                    if(data.getIfoffline()==2){
                        //线下
                        status="线下结款";
                    }else {
                        //线上
                        status="线上结款";
                    }
                    tvDes.setText("已支付"+totalPrice+"/"+status);

                }else{
                    // Unpaid with ifoffline 1 shows the agree/refuse row. Any other value leaves
                    // only the payment reminder on tv3.
                    if(data.getIfoffline()==1){
                        //未结款
                        llTongyi.setVisibility(View.VISIBLE);
                        llBtn.setVisibility(View.GONE);
                    }else{
                        //项目方未结款
                        llTongyi.setVisibility(View.GONE);
                        llBtn.setVisibility(View.VISIBLE);
                        // 只有提醒支付按钮
                        tv1.setVisibility(View.GONE);
                        tv2.setVisibility(View.GONE);
                        tv3.setText("提醒支付");
                        tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showConfirmDialog("确定提醒支付么？", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onGo() {
                                        orderremindPay(data.getId() + "");
                                    }

                                    @Override
                                    public void onDismis() {

                                    }
                                });
                            }
                        });
                    }
                }
                break;
            // Status 6 works like status 5, but it also shows the completion location when the
            // order has one and checks for unpaid orders with pay status 1 instead of not 2.
            case 6:
                tvAgain.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getStrange())) {
                    tvArriveAddress.setVisibility(View.VISIBLE);
                    tvArriveAddress.setText("完成位置：" + data.getStrange());
                }

                if(TextUtils.equals(data.getYccl_flag(),"1")){
                    //展示异常单据详情按钮
                    tvErrordetailPd.setVisibility(View.VISIBLE);
                }else{
                    tvErrordetailPd.setVisibility(View.INVISIBLE);
                }

                // Pay status 1 splits on ifoffline just as in status 4. Any other pay status is
                // treated as paid below.
                if(data.getPaystatus()==1){
                    if(data.getIfoffline()==1){
                        llTongyi.setVisibility(View.VISIBLE);
                        llBtn.setVisibility(View.GONE);
                    }else if(data.getIfoffline()==0){
                        tv1.setVisibility(View.GONE);
                        tv2.setVisibility(View.GONE);
                        tv3.setText("提醒支付");
                        tv3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showConfirmDialog("确定提醒支付么？", new ConfirmDialog.ConfirmListener() {
                                    @Override
                                    public void onGo() {
                                        orderremindPay(data.getId() + "");
                                    }

                                    @Override
                                    public void onDismis() {

                                    }
                                });

                            }
                        });
                    }
                }
                else{
                    String status="";
                    if(data.getIfoffline()==2){
                        //线下
                        status="线下结款";
                    }else{
                        //线上
                        status="线上结款";
                    }
                    tvPayInfo.setText("已支付"+totalPrice+"/"+status);
                    llTongyi.setVisibility(View.GONE);
                    tvDes.setVisibility(View.VISIBLE);
                    llBtn.setVisibility(View.GONE);
                    tvDes.setText("已支付"+totalPrice+"/"+status);
                }
                break;
            // Status 7 is an open abnormal case. The description becomes a button that reminds the
            // project side through orderemind, and the abnormal photos fill the grid.
            case 7:
                tvDes.setVisibility(View.VISIBLE);
                tvPayInfo.setText("待项目方处理中...");
                tvDes.setText("提醒项目方处理");
                llAbnormal.setVisibility(View.VISIBLE);
                // Photos come from process entries with status 7 and a non-null image string,
                // split on commas. If several entries match, each replaces the list, so the last
                // one wins. getProcesslist must not be null here.
                for (int i = 0; i < data.getProcesslist().size(); i++) {
                    if (data.getProcesslist().get(i).getStatus() == 7 && data.getProcesslist().get(i).getAbnormalimg() != null) {
                        String[] split = data.getProcesslist().get(i).getAbnormalimg().split(",");
                        pictemAdapter.setNewData(Arrays.asList(split));
                    }
                }
                tvDes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showConfirmDialog("确定提醒项目方处理么？", new ConfirmDialog.ConfirmListener() {
                            @Override
                            public void onGo() {
                                orderemind(data.getId() + "");
                            }

                            @Override
                            public void onDismis() {

                            }
                        });
                    }
                });
                llBtn.setVisibility(View.GONE);
                // Swaps the indicator image so the abnormal state is marked in the header.
                ll1.setImageResource(R.mipmap.ico_wul_068);
                break;
            // Status 8 hides the buttons and offers only the re-order button.
            case 8:
                llBtn.setVisibility(View.GONE);
                tvAgain.setVisibility(View.VISIBLE);
                break;
            // Status 9 shows the same photo grid as status 7 but has no reminder button. Its
            // description comes from the first process entry.
            case 9:
                tvAgain.setVisibility(View.VISIBLE);
                if(TextUtils.equals(data.getYccl_flag(),"1")){
                    //展示异常单据详情
                    tvErrordetailPd.setVisibility(View.VISIBLE);
                }else{
                    tvErrordetailPd.setVisibility(View.INVISIBLE);
                }

                llAbnormal.setVisibility(View.VISIBLE);
                for (int i = 0; i < data.getProcesslist().size(); i++) {
                    if (data.getProcesslist().get(i).getStatus() == 7 && data.getProcesslist().get(i).getAbnormalimg() != null) {
                        String[] split = data.getProcesslist().get(i).getAbnormalimg().split(",");
                        pictemAdapter.setNewData(Arrays.asList(split));
                    }
                }
                tvPayInfo.setText("");
                llBtn.setVisibility(View.GONE);
                // Reads element 0, so status 9 needs at least one process entry. The description
                // shows only when that entry's abnormal text is non-empty.
                if (!TextUtils.isEmpty(data.getProcesslist().get(0).getAbnormal())) {
                    tvDes.setVisibility(View.VISIBLE);
                    tvDes.setText(data.getProcesslist().get(0).getAbnormal());
                }
                break;
        }
        name.setText(data.getProject());
        // For both ends of the trip, a non-empty alias name wins over the raw address.
        String start = "";
        String arrive = "";
        //有别名时显示别名
        if ( TextUtils.isEmpty(data.getBeginaliasname()))
            start = data.getBeginaddress();
        else
            start = data.getBeginaliasname();

        if (TextUtils.isEmpty(data.getEndaliasname()))
            arrive = data.getEndaddress();
        else
            arrive = data.getEndaliasname();

        // Only yccl_cljg equal to "1" replaces the destination with the adjusted unloading point,
        // again preferring its alias. A null or any other value keeps the original destination.
        if(TextUtils.equals(data.getYccl_cljg(),"1")){
            //如果该字段等于1，则显示调整后卸货点,
            //如果该字段为空或者不为1，则显示原卸货点
            if(TextUtils.isEmpty(data.getYccl_aliasname())){
                arrive=data.getYccl_address();
            }else{
                arrive=data.getYccl_aliasname();
            }
        }



        startPlace.setText(start);
        arrivePlace.setText(arrive);
        orderNumber.setText(data.getOrderno());
        transitionType.setText(data.getTransport_category_title());
        priceType.setText(data.getValuation_method_title());
        // getChargerData and getEmergencyData are read without a null check, so the order must
        // carry both contacts.
        projectPerson.setText(data.getChargerData().getName());
        urgentPerson.setText(data.getEmergencyData().getName());
        carType.setText(data.getVehicle_type_title_truck());
        carPlate.setText(data.getTrucknumber());

        tvCompanyName.setText(data.getEnterprisename());
        tvZcName.setText(data.getBupname());
        tvDriverName.setText(data.getName());
        dirverPhone.setText(data.getDriverphone());

        //平台服务费
        platePrice.setText(data.getServicePrice() + "元");
        //司机到手
        price.setText(data.getPrice() + "元");
        //总额
        tvTotalPrice.setText(totalPrice);

        // The unit price, distance and weight block shows for every valuation method except the
        // fixed-amount one, matched by its exact title string.
        if (!"固定金额".equals(data.getValuation_method_title())) {
            llValueDes.setVisibility(View.VISIBLE);
            tvUnit.setText(data.getTransportation_price());
            tvDistance.setText(data.getDistance());
            tvWeight.setText(data.getWeight());
        }
    }
    /**
     * Shared helper for all confirm prompts. The listener's onGo runs the request, and onDismis
     * does nothing at every call site in this class.
     */
    private void showConfirmDialog(String msg, ConfirmDialog.ConfirmListener
            listener) {
        ConfirmDialog dialog = new ConfirmDialog(MyOrderDetialActivity.this, msg);
        dialog.setListener(listener);
        dialog.show();
    }
    /**
     * Makes the status bar transparent and marks the toolbar as the title bar, so the toolbar
     * colour from the scroll listener shows behind the status bar.
     */
    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.transparent).titleBar(R.id
                .toolbar).init();
    }


    /**
     * Layout resource for this screen. The views bound by ButterKnife must exist in it.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_order_detial;
    }

    /**
     * Leave request. Like the other action helpers, it opens the progress dialog on subscribe,
     * shows the server message and reloads on code 1, shows a warning otherwise, and closes the
     * dialog on every outcome.
     */
    private void orderapply(String id){
        RequestUtils.orderapply(this, id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                if(o.getCode()==1){
                    showNoticeDialog(o.getMsg());
                    getData();
                }else{
                    showError(o.getMsg());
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
     * Arrival on site for status 1, with the same dialog, reload and warning flow as orderapply.
     */
    private void orderInto(String id){
        RequestUtils.orderinto(this, id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                if(o.getCode()==1){
                    showNoticeDialog(o.getMsg());
                    getData();
                }else{
                    showError(o.getMsg());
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
     * Passes the results to EasyPermissions so it can call onPermissionsGranted or
     * onPermissionsDenied, both of which do nothing here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults,
                MyOrderDetialActivity.this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

    /**
     * Differs from the other action helpers in two ways: success shows a fixed "reminded" message
     * instead of the server text, and a failed request shows a network toast instead of failing
     * silently.
     */
    private void orderremindPay(String id){
        RequestUtils.orderremindPay(this, id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                if(o.getCode()==1){
                    showNoticeDialog("已提醒支付");
                    getData();
                }else{
                    showError(o.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("提醒失败，请检查网络后重试");
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });
    }
    /**
     * Refuses the offline settlement. It uses the same flow as orderapply, and its reload shows
     * whatever payment state the server returns next.
     */
    private void orderofflinePayment_cancel(String id){
        RequestUtils.orderofflinePayment_cancel(this, id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                if(o.getCode()==1){
                    showNoticeDialog(o.getMsg());
                    getData();
                }else{
                    showError(o.getMsg());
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

    /***
     * 通知项目方处理异常
     * @param id
     */
    private void orderemind(String id){
        // Status 7 only. It uses the same flow, and a successful reminder reloads the order.
        RequestUtils.orderemind(this, id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                if(o.getCode()==1){
                    showNoticeDialog(o.getMsg());
                    //重新加载数据
                    getData();
                }else{
                    showError(o.getMsg());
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
     * 线下结款确认
     * @param id
     */
    private void orderofflinePayment_ok(String id){
        // Unlike its siblings, onNext does not close the progress dialog, so closing it relies on
        // onComplete or onError arriving afterwards.
        RequestUtils.orderofflinePayment_ok(this, id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                if(o.getCode()==1){
                    showNoticeDialog(o.getMsg());
                    //重新加载
                    getData();
                }else{
                    showError(o.getMsg());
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

    //显示提示dialog
    private void showTips(String tips){
        // Shows a tips dialog whose confirm action does nothing, so the dialog only informs.
        TipsDialog dialog = new TipsDialog(this, tips);
        dialog.show();
        dialog.setListener(new TipsDialog.ConfirmListener() {
            @Override
            public void onGo() {
            }
        });
    }

    /**
     * Single-argument success prompt. The two-argument overload further down instead opens the
     * off-site completion dialog.
     */
    private void showNoticeDialog(String msg) {
        PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.showSuccess(msg);
    }

    /**
     * Warning prompt used for any response whose code is not 1.
     */
    private void showError(String msg) {
        PromptDialog promptDialog = new PromptDialog(this);
        promptDialog.showWarn(msg);
    }

    /**
     * Cancels the order. Here onNext closes the dialog itself and onComplete is left empty.
     */
    private void orderCancel(String id) {
        RequestUtils.orderCancel(this,id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                if (o.getCode() == 1) {
                    showNoticeDialog(o.getMsg());
                    getData();
                } else {
                    showError(o.getMsg());

                }
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 判断是否在目的地
     */
    private void isArrive(){
        // Silent arrival check run from setData. There is no progress dialog, errors are ignored,
        // and longitude is passed before latitude.
        RequestUtils.orderArrive(this, data.getId() + "", lng, lat, new Observer<OrderArriveBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(OrderArriveBean o) {
                // The outer code tells whether the request succeeded, and the inner data code
                // tells whether the driver is at the unloading point: 0 means away, any other
                // value means there.
                if(o.getCode()== 1){
                    if(o.getData().getCode()==0){
                        //没在目的地
                        tv1.setText("异地完成");
                        //开始定时器
                        handler.removeMessages(68);
                        // Removing any pending 68 first means repeated reloads never stack more
                        // than one five-minute chain.
                        handler.sendEmptyMessageDelayed(68, 5 * 60 * 1000);
                    }else{
                        // At the unloading point, the completion dialog opens straight away and
                        // its confirm calls orderCompolete.
                        tv1.setText("完成");
                        showOrderNoticeDialog();
                    }
                }else{
                    App.toast(o.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 完成业务部分
     */
    private void getArrive() {
        // Arrival check run when tv1 is tapped. Away from the unloading point, it explains the
        // distance and offers off-site completion. At the point, it offers normal completion.
        RequestUtils.orderArrive(this, data.getId() + "", lng, lat, new Observer<OrderArriveBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(OrderArriveBean o) {
                dismissProcessDialog();
                if(o.getCode()== 1){
                    if(o.getData().getCode()==0){
                        // Builds the dialog text from the site name, the original end address and
                        // the distance in metres returned by the server, and warns that the
                        // project side will be notified.
                        String tips="工地："+data.getProject();
                        String sss="卸货地位于"+data.getEndaddress()+",距离您"+o.getData().getDistance()+"米，点击完成后，会通知项目方";
                        showNoticeDialog(tips,sss);
                    }else{
                        showOrderNoticeDialog();
                    }
                }else{
                    showError(o.getMsg());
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
    /***
     * 异地完成
     */
    private void orderYdCompolete(){
        // Off-site completion, sent with the current coordinates but without the city and district
        // text. It reloads on success.
        RequestUtils.orderydcompolete(this, data.getId() + "", lng, lat, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                if(o.getCode()==1){
                    showNoticeDialog(o.getMsg());
                    getData();
                }else{
                    showError(o.getMsg());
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

    private void orderCompolete(){
        // Normal completion. It also sends strang, which is still null if the location callback
        // has not fired.
        RequestUtils.orderCompolete(this, data.getId() + "", lng, lat, strang, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean o) {
                dismissProcessDialog();
                if(o.getCode() == 1){
                    showNoticeDialog("已完成");
                    getData();
                }else{
                    showError(o.getMsg());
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
     * Overload of showNoticeDialog that takes a title and a message and completes off-site when
     * confirmed.
     */
    private void showNoticeDialog(String c,String d) {
        NonLocalNoticeDialog nonLocalNoticeDialog = new NonLocalNoticeDialog
                (MyOrderDetialActivity.this, c,d);
        nonLocalNoticeDialog.setListener(new NonLocalNoticeDialog.ConfirmListener() {
            @Override
            public void onGo() {
                orderYdCompolete();
            }
        });
        nonLocalNoticeDialog.show();
    }
    //自动完成的dialog
    private void showOrderNoticeDialog() {
        // Dialog for completing at the unloading point, used by both the automatic check and the
        // tap path. Confirming calls orderCompolete.
        OrderNoticeDialog orderNoticeDialog = new OrderNoticeDialog(MyOrderDetialActivity.this);
        orderNoticeDialog.setListener(new OrderNoticeDialog.ConfirmListener() {
            @Override
            public void onGo() {
                orderCompolete();
            }
        });
        orderNoticeDialog.show();
    }

    /**
     * Binds the views right after the base creation step, in addition to the bind call at the
     * start of initView.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Clears every pending message, which ends the five-minute 68 chain. Without this the
        // handler would keep re-posting after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
