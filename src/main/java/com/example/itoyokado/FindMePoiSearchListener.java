/*
 * Receives POI search results; when the result code is 0 it lists the found POIs in a
 * PoiListDialog and passes the user's pick to FindMePoiSelectListener, which plans a route.
 */
package com.example.itoyokado;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiItemDetail;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;

import java.util.ArrayList;

final class FindMePoiSearchListener implements OnPoiSearchListener  {

	 final FindMeActivity activity;

	 FindMePoiSearchListener(final FindMeActivity activity) {
		  super();
		  this.activity = activity;
	   }
	@Override
	public void onPoiItemDetailSearched(PoiItemDetail poiitemdetail, int i) {
	}

	@Override
	public void onPoiSearched(PoiResult poiresult, int i) {
		// Any other result code is ignored, so nothing is shown on failure.
		if (i == 0) {
			ArrayList<PoiItem> alPoi = poiresult.getPois();
			PoiListDialog dialog = new PoiListDialog(activity.context,alPoi);
			dialog.setTitle("请选择您想去的店:");
			dialog.show();
			dialog.setListener(new FindMePoiSelectListener(this));
	}
  }
}
