package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/** Stand-in for AMap's AMapUtils: great-circle distance. */
public final class AMapUtils {
	/** The great-circle (haversine) distance in metres on a sphere of the earth's mean radius. */
	public static float calculateLineDistance(LatLng from, LatLng to) {
		double lat1 = Math.toRadians(from.latitude), lat2 = Math.toRadians(to.latitude);
		double dLat = lat2 - lat1, dLng = Math.toRadians(to.longitude - from.longitude);
		double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
		return (float) (2 * 6371008.8 * Math.asin(Math.min(1, Math.sqrt(h))));
	}
}
