package com.amap.api.services.core;

/** Stand-in for AMap search's place: name, address and position. */
public class PoiItem {
	private final String title;
	private final String snippet;
	private final LatLonPoint point;

	/**
	 * The id is dropped here; AMap's PoiItem keeps it for getPoiId.
	 */
	public PoiItem(String id, LatLonPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
		this.snippet = snippet;
	}

	public String getTitle() {
		return title;
	}

	public String getSnippet() {
		return snippet;
	}

	public LatLonPoint getLatLonPoint() {
		return point;
	}
}
