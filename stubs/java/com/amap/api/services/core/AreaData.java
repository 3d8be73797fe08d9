// Part of the stand-in for AMap's search SDK (not served without AMap's web service); not an AMap class.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * What the search stand-in knows, from its data file areas.json (beside this class among the
 * resources): districts with their province, city, codes and centre, and named places. A point
 * belongs to the district with the nearest centre, if that is within {@link #MAX_METRES}.
 * Results go to the listeners on the main thread, after the call that asked, as AMap's do.
 */
public final class AreaData {
    /** Beyond this from every district centre a point is outside the data: it has no address. */
    public static final double MAX_METRES = 60000;

    public static final class District {
        public final String province;
        public final String city;
        /** The telephone area code, AMap's city code. */
        public final String cityCode;
        public final String name;
        public final String adCode;
        public final LatLonPoint centre;

        District(JSONObject city, JSONObject district) {
            province = city.getString("province");
            this.city = city.getString("city");
            cityCode = city.getString("citycode");
            name = district.getString("name");
            adCode = district.getString("adcode");
            centre = new LatLonPoint(district.getDoubleValue("lat"), district.getDoubleValue("lng"));
        }

        /** Gives the place this district's names and codes. */
        void fill(PoiItem item) {
            item.setProvinceName(province);
            item.setProvinceCode(adCode.substring(0, 2) + "0000");
            item.setCityName(city);
            item.setCityCode(cityCode);
            item.setAdName(name);
            item.setAdCode(adCode);
        }
    }

    private static final List<District> DISTRICTS = new ArrayList<>();
    private static final List<PoiItem> PLACES = new ArrayList<>();

    static {
        JSONObject data;
        try (InputStream in = AreaData.class.getResourceAsStream("areas.json")) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            data = JSON.parseObject(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("the AMap search stand-in can't read its areas.json", e);
        }
        for (Object city : data.getJSONArray("cities")) {
            for (Object district : ((JSONObject) city).getJSONArray("districts")) {
                DISTRICTS.add(new District((JSONObject) city, (JSONObject) district));
            }
        }
        JSONArray places = data.getJSONArray("places");
        for (int i = 0; i < places.size(); i++) {
            JSONObject place = places.getJSONObject(i);
            LatLonPoint point = new LatLonPoint(place.getDoubleValue("lat"), place.getDoubleValue("lng"));
            PoiItem item = new PoiItem("P" + (i + 1), point, place.getString("name"), place.getString("address"));
            District district = district(point);
            if (district != null) {
                district.fill(item);
            }
            PLACES.add(item);
        }
    }

    private AreaData() {
    }

    /** Metres between two points on the sphere (haversine). */
    public static double metres(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude()), lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1, dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** The district with the centre nearest the point, or null when the point is outside the data. */
    public static District district(LatLonPoint point) {
        District nearest = null;
        for (District district : DISTRICTS) {
            if (nearest == null || metres(point, district.centre) < metres(point, nearest.centre)) {
                nearest = district;
            }
        }
        return nearest == null || metres(point, nearest.centre) > MAX_METRES ? null : nearest;
    }

    /** The one-line address: the district's names, then the first of the places ("...福田区福田站附近"). */
    public static String address(District district, List<PoiItem> places) {
        String line = district.province + (district.city.equals(district.province) ? "" : district.city) + district.name;
        return places.isEmpty() ? line : line + places.get(0).getTitle() + "附近";
    }

    /** The places within the radius of the point, nearest first. */
    public static List<PoiItem> near(final LatLonPoint point, double radius) {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : PLACES) {
            if (metres(point, place.getLatLonPoint()) <= radius) {
                found.add(copy(place));
            }
        }
        Collections.sort(found, new Comparator<PoiItem>() {
            @Override
            public int compare(PoiItem a, PoiItem b) {
                return Double.compare(metres(point, a.getLatLonPoint()), metres(point, b.getLatLonPoint()));
            }
        });
        return found;
    }

    /**
     * The places whose name contains the keyword: first those in the city given by its name, adcode
     * or telephone code, then those of other cities (the city is a priority, not a limit).
     */
    public static List<PoiItem> find(String keyword, String city) {
        List<PoiItem> found = new ArrayList<>();
        List<PoiItem> elsewhere = new ArrayList<>();
        for (PoiItem place : PLACES) {
            boolean inCity = city == null || city.isEmpty() || city.equals(place.getCityName())
                    || city.equals(place.getCityCode()) || city.equals(cityAdCode(place.getAdCode()));
            if (place.getTitle().contains(keyword)) {
                (inCity ? found : elsewhere).add(copy(place));
            }
        }
        found.addAll(elsewhere);
        return found;
    }

    private static String cityAdCode(String adCode) {
        return adCode.length() == 6 ? adCode.substring(0, 4) + "00" : adCode;
    }

    /** A copy the caller may change (the app fills in the area of the places it lists). */
    private static PoiItem copy(PoiItem place) {
        PoiItem copy = new PoiItem(place.getPoiId(), place.getLatLonPoint(), place.getTitle(), place.getSnippet());
        copy.setProvinceName(place.getProvinceName());
        copy.setProvinceCode(place.getProvinceCode());
        copy.setCityName(place.getCityName());
        copy.setCityCode(place.getCityCode());
        copy.setAdName(place.getAdName());
        copy.setAdCode(place.getAdCode());
        return copy;
    }

    /** Runs the listener's call on the main thread, after the caller's turn. */
    public static void deliver(Runnable call) {
        new Handler(Looper.getMainLooper()).post(call);
    }
}
