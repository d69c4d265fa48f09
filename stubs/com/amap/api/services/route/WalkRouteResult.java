package com.amap.api.services.route;

/** Stand-in for AMap's walk route result (see RouteResult). */
public class WalkRouteResult extends RouteResult<WalkPath> {
	WalkRouteResult(RouteSearch.FromAndTo fromAndTo) {
		super(fromAndTo);
	}
}
