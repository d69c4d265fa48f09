package com.amap.api.maps2d.model;

/** Stand-in for AMap's BitmapDescriptorFactory. */
public final class BitmapDescriptorFactory {
	/**
	 * Keeps only the resource id, unlike AMap, which loads the bitmap.
	 */
	public static BitmapDescriptor fromResource(int resourceId) {
		return new BitmapDescriptor(resourceId);
	}
}
