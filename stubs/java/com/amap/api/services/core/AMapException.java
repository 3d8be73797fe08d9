// Stand-in for AMap's search SDK com.amap.api.services.core.AMapException (not served without AMap's web service).
package com.amap.api.services.core;

/** The result code the search listeners get for success. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;
}
