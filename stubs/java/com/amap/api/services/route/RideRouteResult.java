// Stand-in for AMap's search SDK com.amap.api.services.route.RideRouteResult (not served without AMap's web service).
package com.amap.api.services.route;

/** The app searches only driving routes; this result never comes. */
public class RideRouteResult {
}
