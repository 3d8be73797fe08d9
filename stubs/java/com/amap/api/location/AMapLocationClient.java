// Stand-in for AMap's location SDK com.amap.api.location.AMapLocationClient (the SDK needs AMap's network location service).
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Locates the phone by its GPS alone: each answer is the GPS provider's last fix, unshifted, or
 * error 13 while the GPS has none. Answers reach every listener set, on the main thread; a one-shot
 * option stops the client after the first, otherwise it answers again every interval until stopped.
 */
public class AMapLocationClient {
    /** AMap's code for a request that found no position. */
    private static final int ERROR_NO_POSITION = 13;

    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private boolean started;

    private final Runnable answer = new Runnable() {
        @Override
        public void run() {
            Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (option.onceLocation) {
                started = false;
            } else {
                handler.postDelayed(this, option.interval);
            }
            AMapLocation location = fix == null
                    ? new AMapLocation(ERROR_NO_POSITION, "定位失败，GPS当前没有位置") : new AMapLocation(fix);
            for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    public void startLocation() {
        if (!started) {
            started = true;
            handler.post(answer);
        }
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(answer);
    }

    public boolean isStarted() {
        return started;
    }
}
