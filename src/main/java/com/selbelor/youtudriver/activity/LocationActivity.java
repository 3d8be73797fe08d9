/*
 * Shows one point on an AMap 2D map, centred on the "lat" and "lng" string extras at zoom 15, with
 * a marker icon chosen by the int "type" extra. The MapView is created in initView. Its lifecycle
 * is passed on from onResume, onPause and onDestroy, which the map view needs in order to run and
 * release its resources.
 */
package com.selbelor.youtudriver.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.base.BaseBarActivity;
import com.selbelor.youtudriver.utils.GDLocationUtils;

public class LocationActivity extends BaseBarActivity{

    @BindView(R.id.bmapView)
    MapView bmapView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_toolbar)
    TextView tvToolbar;
    @BindView(R.id.tvRight)
    TextView tvRight;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        mImmersionBar.statusBarColor(R.color.white)
                .titleBar(R.id.toolbar)
                .statusBarDarkFont(true, 0.2f)
                .init();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        initToolBar(toolbar,true,"定位地址");
        // Passing null restores no earlier map state; the camera is set explicitly below.
        bmapView.onCreate(null);

        AMap aMap = bmapView.getMap();
        Intent intent = getIntent();
        // Both extras must be present and numeric. Double.parseDouble throws on a null or
        // non-numeric string, and the exception leaves initView.
        String lat = intent.getStringExtra("lat");
        String lng = intent.getStringExtra("lng");
        // Types 0, 1 and 2 each pick one of three icons. Any other value keeps the initial icon,
        // which is the same one type 2 uses.
        int type = getIntent().getIntExtra("type",0);
        int resId = R.mipmap.ico_wul_007;
        switch (type){
            case 0:
                resId = R.mipmap.ico_wul_301;
                break;
            case 1:
                resId = R.mipmap.ico_wul_302;
                break;
            case 2:
                resId = R.mipmap.ico_wul_007;
                break;
        }
        //设置地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15f));
        // 将地图移动到定位点
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(lat),Double.parseDouble(lng))));
        GDLocationUtils.drawMarkerOnMap(this,new LatLng(Double.parseDouble(lat),Double.parseDouble(lng)),aMap,resId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        bmapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        bmapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before the base class teardown, the reverse of the order used in
        // onResume and onPause.
        bmapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_location;
    }

}
