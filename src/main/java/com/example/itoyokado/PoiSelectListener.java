/*
 * Callback that receives the PoiItem the user picks from PoiListDialog.
 */
package com.example.itoyokado;

import com.amap.api.services.core.PoiItem;

public interface PoiSelectListener
{
	public void onPoiSelected(PoiItem poiItem);
}
