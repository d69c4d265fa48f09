package com.amap.api.maps2d.model;

/** Stand-in for AMap's marker image: the drawable resource it comes from. */
public final class BitmapDescriptor {
	final int resourceId;

	BitmapDescriptor(int resourceId) {
		this.resourceId = resourceId;
	}
}
