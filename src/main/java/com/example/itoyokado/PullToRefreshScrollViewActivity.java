/*
 * Screen that finds a PullToRefreshScrollView in its layout, places a PullToRefreshDataView inside
 * the wrapped ScrollView, fills it with twelve buttons and attaches a refresh listener and a click
 * listener.
 */
package com.example.itoyokado;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.widget.Button;
import android.widget.ScrollView;

public class PullToRefreshScrollViewActivity extends Activity {

	PullToRefreshScrollView refreshScrollView;
	ScrollView scrollView;
	PullToRefreshDataView dataView;
	Context activityContext;
	LayoutInflater inflater;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pull_to_refresh_scroll_view);
		inflater  =LayoutInflater.from(this);
		refreshScrollView = (PullToRefreshScrollView)findViewById(R.id.pull_refresh_scrollview);
		 // 0 lets the pull scroll both up and down.
		 refreshScrollView.scrollDirectionLimit=0;
		scrollView = (ScrollView)refreshScrollView.getRefreshableView();
		dataView=new PullToRefreshDataView(this,null);/*加载dataView*/
		// ScrollView holds a single direct child, so items go into dataView rather than into
		// scrollView.
		scrollView.addView(dataView);
		activityContext=this;
	    // Labels run from bbbb0 through bbbb11.
	    for(int i=0;i<12;i++)
	    {
	    	Button btn=new Button(this,null);
	    	btn.setText("bbbb"+i);
	    	dataView.appendItem(btn);
	    }
	    refreshScrollView.setOnRefreshListener(new PullUpOrDownListener(this));
	    scrollView.setOnClickListener(new LogClickListener2(this));
		}
      
      

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_pull_to_refresh_scroll_view, menu);
		return true;
	}

}
