/*
 * Keeps the camera, markers and route overlays in plain fields and draws nothing, unlike the real
 * map. Switching the my-location layer on or off calls the location source's activate or
 * deactivate only when the state changes.
 */
package com.amap.api.maps2d;

import android.location.Location;
import android.view.View;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.RouteOverlay;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AMap's 2D map controller (a renderer): nothing is drawn; it keeps the camera, the
 * markers and the route overlays, and runs the my-location layer through the LocationSource.
 */
public class AMap {
	public interface InfoWindowAdapter {
		View getInfoWindow(Marker marker);

		View getInfoContents(Marker marker);
	}

	public interface OnMarkerClickListener {
		boolean onMarkerClick(Marker marker);
	}

	LatLng target = new LatLng(39.90923, 116.397428);
	float zoom = 10;
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<RouteOverlay> overlays = new ArrayList<RouteOverlay>();
	private final UiSettings uiSettings = new UiSettings();
	private OnMarkerClickListener markerClickListener;
	private InfoWindowAdapter infoWindowAdapter;
	private MyLocationStyle myLocationStyle;
	private LocationSource locationSource;
	private boolean myLocationEnabled;
	private Location myLocation;

	private final LocationSource.OnLocationChangedListener myLocationLayer = new LocationSource.OnLocationChangedListener() {
		public void onLocationChanged(Location location) {
			myLocation = location;
		}
	};

	public void setOnMarkerClickListener(OnMarkerClickListener listener) {
		markerClickListener = listener;
	}

	public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
		infoWindowAdapter = adapter;
	}

	public void moveCamera(CameraUpdate update) {
		if (update.target != null) {
			target = update.target;
		}
		if (!Float.isNaN(update.zoom)) {
			zoom = update.zoom;
		}
	}

	public void setMyLocationStyle(MyLocationStyle style) {
		myLocationStyle = style;
	}

	public void setLocationSource(LocationSource source) {
		locationSource = source;
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	/** Turning the layer on activates the location source, which then feeds the my-location dot. */
	public void setMyLocationEnabled(boolean enabled) {
		if (enabled != myLocationEnabled && locationSource != null) {
			if (enabled) {
				locationSource.activate(myLocationLayer);
			} else {
				locationSource.deactivate();
			}
		}
		myLocationEnabled = enabled;
	}

	public Location getMyLocation() {
		return myLocation;
	}

	public List<Marker> getMapScreenMarkers() {
		return new ArrayList<Marker>(markers);
	}

	public List<RouteOverlay> getOverlays() {
		return new ArrayList<RouteOverlay>(overlays);
	}

	public void addOverlay(RouteOverlay overlay) {
		overlays.add(overlay);
		markers.addAll(overlay.getMarkers());
	}

	public void removeOverlay(RouteOverlay overlay) {
		overlays.remove(overlay);
		markers.removeAll(overlay.getMarkers());
	}

	public void clear() {
		overlays.clear();
		markers.clear();
	}
}
