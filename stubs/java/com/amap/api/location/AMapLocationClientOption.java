// Stand-in for AMap's location SDK com.amap.api.location.AMapLocationClientOption (the SDK needs AMap's network location service).
package com.amap.api.location;

/** How the client answers: once, or again every interval until it is stopped. */
public class AMapLocationClientOption {
    /** The stand-in has the GPS alone, whatever the mode. */
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    boolean onceLocation;
    long interval = 2000;

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    public void setLocationMode(AMapLocationMode mode) {
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }
}
