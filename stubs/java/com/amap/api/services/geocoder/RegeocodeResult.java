// Stand-in for AMap's search SDK com.amap.api.services.geocoder.RegeocodeResult (not served without AMap's web service).
package com.amap.api.services.geocoder;

/** A reverse geocoding's query and the address found (null for a point outside the data). */
public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeQuery getRegeocodeQuery() {
        return query;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
