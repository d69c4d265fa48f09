package com.amap.api.maps2d;

/** Stand-in for AMap's map controls settings: keeps whether the my-location button shows. */
public class UiSettings {
	boolean myLocationButtonEnabled;

	public void setMyLocationButtonEnabled(boolean enabled) {
		myLocationButtonEnabled = enabled;
	}
}
