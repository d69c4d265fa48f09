/*
 * Handles a pick from the station list dialog. It closes the dialog, shows the chosen station's
 * name in titleView and refreshes the neighbour labels. It then moves endPoint to that station and
 * plans a route from startPoint.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.amap.api.services.core.LatLonPoint;
import com.jalreza.frameworks.crashdownload.ConvertUtils;

import java.util.List;

final class FindMeCityClickListener implements android.content.DialogInterface.OnClickListener {

	 final FindMeActivity activity;

	FindMeCityClickListener(final FindMeActivity activity) {
		  super();
		  this.activity = activity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int position) {
		dialog.dismiss();
		// Each stations entry is a list holding the name, then latitude and longitude as strings
		// that ConvertUtils turns into doubles for LatLonPoint.
		List<Object> list = (List<Object>) activity.stations.get(position);
		// 更换内容
    	activity.titleView.setText(list.get(0).toString());
		activity.updateNeighbourLabels();
    	activity.endPoint = new LatLonPoint(ConvertUtils.toDouble(list.get(1).toString()),ConvertUtils.toDouble(list.get(2).toString()));
    	activity.planRoute(activity.startPoint, activity.endPoint);	
	}

}
