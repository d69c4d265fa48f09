package com.amap.api.location;

import android.location.Location;

/** Stand-in for AMap's location fix: an Android Location handed on from LocationManagerProxy. */
public class AMapLocation extends Location {
	public AMapLocation(Location location) {
		super(location);
	}
}
