package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

/** Stand-in for AMap's route path: its points, length in metres and time in seconds. */
public class Path {
	private final List<LatLonPoint> polyline;
	private final float distance;
	private final long duration;

	Path(List<LatLonPoint> polyline, float distance, long duration) {
		this.polyline = polyline;
		this.distance = distance;
		this.duration = duration;
	}

	public List<LatLonPoint> getPolyline() {
		return polyline;
	}

	public float getDistance() {
		return distance;
	}

	public long getDuration() {
		return duration;
	}
}
