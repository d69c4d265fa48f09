/*
 * Handles a tap in the POI list: the dialog is dismissed first, then its listener gets the PoiItem
 * at that position; the listener must already be set.
 */
package com.example.itoyokado;

import android.view.View;
import android.widget.AdapterView;

import com.amap.api.services.core.PoiItem;

final class PoiItemClickListener implements AdapterView.OnItemClickListener
{
	final PoiListDialog dialog;

	PoiItemClickListener(PoiListDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id)
	{
		this.dialog.dismiss();
		this.dialog.listener.onPoiSelected((PoiItem) this.dialog.pois
				.get(position));
	}
}
