package com.amap.api.maps2d.model;

/** Stand-in for a marker on the AMap stand-in: a titled position whose info window can show. */
public final class Marker {
	private final LatLng position;
	private final String title;
	private boolean infoWindowShown;

	public Marker(LatLng position, String title) {
		this.position = position;
		this.title = title;
	}

	public LatLng getPosition() {
		return position;
	}

	public String getTitle() {
		return title;
	}

	public boolean isInfoWindowShown() {
		return infoWindowShown;
	}

	public void showInfoWindow() {
		infoWindowShown = true;
	}

	public void hideInfoWindow() {
		infoWindowShown = false;
	}
}
