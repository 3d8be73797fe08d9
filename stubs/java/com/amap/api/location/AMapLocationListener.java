// Stand-in for AMap's location SDK com.amap.api.location.AMapLocationListener (the SDK needs AMap's network location service).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
