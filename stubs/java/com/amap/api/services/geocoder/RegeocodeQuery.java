// Stand-in for AMap's search SDK com.amap.api.services.geocoder.RegeocodeQuery (not served without AMap's web service).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/** Which point to name, and how far around it (metres) to list places. */
public class RegeocodeQuery {
    private final LatLonPoint point;
    private final float radius;
    private String extensions = GeocodeSearch.EXTENSIONS_ALL;

    public RegeocodeQuery(LatLonPoint point, float radius, String latLonType) {
        this.point = point;
        this.radius = radius;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    float getRadius() {
        return radius;
    }

    /** EXTENSIONS_ALL lists the places around the point too. */
    public void setExtensions(String extensions) {
        this.extensions = extensions;
    }

    String getExtensions() {
        return extensions;
    }
}
