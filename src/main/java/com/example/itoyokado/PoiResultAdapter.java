/*
 * Adapter that shows each PoiItem of the given list as one row, with its title and an address
 * line. The row count follows the list size, and rows are inflated once and then reused through
 * convertView.
 */
package com.example.itoyokado;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;

import java.util.List;

public final class PoiResultAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater inflater;
	private List pois = null;

	public PoiResultAdapter(Context context, List pois)
	{
		this.context = context;
		this.pois = pois;
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getCount()
	{
		return pois.size();
	}

	@Override
	public final Object getItem(int position)
	{
		return position;
	}

	@Override
	public final long getItemId(int position)
	{
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		// A reused view skips inflation, but both TextViews are still looked up and filled again
		// on every call.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.poi_result_list,
					null);

		}
		TextView title = (TextView) convertView.findViewById(R.id.poiName);
		TextView text = (TextView) convertView.findViewById(R.id.poiAddress);
		title.setText(((PoiItem) pois.get(position)).getTitle());
		// A null snippet falls back to a fixed placeholder after the address prefix, so the
		// address line is never blank.
		text.setText("地址:"
				+ (((PoiItem) pois.get(position)).getSnippet() != null ? ((PoiItem) pois.get(position)).getSnippet()
				: "中国"));

		
		return convertView;
	}

}
