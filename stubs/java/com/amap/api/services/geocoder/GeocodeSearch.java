// Stand-in for AMap's search SDK com.amap.api.services.geocoder.GeocodeSearch (not served without AMap's web service).
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AreaData;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Reverse geocoding from the stand-in's data (AreaData): a point gets the province, city and
 * district of the nearest district centre, and the places within the query's radius. The one-line
 * address is the area followed by the nearest of those places ("...福田区福田站附近"). The result
 * goes to the listener on the main thread with code 1000; a point outside the data gets no address.
 */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String EXTENSIONS_ALL = "all";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        final RegeocodeResult result = new RegeocodeResult(query, address(query));
        AreaData.deliver(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private static RegeocodeAddress address(RegeocodeQuery query) {
        AreaData.District district = AreaData.district(query.getPoint());
        if (district == null) {
            return null;
        }
        List<PoiItem> pois = EXTENSIONS_ALL.equals(query.getExtensions())
                ? AreaData.near(query.getPoint(), query.getRadius()) : new ArrayList<PoiItem>();
        return new RegeocodeAddress(AreaData.address(district, pois), district.province, district.city, district.name,
                district.adCode, pois);
    }
}
