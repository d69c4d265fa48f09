package com.amap.api.maps2d.overlay;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.WalkPath;

/** Stand-in for AMap's walk route overlay (see RouteOverlay). */
public class WalkRouteOverlay extends RouteOverlay {
	public WalkRouteOverlay(Context context, AMap map, WalkPath path, LatLonPoint start, LatLonPoint end) {
		super(context, map, path.getPolyline(), start, end);
	}
}
