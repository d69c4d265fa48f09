/*
 * Switches route mode from the transit, driving and walk tab buttons: each calls firstThrough,
 * secondThrough or thirdThrough and then replans from startPoint to endPoint.
 */
package com.example.itoyokado;

import android.view.View;

final class FindMeTabClickListener implements View.OnClickListener {
	final FindMeActivity activity;
	
	 FindMeTabClickListener(final FindMeActivity activity) {
		  super();
		  this.activity = activity;
	   }

	@Override
	public void onClick(final View view) {
		// Views with any other id match no case and do nothing.
		switch (view.getId()) {
			case R.id.imagebtn_roadsearch_tab_transit:
				activity.firstThrough();
				activity.planRoute(activity.startPoint, activity.endPoint);
	
				break;
			case R.id.imagebtn_roadsearch_tab_driving:
				activity.secondThrough();
				activity.planRoute(activity.startPoint, activity.endPoint);
	
				break;
			case R.id.imagebtn_roadsearch_tab_walk:
				activity.thirdThrough();
				activity.planRoute(activity.startPoint, activity.endPoint);
	
				break;
		}	
	}

}
