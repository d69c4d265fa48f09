package com.amap.api.maps2d.model;

/** Stand-in for AMap's my-location dot style: keeps icon, stroke and fill. */
public class MyLocationStyle {
	BitmapDescriptor icon;
	int strokeColor;
	int radiusFillColor;
	float strokeWidth;

	public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	public MyLocationStyle strokeColor(int color) {
		strokeColor = color;
		return this;
	}

	public MyLocationStyle radiusFillColor(int color) {
		radiusFillColor = color;
		return this;
	}

	public MyLocationStyle strokeWidth(float width) {
		strokeWidth = width;
		return this;
	}
}
