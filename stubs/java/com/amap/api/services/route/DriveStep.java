// Stand-in for AMap's search SDK com.amap.api.services.route.DriveStep (not served without AMap's web service).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** One step of a driving path: its line, what to do, and its traffic (none known here). */
public class DriveStep {
    private final String action;
    private final String instruction;
    private final List<LatLonPoint> polyline;

    DriveStep(String action, String instruction, List<LatLonPoint> polyline) {
        this.action = action;
        this.instruction = instruction;
        this.polyline = polyline;
    }

    public String getAction() {
        return action;
    }

    public String getInstruction() {
        return instruction;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public List<TMC> getTMCs() {
        return new ArrayList<>();
    }
}
