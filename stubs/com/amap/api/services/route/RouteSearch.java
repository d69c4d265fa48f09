package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for AMap's route planning service. It works out a street-grid path between the two
 * points (along the meridian, then along the parallel) with its length and a time at the mode's
 * speed, and calls the listener on the main thread: rCode 0 with the path, no path for a bus or
 * walk trip longer than 100 km (those stay within a city), rCode 24 (bad parameter) without both points.
 */
public class RouteSearch {
	public interface OnRouteSearchListener {
		void onBusRouteSearched(BusRouteResult result, int rCode);

		void onDriveRouteSearched(DriveRouteResult result, int rCode);

		void onWalkRouteSearched(WalkRouteResult result, int rCode);
	}

	public static class FromAndTo {
		final LatLonPoint from;
		final LatLonPoint to;

		public FromAndTo(LatLonPoint from, LatLonPoint to) {
			this.from = from;
			this.to = to;
		}
	}

	public static class BusRouteQuery {
		final FromAndTo fromAndTo;

		/**
		 * This stub ignores mode, city and night flag, while AMap's bus planning uses them.
		 */
		public BusRouteQuery(FromAndTo fromAndTo, int mode, String city, int nightFlag) {
			this.fromAndTo = fromAndTo;
		}
	}

	public static class DriveRouteQuery {
		final FromAndTo fromAndTo;

		/**
		 * This stub ignores mode, waypoints, avoid areas and avoid road, all of which AMap's drive
		 * planning honours.
		 */
		public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedBy, List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
			this.fromAndTo = fromAndTo;
		}
	}

	public static class WalkRouteQuery {
		final FromAndTo fromAndTo;

		/**
		 * This stub ignores the walk mode.
		 */
		public WalkRouteQuery(FromAndTo fromAndTo, int mode) {
			this.fromAndTo = fromAndTo;
		}
	}

	private static final double CITY_LIMIT = 100000;
	private OnRouteSearchListener listener;

	public RouteSearch(Context context) {
	}

	public void setRouteSearchListener(OnRouteSearchListener listener) {
		this.listener = listener;
	}

	public void calculateBusRouteAsyn(BusRouteQuery query) {
		final BusRouteResult result = new BusRouteResult(query.fromAndTo);
		final List<LatLonPoint> line = line(query.fromAndTo);
		float metres = length(line);
		if (line != null && straight(query.fromAndTo) <= CITY_LIMIT) {
			result.paths.add(new BusPath(line, metres, (long) (metres / 5.5) + 300));
		}
		post(new Runnable() {
			public void run() {
				listener.onBusRouteSearched(line == null ? null : result, line == null ? 24 : 0);
			}
		});
	}

	public void calculateDriveRouteAsyn(DriveRouteQuery query) {
		final DriveRouteResult result = new DriveRouteResult(query.fromAndTo);
		final List<LatLonPoint> line = line(query.fromAndTo);
		float metres = length(line);
		if (line != null) {
			result.paths.add(new DrivePath(line, metres, (long) (metres / 11)));
		}
		post(new Runnable() {
			public void run() {
				listener.onDriveRouteSearched(line == null ? null : result, line == null ? 24 : 0);
			}
		});
	}

	public void calculateWalkRouteAsyn(WalkRouteQuery query) {
		final WalkRouteResult result = new WalkRouteResult(query.fromAndTo);
		final List<LatLonPoint> line = line(query.fromAndTo);
		float metres = length(line);
		if (line != null && straight(query.fromAndTo) <= CITY_LIMIT) {
			result.paths.add(new WalkPath(line, metres, (long) (metres / 1.3)));
		}
		post(new Runnable() {
			public void run() {
				listener.onWalkRouteSearched(line == null ? null : result, line == null ? 24 : 0);
			}
		});
	}

	private static void post(Runnable callback) {
		new Handler(Looper.getMainLooper()).post(callback);
	}

	/** The grid path from start to end, or null without both points. */
	private static List<LatLonPoint> line(FromAndTo fromAndTo) {
		if (fromAndTo.from == null || fromAndTo.to == null) {
			return null;
		}
		return Arrays.asList(fromAndTo.from, new LatLonPoint(fromAndTo.to.getLatitude(), fromAndTo.from.getLongitude()), fromAndTo.to);
	}

	private static float length(List<LatLonPoint> line) {
		float metres = 0;
		for (int i = 1; line != null && i < line.size(); i++) {
			metres += distance(line.get(i - 1), line.get(i));
		}
		return metres;
	}

	private static float straight(FromAndTo fromAndTo) {
		return distance(fromAndTo.from, fromAndTo.to);
	}

	private static float distance(LatLonPoint a, LatLonPoint b) {
		return AMapUtils.calculateLineDistance(new LatLng(a.getLatitude(), a.getLongitude()), new LatLng(b.getLatitude(), b.getLongitude()));
	}
}
