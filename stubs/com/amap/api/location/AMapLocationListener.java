package com.amap.api.location;

import android.location.LocationListener;

/** Stand-in for AMap's location listener: the Android listener plus the AMapLocation callback. */
public interface AMapLocationListener extends LocationListener {
	void onLocationChanged(AMapLocation location);
}
