package com.amap.api.maps2d;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Stand-in for AMap's 2D map view (a renderer): an empty view that holds its AMap. */
public class MapView extends FrameLayout {
	private AMap map;

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AMap getMap() {
		if (map == null) {
			map = new AMap();
		}
		return map;
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	/** Stops the my-location layer, as the map does when it is destroyed. */
	public void onDestroy() {
		if (map != null) {
			map.setMyLocationEnabled(false);
		}
	}
}
