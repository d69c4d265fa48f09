package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** Stand-in for AMap's bus route path (see Path). */
public class BusPath extends Path {
	BusPath(List<LatLonPoint> polyline, float distance, long duration) {
		super(polyline, distance, duration);
	}
}
