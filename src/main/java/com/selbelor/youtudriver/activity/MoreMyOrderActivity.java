/*
 * Shows one order's detail: the driver's avatar, name and plate with vehicle type, a timeline of
 * process steps, and a map with the driving route between the order's start and end coordinates.
 * initView reads the order from the intent, fills the header and timeline, and sets up the map and
 * route search. It then either fetches the recorded track through getPosition or goes straight to
 * loadNaviData. loadNaviData sends an asynchronous drive-route query whose waypoints are latLngs,
 * and onDriveRouteSearched draws the result. The activity forwards its own lifecycle callbacks to
 * the MapView.
 */
package com.selbelor.youtudriver.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.selbelor.youtudriver.Bean.DrivingRouteOverlay;
import com.selbelor.youtudriver.Bean.OrderInfoBean;
import com.selbelor.youtudriver.Bean.PositionBean;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.OrderStateAdapter;
import com.selbelor.youtudriver.base.BaseActivity;
import com.selbelor.youtudriver.utils.AMapUtil;
import com.selbelor.youtudriver.utils.GDLocationUtils;
import com.selbelor.youtudriver.utils.GlideUtils;
import com.selbelor.youtudriver.utils.net.RequestUtils;
import com.selbelor.youtudriver.weight.CallPhoneDialog;
import com.selbelor.youtudriver.weight.MapContainer;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MoreMyOrderActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener {


    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.head_img)
    ImageView headImg;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.car_plate)
    TextView carPlate;
    @BindView(R.id.state_recycler)
    RecyclerView stateRecycler;
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.MapContainer)
    MapContainer mapContainer;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * Same view as map, looked up again by id; all lifecycle forwarding and route drawing go
     * through this field.
     */
    private MapView mRouteMapView;
    private AMap mAmap;
    private RouteSearch mRouteSearch;
    private OrderInfoBean.DataBean dataBean;
    /**
     * Waypoints for the route query, filled only by getPosition; it stays empty when the order
     * status is 3 or lower, so the route then has no waypoints between start and end.
     */
    private List<LatLonPoint> latLngs;

    @Override
    protected int layoutId() {
        return R.layout.activity_my_order_more;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        stateRecycler.setLayoutManager(new LinearLayoutManager(this));
        mapContainer.setScrollView(scrollView);
        // The order must arrive as a Serializable extra under "data"; the header, timeline, map
        // coordinates and phone button all read from it.
        dataBean = (OrderInfoBean.DataBean) getIntent().getSerializableExtra("data");
        GlideUtils.loadImage(this, dataBean.getAvatar(), headImg,
                null, R.drawable.ico_user_head_img, R.drawable.ico_user_head_img);
        name.setText(dataBean.getName());
        carPlate.setText(dataBean.getTrucknumber() + "/" + dataBean.getVehicle_type_title_truck());
        // An extra step with status 1 and the order's creation time is appended to the end of the
        // order's own process list, so the timeline shows one more entry than the server sent.
        OrderInfoBean.DataBean.ProcesslistBean bean = new OrderInfoBean.DataBean.ProcesslistBean();
        bean.setStatus(1);
        bean.setCreatetime(dataBean.getCreatetime());
        dataBean.getProcesslist().add(bean);
        OrderStateAdapter adapter = new OrderStateAdapter(dataBean.getProcesslist());
        stateRecycler.setAdapter(adapter);

        mRouteMapView = (MapView) findViewById(R.id.map);
        // MapView needs the activity's saved state forwarded on create; the matching onResume,
        // onPause, onSaveInstanceState and onDestroy calls are forwarded further down.
        mRouteMapView.onCreate(savedInstanceState);
        mAmap = mRouteMapView.getMap();
        mAmap.getUiSettings().setZoomControlsEnabled(false);
        // The listener is set before any query is sent, because loadNaviData can run from here or
        // from the network callback, and results arrive only through onDriveRouteSearched.
        mRouteSearch = new RouteSearch(this);
        mRouteSearch.setRouteSearchListener(this);
        // 添加图标
        GDLocationUtils.drawMarkerOnMap(this, new LatLng(Double.parseDouble(dataBean.getBeginlat()),
                Double.parseDouble(dataBean.getBeginlng())), mAmap, R.mipmap.ico_wul_301);
        // Coordinates are stored as strings and parsed with Double.parseDouble, which throws on a
        // null or non-numeric value; loadNaviData parses the same four strings again.
        GDLocationUtils.drawMarkerOnMap(this, new LatLng(Double.parseDouble(dataBean.getEndlat()),
                Double.parseDouble(dataBean.getEndlng())), mAmap, R.mipmap.ico_wul_302);
        latLngs = new ArrayList<>();
        // Above status 3 the route waits for the track request so it can pass through recorded
        // positions; otherwise the route is requested at once with an empty waypoint list.
        if (dataBean.getStatus() > 3) {
            getPosition();
        } else {
            loadNaviData();
        }

    }

    /**
     * Every onNext branch ends in loadNaviData, so the route is always requested once a response
     * arrives. onError also requests the route, using whatever waypoints latLngs holds.
     */
    private void getPosition() {
        RequestUtils.getPosition(this, dataBean.getId() + "", new Observer<PositionBean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(PositionBean positionBean) {
                // Any code other than 1 is handled like an empty track.
                if (positionBean.getCode() == 1) {
                    // A track of 0 or 1 points adds no waypoints, and the route is computed from
                    // start and end alone.
                    if (positionBean.getData() != null && positionBean.getData().size() > 1) {
                        // The route query takes at most 16 waypoints, so a longer track is
                        // sampled evenly. Points are appended in server order, which becomes the
                        // waypoint order of the query.
                        int step = (positionBean.getData().size() + 15) / 16;
                        // With step equal to n/16 rounded up, at most 16 indices are taken. For
                        // example, 40 points give step (40+15)/16 = 3 and indices 0, 3, ..., 39,
                        // which is 14 waypoints. 17 points give step 2 and 9 waypoints, and 16 or
                        // fewer give step 1 and every point. The last point is included only when
                        // n-1 is a multiple of step.
                        for (int i = 0; i < positionBean.getData().size(); i += step) {
                            latLngs.add(new LatLonPoint(Double.parseDouble(positionBean.getData().get(i).getLat()), Double.parseDouble(positionBean.getData().get(i).getLng())));
                        }
                        loadNaviData();
                    } else {
                        loadNaviData();
                    }
                } else {
                    loadNaviData();
                }
            }

            @Override
            public void onError(Throwable e) {
                loadNaviData();
            }

            @Override
            public void onComplete() {

            }
        });

    }

    @Override
    public void initView() {
        super.initView();
    }

    /**
     * Runs once per screen open, from initView or from the getPosition callback. It places start
     * and end markers and then queries the route. Everything drawn here is cleared when the result
     * arrives.
     */
    private void loadNaviData() {
        String beginlat = dataBean.getBeginlat();
        String endlat = dataBean.getEndlat();
        LatLng startLatlng = new LatLng(Double.parseDouble(beginlat), Double.parseDouble(dataBean.getBeginlng()));
        LatLng endLatlng = new LatLng(Double.parseDouble(dataBean.getEndlat()), Double.parseDouble(dataBean.getEndlng()));
        mAmap.addMarker(new MarkerOptions()
                .position(startLatlng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ico_wul_301)));
        mAmap.addMarker(new MarkerOptions()
                .position(endLatlng)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ico_wul_302)));

        LatLonPoint mStartPoint = new LatLonPoint(Double.parseDouble(beginlat), Double.parseDouble(dataBean.getBeginlng()));
        LatLonPoint mEndPoint = new LatLonPoint(Double.parseDouble(endlat), Double.parseDouble(dataBean.getEndlng()));
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                mStartPoint, mEndPoint);
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
                fromAndTo, 2,
                latLngs, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示路径计算的方式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        // The result arrives later in onDriveRouteSearched together with an error code.
        mRouteSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
    }


    @OnClick(R.id.back_img)
    public void onViewClicked() {
        finish();
    }

    /**
     * Handles both the back image and the round call icon; the call icon does nothing when the
     * order has no phone number.
     */
    @OnClick({R.id.back_img, R.id.ico_call_phone_round})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                this.finish();
                break;
            case R.id.ico_call_phone_round:
                if (!TextUtils.isEmpty(dataBean.getPhone())) {
                    CallPhoneDialog callPhoneDialog = new CallPhoneDialog(this, "联系" + dataBean.getName(), dataBean.getPhone());
                    callPhoneDialog.show();
                    callPhoneDialog.setListener(new CallPhoneDialog.ConfirmListener() {
                        @Override
                        public void onGo() {
                            // ACTION_DIAL only opens the dialer with the number filled in, so this
                            // intent needs no call-phone permission.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + dataBean.getPhone()));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    });
                }
                break;
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each MapView call here mirrors the activity callback of the same name, which keeps the
        // map's state in step with the screen.
        mRouteMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRouteMapView.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRouteMapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mRouteMapView.onPause();
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // clear removes every marker and overlay drawn so far, including the start and end markers
        // from initView and loadNaviData. Only what is drawn after this line stays on the map, and
        // it runs on every result, including a failed one.
        mAmap.clear();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    final DriveRouteResult mDriveRouteResult = result;
                    // Only the first returned path is drawn.
                    final DrivePath drivePath = mDriveRouteResult.getPaths()
                            .get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this, mAmap, drivePath,
                            mDriveRouteResult.getStartPos(),
                            mDriveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.setIsColorfulline(true);//是否用颜色展示交通拥堵情况
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    // Waypoints are drawn as markers again after the clear; the list is empty for
                    // orders with status 3 or lower, or when the track request failed.
                    for (int i = 0; i < latLngs.size(); i++) {
                        GDLocationUtils.drawMarkerOnMap(this, AMapUtil.convertToLatLng(latLngs.get(i)), mAmap, R.mipmap.ico_wul_350);
                    }
                } else if (result != null && result.getPaths() == null) {
                    Toast.makeText(this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "对不起，没有搜索到相关数据！", Toast.LENGTH_SHORT).show();
            }
        } else {
            // A failed search shows only the numeric error code.
            Toast.makeText(this, String.valueOf(errorCode), Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }
}
