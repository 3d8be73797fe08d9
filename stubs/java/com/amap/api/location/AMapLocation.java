// Stand-in for AMap's location SDK com.amap.api.location.AMapLocation (the SDK needs AMap's network location service).
package com.amap.api.location;

import android.location.Location;

import com.amap.api.services.core.AreaData;
import com.amap.api.services.core.LatLonPoint;

/**
 * An answer of the client: a GPS fix with its area and address from the AMap search stand-in's
 * data (empty outside it), or an error code and its info.
 */
public class AMapLocation extends Location {
    /** The address names the nearest named place within this distance. */
    private static final double PLACE_METRES = 1000;

    private final int errorCode;
    private final String errorInfo;
    private String country = "";
    private String city = "";
    private String district = "";
    private String adCode = "";
    private String cityCode = "";
    private String address = "";

    AMapLocation(Location fix) {
        super(fix);
        errorCode = 0;
        errorInfo = "success";
        LatLonPoint point = new LatLonPoint(fix.getLatitude(), fix.getLongitude());
        AreaData.District area = AreaData.district(point);
        if (area != null) {
            country = "中国";
            city = area.city;
            district = area.name;
            adCode = area.adCode;
            cityCode = area.cityCode;
            address = AreaData.address(area, AreaData.near(point, PLACE_METRES));
        }
    }

    AMapLocation(int errorCode, String errorInfo) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getLocationDetail() {
        return errorInfo;
    }

    public String getCountry() {
        return country;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAddress() {
        return address;
    }
}
