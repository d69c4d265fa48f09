package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for AMap's location client (a device service): hands on to Android's LocationManager.
 * The "lbs" provider is the network provider; a last known fix is delivered at once, later fixes as
 * the LocationManager reports them (a test or the start sets them).
 */
public class LocationManagerProxy {
	private final LocationManager manager;
	private final Map<AMapLocationListener, LocationListener> listeners = new HashMap<AMapLocationListener, LocationListener>();

	private LocationManagerProxy(Context context) {
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy(context);
	}

	public void requestLocationUpdates(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
		String name = "lbs".equals(provider) ? LocationManager.NETWORK_PROVIDER : provider;
		LocationListener forward = new LocationListener() {
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(new AMapLocation(location));
			}

			public void onStatusChanged(String p, int status, Bundle extras) {
				listener.onStatusChanged(p, status, extras);
			}

			public void onProviderEnabled(String p) {
				listener.onProviderEnabled(p);
			}

			public void onProviderDisabled(String p) {
				listener.onProviderDisabled(p);
			}
		};
		removeUpdates(listener);
		listeners.put(listener, forward);
		manager.requestLocationUpdates(name, minTime, minDistance, forward, Looper.getMainLooper());
		final Location last = manager.getLastKnownLocation(name);
		if (last != null) {
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				public void run() {
					if (listeners.containsKey(listener)) {
						listener.onLocationChanged(new AMapLocation(last));
					}
				}
			});
		}
	}

	public void removeUpdates(AMapLocationListener listener) {
		LocationListener forward = listeners.remove(listener);
		if (forward != null) {
			manager.removeUpdates(forward);
		}
	}

	public void destroy() {
		for (LocationListener forward : listeners.values()) {
			manager.removeUpdates(forward);
		}
		listeners.clear();
	}

	/** The older SDK's spelling of destroy(). */
	public void destory() {
		destroy();
	}
}
