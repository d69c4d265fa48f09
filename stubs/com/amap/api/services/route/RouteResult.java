package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for AMap's route result: the asked start and end and the paths found (maybe none). */
public class RouteResult<P extends Path> {
	private final RouteSearch.FromAndTo fromAndTo;
	final List<P> paths = new ArrayList<P>();

	RouteResult(RouteSearch.FromAndTo fromAndTo) {
		this.fromAndTo = fromAndTo;
	}

	public List<P> getPaths() {
		return paths;
	}

	public LatLonPoint getStartPos() {
		return fromAndTo.from;
	}

	public LatLonPoint getTargetPos() {
		return fromAndTo.to;
	}
}
