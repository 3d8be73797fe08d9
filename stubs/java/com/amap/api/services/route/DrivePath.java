// Stand-in for AMap's search SDK com.amap.api.services.route.DrivePath (not served without AMap's web service).
package com.amap.api.services.route;

import java.util.List;

/** A driving path: its steps, its length in metres and its time in seconds. */
public class DrivePath {
    private final float distance;
    private final long duration;
    private final List<DriveStep> steps;

    DrivePath(float distance, long duration, List<DriveStep> steps) {
        this.distance = distance;
        this.duration = duration;
        this.steps = steps;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }

    public List<DriveStep> getSteps() {
        return steps;
    }
}
