package com.amap.api.maps2d.overlay;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;

/** Stand-in for AMap's bus route overlay (see RouteOverlay). */
public class BusRouteOverlay extends RouteOverlay {
	public BusRouteOverlay(Context context, AMap map, BusPath path, LatLonPoint start, LatLonPoint end) {
		super(context, map, path.getPolyline(), start, end);
	}
}
