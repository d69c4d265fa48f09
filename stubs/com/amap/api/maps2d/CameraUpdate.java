package com.amap.api.maps2d;

import com.amap.api.maps2d.model.LatLng;

/** Stand-in for AMap's camera move: a new centre (or null) and zoom (or NaN) to keep. */
public final class CameraUpdate {
	final LatLng target;
	final float zoom;

	CameraUpdate(LatLng target, float zoom) {
		this.target = target;
		this.zoom = zoom;
	}
}
