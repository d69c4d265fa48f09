/*
 * Sets the picked POI as FindMeActivity's endPoint and replans the route from startPoint, reaching
 * the activity through the search listener it was built with.
 */
package com.example.itoyokado;

import com.amap.api.services.core.PoiItem;

final class FindMePoiSelectListener implements  PoiSelectListener {

	 final FindMePoiSearchListener listener;

	 FindMePoiSelectListener(final FindMePoiSearchListener listener) {
		  super();
		  this.listener = listener;
	}

	@Override
	public void onPoiSelected(PoiItem item) {
		listener.activity.endPoint = item.getLatLonPoint();
		listener.activity.planRoute(listener.activity.startPoint, listener.activity.endPoint);
	}

}
