package com.amap.api.maps2d.overlay;

import android.content.Context;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for AMap's route overlay: a path's points with start and end markers, kept by the map stand-in. */
public class RouteOverlay {
	private final AMap map;
	private final List<LatLonPoint> points;
	private final List<Marker> markers;

	RouteOverlay(Context context, AMap map, List<LatLonPoint> points, LatLonPoint start, LatLonPoint end) {
		this.map = map;
		this.points = points;
		markers = Arrays.asList(new Marker(latLng(start), "起点"), new Marker(latLng(end), "终点"));
	}

	private static LatLng latLng(LatLonPoint p) {
		return new LatLng(p.getLatitude(), p.getLongitude());
	}

	public List<LatLonPoint> getPoints() {
		return new ArrayList<LatLonPoint>(points);
	}

	public List<Marker> getMarkers() {
		return markers;
	}

	public void addToMap() {
		map.addOverlay(this);
	}

	public void removeFromMap() {
		map.removeOverlay(this);
	}

	/** Centres the camera on the path's bounds, at the largest zoom that shows them on a 640-pixel-wide map. */
	public void zoomToSpan() {
		double south = 90, north = -90, west = 180, east = -180;
		for (LatLonPoint p : points) {
			south = Math.min(south, p.getLatitude());
			north = Math.max(north, p.getLatitude());
			west = Math.min(west, p.getLongitude());
			east = Math.max(east, p.getLongitude());
		}
		double span = Math.max(Math.max(north - south, east - west), 1e-6);
		float zoom = (float) Math.max(3, Math.min(18, Math.floor(Math.log(360 * 640 / (256 * span)) / Math.log(2))));
		map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng((south + north) / 2, (west + east) / 2), zoom));
	}
}
