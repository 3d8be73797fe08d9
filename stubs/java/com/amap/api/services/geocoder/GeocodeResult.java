// Stand-in for AMap's search SDK com.amap.api.services.geocoder.GeocodeResult (not served without AMap's web service).
package com.amap.api.services.geocoder;

/** The result of a forward geocoding; the app asks for none, so it has nothing. */
public class GeocodeResult {
}
