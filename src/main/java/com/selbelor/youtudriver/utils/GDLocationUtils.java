/*
 * Wraps AMap one-shot positioning and 2D map marker drawing. init must run first to create the
 * shared static client. getLocation and getCurrentLocation then register a listener and start the
 * client; on the first non-null fix they stop it, store the fix in sLocation and pass it to the
 * caller's MyLocationListener. The map methods create a MapView, optionally centre the camera, and
 * add markers through drawMarkerOnMap or directly with an info window.
 */
package com.selbelor.youtudriver.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.adapter.InfoWindwAdapter;

import java.util.List;

/**
 * 定位等工具类
 */

public class GDLocationUtils {
    /**
     * Created only in init; before that, getCurrentLocation does nothing while isRun and destroy
     * throw NullPointerException.
     */
    private static AMapLocationClient mlocationClient;
    public static AMapLocationClientOption mLocationOption = null;
    /**
     * Last non-null fix delivered through getCurrentLocation; stays null until the first one
     * arrives.
     */
    public static AMapLocation sLocation=null;
    /**
     * 初始化定位
     *
     * @param applicationContext
     */
    public static void init(Context applicationContext) {
        //初始化client
        mlocationClient = new AMapLocationClient(applicationContext);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mLocationOption.setOnceLocation(true);
        // Once-location is set, so each start asks for a single fix, in high accuracy mode.
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000L);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);

    }

    public static void getLocation(MyLocationListener listener) {
        GDLocationUtils.getCurrentLocation(listener);
    }

    public interface MyLocationListener{
        void result(AMapLocation location);
    }
    /**
     * @param myListener 定位完成后，执行回调方法
     */
    public static void getCurrentLocation(final MyLocationListener myListener) {
        if (mlocationClient != null) {
            // Each call replaces any earlier listener, so only the latest caller receives the next
            // fix; a null result is only logged and stopLocation is not called.
            mlocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    if (amapLocation != null) {
                        //关闭定位
                        mlocationClient.stopLocation();
                        sLocation=amapLocation;
                        //定位完成结果返回
                        myListener.result(amapLocation);
                    } else {
                        Log.e("onLocationChanged: ", "失败");
                    }
                }
            });
            //开始定位
            mlocationClient.startLocation();
        }

    }

    public static boolean isRun(){
        return mlocationClient.isStarted();
    }

    public static void destroy() {
        //停止定位
        mlocationClient.stopLocation();
    }

    /**
     * 显示地图定位在指定的位置
     *
     * @param context
     * @param point
     * @param aMap
     * @param imgId
     * @return
     */
    public static Marker drawMarkerOnMap(Context context, LatLng point, AMap aMap, int imgId) {
        // Returns null without drawing when the map or point is null. Anchor (0.5, 1) puts the
        // bottom centre of the icon on the point, and the bitmap is decoded from the resource on
        // every call.
        if (aMap == null || point == null) {
            return null;
        }
        return aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1)
                .position(point)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(context.getResources(), imgId))));
    }

    public static void showMapViewAddMaker(Context context, MapView mapView, List<Double> locationWithJingweiDu) {
        AMap aMap = null;
        // The MapView is created with no saved state before getMap is used. Element 0 of the list
        // is latitude and element 1 is longitude, matching LatLng's argument order.
        mapView.onCreate(null);
        if (mapView != null) {
            aMap = mapView.getMap();
        }
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(locationWithJingweiDu.get(0), locationWithJingweiDu.get(1))));
        drawMarkerOnMap(context, new LatLng(locationWithJingweiDu.get(0), locationWithJingweiDu.get(1)), aMap, R.drawable.ico_daohang_round);
    }
    public static void showStoreAddMaker(Context context, MapView mapView, double latitude, double longitude) {
        AMap aMap = null;
        mapView.onCreate(null);
        if (mapView != null) {
            aMap = mapView.getMap();
        }
        // Unlike the other map methods, this one does not move the camera, so the marker may be
        // off-screen.
        drawMarkerOnMap(context, new LatLng(latitude, longitude), aMap, R.mipmap.ico_wul_007);
    }
    public static void showMapViewAddMaker2(Context context, MapView mapView, double latitude, double longitude) {
        AMap aMap = null;
        mapView.onCreate(null);
        if (mapView != null) {
            aMap = mapView.getMap();
        }
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        // Returning false leaves the map's default marker-click handling in place after the info
        // window is shown.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.showInfoWindow();
                return false;
            }
        });
        drawMarkerOnMap(context, new LatLng(latitude, longitude), aMap, R.mipmap.map);
    }
    public static void showMapViewAddInfoWin(Context context, MapView mapView, List<Double> locationWithJingweiDu,String storeName,String storeLabel) {
        AMap aMap = null;
        mapView.onCreate(null);
        if (mapView != null) {
            aMap = mapView.getMap();
        }
        InfoWindwAdapter adapter = new InfoWindwAdapter();
        aMap.setInfoWindowAdapter(adapter);
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(locationWithJingweiDu.get(0), locationWithJingweiDu.get(1))));
        // Title and snippet carry the store name and label for the adapter set above, and the
        // window is opened at once instead of on a tap.
        Marker merchantAddressMaker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 1)
                .position(new LatLng(locationWithJingweiDu.get(0), locationWithJingweiDu.get(1)))
                .title(storeName).snippet(storeLabel)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map)));
        merchantAddressMaker.showInfoWindow();
    }
}
