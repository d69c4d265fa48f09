package com.amap.api.services.route;

/** Stand-in for AMap's drive route result (see RouteResult). */
public class DriveRouteResult extends RouteResult<DrivePath> {
	DriveRouteResult(RouteSearch.FromAndTo fromAndTo) {
		super(fromAndTo);
	}
}
