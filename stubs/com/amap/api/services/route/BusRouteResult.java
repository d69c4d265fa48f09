package com.amap.api.services.route;

/** Stand-in for AMap's bus route result (see RouteResult). */
public class BusRouteResult extends RouteResult<BusPath> {
	BusRouteResult(RouteSearch.FromAndTo fromAndTo) {
		super(fromAndTo);
	}
}
