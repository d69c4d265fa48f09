/*
 * Dialog that lists AMap POI search results and reports the one the user picks. The public
 * constructor keeps the list and builds a PoiResultAdapter over it. onCreate inflates the layout,
 * binds that adapter to the ListView and installs PoiItemClickListener. That listener dismisses
 * the dialog and hands the picked PoiItem to the listener given through setListener.
 */
package com.example.itoyokado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.List;

public final class PoiListDialog extends Dialog implements
		AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener
{
	/**
	 * Raw list shared with the adapter; its elements are cast to PoiItem both when shown and when
	 * picked.
	 */
	List pois;
	protected PoiSelectListener listener;
	private Context context;
	private PoiResultAdapter adapter;

	private PoiListDialog(Context context)
	{
		super(context, android.R.style.Theme_Dialog);
	}

	public final void setListener(PoiSelectListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Only public constructor; the private one just fixes the dialog theme.
	 */
	public PoiListDialog(Context context, List pois)
	{
		this(context);
		this.pois = pois;
		this.context = context;
		adapter = new PoiResultAdapter(context,pois);

	}

	@Override
	protected final void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		setContentView(R.layout.routesearch_list_poi);
		ListView poiListView;
		poiListView = (ListView) findViewById(R.id.ListView_nav_search_list_poi);

		poiListView.setAdapter(adapter);
		poiListView
				.setOnItemClickListener(new PoiItemClickListener(this));

	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view,
			int position, long id)
	{

	}

	@Override
	public final void onItemSelected(AdapterView<?> parent, View view,
			int position, long id)
	{

	}

	@Override
	public final void onNothingSelected(AdapterView<?> parent)
	{

	}

}
