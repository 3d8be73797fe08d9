package com.selbelor.youtudriver.Bean;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.LatLngBounds;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.maps2d.model.Polyline;
import com.amap.api.maps2d.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.selbelor.youtudriver.R;
import com.selbelor.youtudriver.utils.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws one driving route on a 2D map: a start and an end marker, a marker per through point, a
 * marker at the start of every step (node icons) and the path itself. With colourful lines the
 * path is drawn stretch by stretch in the colour of its traffic; otherwise it is one blue line.
 */
public class DrivingRouteOverlay {

    private static final int COLOR_ROUTE = Color.parseColor("#537EDC");
    private static final int COLOR_SMOOTH = Color.parseColor("#3BB54A");
    private static final int COLOR_SLOW = Color.parseColor("#FFBA00");
    private static final int COLOR_JAM = Color.parseColor("#F31D20");
    private static final int COLOR_SERIOUS_JAM = Color.parseColor("#A8090C");

    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLng startPoint;
    private final LatLng endPoint;
    private final List<LatLonPoint> throughPoints;
    /**
     * Line width in pixels, 6dp on the given context's screen.
     */
    private final float lineWidth;
    private boolean nodeIconVisible = true;
    private boolean colorfulLine = true;
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    /**
     * @param throughPoints points the route passes through, or null for none
     */
    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath path, LatLonPoint start,
                               LatLonPoint target, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = path;
        this.startPoint = AMapUtil.convertToLatLng(start);
        this.endPoint = AMapUtil.convertToLatLng(target);
        this.throughPoints = throughPoints;
        this.lineWidth = 6 * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Whether addToMap puts a marker at the start of every step. Takes effect on the next addToMap.
     */
    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    /**
     * Whether addToMap colours the path by traffic. Takes effect on the next addToMap.
     */
    public void setIsColorfulline(boolean colorful) {
        this.colorfulLine = colorful;
    }

    /**
     * Adds the markers and the path to the map. Call removeFromMap first to redraw.
     */
    public void addToMap() {
        markers.add(aMap.addMarker(new MarkerOptions().position(startPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ico_wul_301))));
        markers.add(aMap.addMarker(new MarkerOptions().position(endPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ico_wul_302))));
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(AMapUtil.convertToLatLng(point))
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
            }
        }

        List<LatLng> wholeLine = new ArrayList<>();
        wholeLine.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLng> stepLine = toLatLngs(step.getPolyline());
            if (nodeIconVisible && !stepLine.isEmpty()) {
                markers.add(aMap.addMarker(new MarkerOptions().position(stepLine.get(0))
                        .title(step.getAction()).snippet(step.getInstruction())
                        .anchor(0.5f, 0.5f)));
            }
            if (colorfulLine && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    addLine(toLatLngs(tmc.getPolyline()), trafficColor(tmc.getStatus()));
                }
            } else if (colorfulLine) {
                addLine(stepLine, COLOR_ROUTE);
            }
            wholeLine.addAll(stepLine);
        }
        wholeLine.add(endPoint);
        if (!colorfulLine) {
            addLine(wholeLine, COLOR_ROUTE);
        }
    }

    /**
     * Removes every marker and line this overlay added.
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * Moves the camera so that the start, the end and every point of the path are in view.
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(startPoint);
        builder.include(endPoint);
        for (DriveStep step : drivePath.getSteps()) {
            for (LatLng latLng : toLatLngs(step.getPolyline())) {
                builder.include(latLng);
            }
        }
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                builder.include(AMapUtil.convertToLatLng(point));
            }
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
    }

    private void addLine(List<LatLng> points, int color) {
        if (points.size() < 2) {
            return;
        }
        polylines.add(aMap.addPolyline(new PolylineOptions().addAll(points).color(color).width(lineWidth)));
    }

    /**
     * Colour of a traffic status as the route search reports it: 畅通, 缓行, 拥堵, 严重拥堵; any other
     * status (未知) keeps the route colour.
     */
    private static int trafficColor(String status) {
        if ("畅通".equals(status)) {
            return COLOR_SMOOTH;
        } else if ("缓行".equals(status)) {
            return COLOR_SLOW;
        } else if ("拥堵".equals(status)) {
            return COLOR_JAM;
        } else if ("严重拥堵".equals(status)) {
            return COLOR_SERIOUS_JAM;
        }
        return COLOR_ROUTE;
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> latLngs = new ArrayList<>();
        if (points != null) {
            for (LatLonPoint point : points) {
                latLngs.add(AMapUtil.convertToLatLng(point));
            }
        }
        return latLngs;
    }
}
