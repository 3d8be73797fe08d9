/*
 * Loads one transport demand by the "id" extra, shows its details, marks its start and destination
 * on an AMap 2D map, and lets the driver take the order. onCreate prepares the map, and initView
 * uses the "pd_id" and "type" extras to set which controls show before it calls getDemandInfo. A
 * successful fetch stores the result in the data field, and the click handlers and order calls
 * read that field. Taking an order goes from the JieDanDialog to a branch on the user's check
 * type, then to addOreder directly or through CarMessageActivity and onActivityResult.
 * onActivityResult chooses between addOreder and pdAdd, and on success either one posts a sticky
 * EventBus event and finishes.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.selbelor.youtudriver.App;
import com.selbelor.youtudriver.Bean.BaseBean;
import com.selbelor.youtudriver.Bean.RequestInfoBean;
import com.selbelor.youtudriver.Bean.UserInfoBean;
import com.selbelor.youtudriver.Bean.getPDOrderResultBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.InfoWindwAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.share.MessageEvent;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.SharedPreferencesUtil;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.ConfirmDialog;
import com.selbelor.youtudriver.weight.JieDanDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

//需求详情界面
public class RequestListDetialActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.request_detial_rl)
    RelativeLayout requestDetialRl;
    @BindView(R.id.name)
    TextView tvName;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.tv_No)
    TextView tvNo;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_start_address)
    TextView tvStartAddress;
    @BindView(R.id.tv_end_address)
    TextView tvEndAddress;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.get_goods_img)
    ImageView getGoodsImg;
    @BindView(R.id.get_goods_tv)
    TextView getGoodsTv;
    @BindView(R.id.get_goods_rl)
    RelativeLayout getGoodsRl;
    @BindView(R.id.get_goods_ll)
    LinearLayout getGoodsLl;
    @BindView(R.id.tv_equipment_condition)
    TextView tvEquipmentCondition;
    @BindView(R.id.tv_number_current)
    TextView tvNumberCurrent;
    @BindView(R.id.tv_number_total)
    TextView tvNumberTotal;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_publisher_name)
    TextView tvPublisherName;
    @BindView(R.id.iv_publisher_phone)
    ImageView ivPublisherPhone;
    @BindView(R.id.tv_publisher2_name)
    TextView tvPublisher2Name;
    @BindView(R.id.iv_publisher2_phone)
    ImageView ivPublisher2Phone;
    @BindView(R.id.tv_blm_current)
    TextView tvBlmCurrent;
    @BindView(R.id.tv_emergency_contact_name)
    TextView tvEmergencyContactName;
    @BindView(R.id.iv_emergency_phone)
    ImageView ivEmergencyPhone;
    @BindView(R.id.givie_goods_img)
    ImageView givieGoodsImg;
    @BindView(R.id.give_goods_tv)
    TextView giveGoodsTv;
    @BindView(R.id.give_goods_rl)
    RelativeLayout giveGoodsRl;
    @BindView(R.id.give_goods_map)
    MapView giveGoodsMap;
    @BindView(R.id.pay_way_img)
    ImageView payWayImg;
    @BindView(R.id.pay_way_tv)
    TextView payWayTv;
    @BindView(R.id.pay_way_rl)
    RelativeLayout payWayRl;
    @BindView(R.id.pay_way_ll)
    LinearLayout payWayLl;
    @BindView(R.id.tv_type_1)
    TextView tvType1;
    @BindView(R.id.tv_type_2)
    TextView tvType2;
    @BindView(R.id.tv_type_3)
    TextView tvType3;
    @BindView(R.id.tv_in_time)
    TextView tvInTime;
    @BindView(R.id.jiedan_btn)
    Button jiedanBtn;

    /**
     * Map taken from giveGoodsMap in onCreate; getDemandInfo later adds markers to it and moves
     * its camera.
     */
    private AMap aMap;
    /**
     * Null until getDemandInfo gets a response with code 1; click handlers and addOreder check it
     * before use.
     */
    private RequestInfoBean.DataBean data;

    @Override
    protected int layoutId() {
        return R.layout.activity_request_list_detial;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView is handed the saved state before getMap is called; onResume, onPause and
        // onDestroy below forward the rest of the lifecycle to it.
        giveGoodsMap.onCreate(savedInstanceState);
        if (giveGoodsMap != null) {
            aMap = giveGoodsMap.getMap();
        }
        // Returning false passes the marker tap on to the map's own handling after the info window
        // has been opened.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            // marker 对象被点击时回调的接口
            // 返回 true 则表示接口已响应事件，否则返回false
            @Override
            public boolean onMarkerClick(Marker marker) {

                marker.showInfoWindow();
                return false;
            }
        });
        // The adapter set below draws the info windows, including the title and two-line snippet
        // of the destination marker.
        InfoWindwAdapter infoWindwAdapter = new InfoWindwAdapter();
        // Zoom is set here before any data arrives, and the later changeLatLng call moves the
        // center only, so level 15 stays.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        // Tapping an open info window closes it, and tapping the marker again reopens it through
        // the listener above.
        aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {

                marker.hideInfoWindow();
            }
        });
        aMap.setInfoWindowAdapter(infoWindwAdapter);


    }

    @Override
    public void onResume() {
        super.onResume();
        giveGoodsMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        giveGoodsMap.onPause();
    }

    @Override
    public void onDestroy() {
        // The map is destroyed before super.onDestroy, so the MapView is released while the
        // activity is still in a valid state.
        giveGoodsMap.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initView() {
        super.initView();

        /*
         * pd_id 为 -1 时隐藏接单按钮
         * */
        String pd_id;
        // getStringExtra returns null when the extra is absent, and null leaves the accept button
        // visible through the else branch.
        try {
            pd_id = getIntent().getStringExtra("pd_id");
        } catch (Exception e) {
            e.printStackTrace();
            pd_id = "-1";
        }
        // Only the exact string "-1" hides the button; for example "-1" gives GONE, while null, ""
        // or "7" give VISIBLE.
        if (!TextUtils.isEmpty(pd_id) && TextUtils.equals(pd_id, "-1")) {
            jiedanBtn.setVisibility(View.GONE);
        } else {
            jiedanBtn.setVisibility(View.VISIBLE);
        }
        toolbarTitle.setText("需求详情");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The same "type" extra is read again in onActivityResult, where 0 means a normal order
        // and any other value means a dispatched one.
        int type;//type 为 1 时显示电话按钮
        try {
            type = getIntent().getIntExtra("type", 0);
        } catch (Exception e) {
            e.printStackTrace();
            type = 0;
        }
        // All three dial icons share one visibility, so with type 1 every contact can be called
        // and with any other value none can.
        if (type == 1) {
            ivPublisherPhone.setVisibility(View.VISIBLE);
            ivEmergencyPhone.setVisibility(View.VISIBLE);
            ivPublisher2Phone.setVisibility(View.VISIBLE);
        } else {
            ivPublisherPhone.setVisibility(View.GONE);
            ivEmergencyPhone.setVisibility(View.GONE);
            ivPublisher2Phone.setVisibility(View.GONE);
        }
        /*
         * 需求信息获取
         * getDemandInfo
         * */
        getDemandInfo();
    }


    @Override
    protected void loadData() {


    }


    /**
     * Each id listed here must have a case below, and a click on an id without a case does
     * nothing.
     */
    @OnClick({R.id.get_goods_rl, R.id.give_goods_rl, R.id.iv_emergency_phone, R.id.iv_publisher2_phone, R.id.iv_publisher_phone, R.id.jiedan_btn, R.id.pay_way_rl, R.id.request_detial_rl, R.id.tv_end_address, R.id.tv_start_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.get_goods_rl:
                // Only VISIBLE and GONE are handled, so a section that is INVISIBLE does not
                // respond to the toggle.
                switch (getGoodsLl.getVisibility()) {
                    case View.VISIBLE:
                        getGoodsLl.setVisibility(View.GONE);
                        getGoodsTv.setText("展开");
                        getGoodsImg.setImageResource(R.drawable.ico_arrow_down_blue);
                        break;
                    case View.GONE:
                        getGoodsLl.setVisibility(View.VISIBLE);
                        getGoodsTv.setText("收起");
                        getGoodsImg.setImageResource(R.drawable.ico_arrow_up_blue);
                        break;
                }
                break;
            case R.id.give_goods_rl:
                // The map view itself is the collapsible body of this section, so hiding it hides
                // the markers without removing them.
                switch (giveGoodsMap.getVisibility()) {
                    case View.VISIBLE:
                        giveGoodsMap.setVisibility(View.GONE);
                        giveGoodsTv.setText("展开");
                        givieGoodsImg.setImageResource(R.drawable.ico_arrow_down_blue);
                        break;
                    case View.GONE:
                        giveGoodsMap.setVisibility(View.VISIBLE);
                        giveGoodsTv.setText("收起");
                        givieGoodsImg.setImageResource(R.drawable.ico_arrow_up_blue);
                        break;
                }
                break;
            case R.id.iv_emergency_phone:
                // The emergency, publisher and charger numbers come from the fetched data, so a
                // tap before the fetch finishes or with an empty number does nothing.
                if (data != null && !TextUtils.isEmpty(data.getEmergencyData().getPhone())) {
                    callPhone(data.getEmergencyData().getPhone());
                }
                break;
            case R.id.iv_publisher2_phone:
                if (data != null && !TextUtils.isEmpty(data.getPublisherData().getPhone())) {
                    callPhone(data.getPublisherData().getPhone());
                }
                break;
            case R.id.iv_publisher_phone:
                if (data != null && !TextUtils.isEmpty(data.getChargerData().getPhone())) {
                    callPhone(data.getChargerData().getPhone());
                }
                break;
            case R.id.jiedan_btn:
                showConfirmDialog();
                break;
            case R.id.pay_way_rl:
                switch (payWayLl.getVisibility()) {
                    case View.VISIBLE:
                        payWayLl.setVisibility(View.GONE);
                        payWayTv.setText("展开");
                        payWayImg.setImageResource(R.drawable.ico_arrow_down_blue);
                        break;
                    case View.GONE:
                        payWayLl.setVisibility(View.VISIBLE);
                        payWayTv.setText("收起");
                        payWayImg.setImageResource(R.drawable.ico_arrow_up_blue);
                        break;
                }
                break;
            case R.id.request_detial_rl:
                if (data == null) break;
                // The parent demand's pid is passed as a string through the "" + concatenation, so
                // the detail screen gets it as a String extra.
                Intent intent = new Intent(this, RequestDetialActivity.class);
                intent.putExtra("id", "" + data.getPid());
                startActivity(intent);
                break;
            case R.id.tv_end_address:
                if (data == null) break;
                Intent intent1 = new Intent(this, LocationActivity.class);
                intent1.putExtra("lat", data.getEndlat());
                intent1.putExtra("lng", data.getEndlng());
                // The destination passes type 1 and the start passes no type, which lets
                // LocationActivity tell the two points apart.
                intent1.putExtra("type", 1);
                startActivity(intent1);
                break;
            case R.id.tv_start_address:
                if (data == null) break;
                Intent intent2 = new Intent(this, LocationActivity.class);
                intent2.putExtra("lat", data.getBeginlat());
                intent2.putExtra("lng", data.getBeginlng());
                startActivity(intent2);
                break;
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so it needs no permission.
     */
    private void callPhone(String phone) {
        // The number is joined to the tel: scheme as it is, without formatting.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        //开启系统拨号器
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Opens the order-taking dialog, and when the user goes ahead it branches on the user's check
     * type.
     */
    private void showConfirmDialog() {
        JieDanDialog jieDanDialog = new JieDanDialog(this);
        jieDanDialog.setListener(new JieDanDialog.ConfirmListener() {
            @Override
            public void onGo() {
                /*
                 *去抢单，按认证类型处理
                 * */
                UserInfoBean.DataBean userInfo = App.getInstance().getUserInfo();
                // With check type 2 the user must first pick a vehicle; the result comes back to
                // onActivityResult under request code 66.
                if (userInfo.getChecktype() == 2) {
                    //选择车辆
                    Intent intent1 = new Intent(RequestListDetialActivity.this, CarMessageActivity.class);
                    intent1.putExtra("type", 1);
                    startActivityForResult(intent1, 66);
                } else if (userInfo.getChecktype() == 3) {
                    //车主认证，有车辆信息
                    addOreder("" + userInfo.getTruckid());
                } else if (userInfo.getChecktype() == 1) {
                    //企业认证，不能接单
                    App.toast("企业用户无法接单");
                } else {
                    //未认证
                    showConfirmDialog("认证用户才能接单，是否前往认证", new ConfirmDialog.ConfirmListener() {
                        @Override
                        public void onGo() {
                            // Any check type other than 1, 2 or 3 counts as unverified, and the
                            // user is offered the verification screen.
                            openActivity(VerifiedActivity.class);
                        }

                        @Override
                        public void onDismis() {

                        }
                    });
                }


            }
        });
        jieDanDialog.show();
    }

    /**
     * Shows a generic confirm dialog with the given tip and hands button presses to the listener.
     */
    private void showConfirmDialog(String tip, ConfirmDialog.ConfirmListener listener) {
        ConfirmDialog confirmDialog = new ConfirmDialog(this, tip);
        confirmDialog.setListener(listener);
        confirmDialog.show();
    }


    /*
     * 获取需求详情信息
     * */

    private void getDemandInfo() {
        // Uses the last cached position strings, which the request uses to work out the distance
        // shown in tvDistance.
        SharedPreferencesUtil sharedPreferencesUtil = SharedPreferencesUtil.getInstance();
        String string_lat = sharedPreferencesUtil.getString("lat");
        String string_lon = sharedPreferencesUtil.getString("lon");
        String id = getIntent().getStringExtra("id");
        // Longitude is passed before latitude, and the last argument is an empty string.
        RequestUtils.getDemandInfo(this, id, string_lon, string_lat, "", new Observer<RequestInfoBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The progress dialog opened here is closed in onNext, onError or onComplete,
                // whichever runs.
                showProcessDialog();
            }

            @Override
            public void onNext(RequestInfoBean requestInfoBean) {
                // A code of 1 means success; any other code shows the server message and closes
                // the screen.
                if (requestInfoBean.getCode() == 1) {
                    data = requestInfoBean.getData();
                    tvName.setText(data.getProjectname());
                    tvNo.setText(data.getProjectnumber());
                    tvDistance.setText(data.getDistance());
                    String endaliasname;
                    // Uses the end alias when there is one and the full end address otherwise, but
                    // the start field shows beginaliasname with no such fallback.
                    if (TextUtils.isEmpty(data.getEndaliasname())) {
                        endaliasname = data.getEndaddress();
                    } else {
                        endaliasname = data.getEndaliasname();
                    }
                    tvEndAddress.setText(endaliasname);
                    tvEquipmentCondition.setText(data.getDevice());
                    // Pairs the current count with the total count, and "" + turns the numbers
                    // into strings for setText.
                    tvNumberCurrent.setText("" + data.getOvernumber());
                    tvNumberTotal.setText("" + data.getNumber());
                    tvPrice.setText("" + data.getTransportation_price());
                    tvPublisherName.setText(data.getChargerData().getName());
                    tvPublisher2Name.setText(data.getPublisherData().getName());
                    // The server marks isblm with 1 for yes, and any other value displays as no.
                    tvBlmCurrent.setText(data.getIsblm() == 1 ? "是" : "否");
                    tvEmergencyContactName.setText(data.getEmergencyData().getName());
                    tvStartAddress.setText(data.getBeginaliasname());
                    tvType1.setText(data.getTransport_category_title());
                    tvType2.setText(data.getVehicle_type_title());
                    tvType3.setText(data.getValuation_method_title());
                    List<Double> doubleList = new ArrayList<>();
                    doubleList.add(Double.parseDouble(data.getBeginlat()));
                    doubleList.add(Double.parseDouble(data.getBeginlng()));
                    //地图标记
                    //起点位置
                    LatLng latLng = new LatLng(Double.parseDouble(data.getBeginlat()), Double.parseDouble(data.getBeginlng()));
                    //目的地位置
                    LatLng latLng2=new LatLng(Double.parseDouble(data.getEndlat()), Double.parseDouble(data.getEndlng()));

                    // The camera centers on the destination, not the start, at the zoom set in
                    // onCreate.
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng2));
                    //添加起点标记
                    GDLocationUtils.drawMarkerOnMap(RequestListDetialActivity.this, latLng, aMap, R.mipmap.map);
                    //添加目的地标记
                    Marker marker = aMap.addMarker(new MarkerOptions()
                            .anchor(0.5f, 1)
                            .position(latLng2)
                            .title(data.getEndaddress())
                            .snippet("计价方式："+data.getValuation_method_title()+"\n"+"价格："+data.getTransportation_price())
                            .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map)));
                    // Opens the destination popup with its pricing snippet as soon as the screen
                    // has loaded.
                    marker.showInfoWindow();

                } else {
                    App.toast(requestInfoBean.getMsg());
                    finish();
                }
                dismissProcessDialog();
            }

            @Override
            public void onError(Throwable e) {
                dismissProcessDialog();
                App.toast("获取需求信息失败");
                // A failed request closes the screen, so the user is never left on an empty detail
                // page.
                finish();
            }

            @Override
            public void onComplete() {
                dismissProcessDialog();
            }
        });


    }

    /**
     * Places a normal order for the loaded demand with the given vehicle id, and needs
     * getDemandInfo to have succeeded first.
     */
    private void addOreder(String car_id) {

        if (data == null) {
            App.toast("需求信息未加载");
            return;
        }
        RequestUtils.addOrder(this, data.getId() + "", car_id, new Observer<BaseBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                showProcessDialog();
            }

            @Override
            public void onNext(BaseBean baseBean) {
                // The server message is shown whether the order succeeded or not.
                App.toast(baseBean.getMsg());
                if (baseBean.getCode() == 1) {
                    // Being sticky, the event also reaches subscribers that register after it is
                    // posted, such as screens opened later.
                    EventBus.getDefault().postSticky(new MessageEvent("EB_GetOrderSuccess", 1));
                    finish();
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

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the results to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }


    /*
     * 派单抢单
     * 需求id
     * 车id
     *
     * */

    private void pdAdd(String demand_id, String truck_id) {
        // Takes a dispatched order; unlike addOreder it shows no progress dialog and ignores
        // errors without telling the user.
        RequestUtils.add_pd(this, demand_id, truck_id, "", new Observer<getPDOrderResultBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(getPDOrderResultBean data) {
                App.toast(data.getMsg());
                if (data.getCode() == 1) {
                    EventBus.getDefault().postSticky(new MessageEvent("EB_GetOrderSuccess", 1));
                    // RESULT_OK tells any activity that started this one for a result that the
                    // dispatched order went through.
                    setResult(RESULT_OK);
                    finish();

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 66 is the request code used when CarMessageActivity was started, and a cancelled
        // selection is ignored.
        if (requestCode == 66 && resultCode == RESULT_OK) {
            String car_id = data.getStringExtra("car_id");
            int type;//type 为 0 时普通接单，否则派单接单
            try {
                type = getIntent().getIntExtra("type", 0);
            } catch (Exception e) {
                e.printStackTrace();
                type = 0;
            }
            // For example, type 0 calls addOreder(car_id), while type 1 with pd_id "12" calls
            // pdAdd("12", car_id).
            if (type == 0) {
                addOreder(car_id);
            } else {
                String demand_id = getIntent().getStringExtra("pd_id");
                pdAdd(demand_id, car_id);
            }
        }
    }

}
