/*
 * Copies latitude and longitude from a search-service point into a map LatLng; a null point throws
 * NullPointerException.
 */
package com.selbelor.youtudriver.utils;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * 高德搜索与地图坐标类型转换
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
