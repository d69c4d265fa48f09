/*
 * Shows a row of up to three tappable image tiles, each with a name, an image and a check icon.
 * setItems fills the tiles in order from JSON objects and hides unused tiles. It also queues a
 * JcDxImgImageLoader job for each image and shows the check icon for names found in a JSON
 * selection list. setSelected sets one tile's flag and check icon, and the constructor wires a
 * click listener to each tile. Images load on this view's own five-thread pool, which is shut down
 * when the view leaves the window and rebuilt on the next load.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JcDxImgListView extends LinearLayout{

	private TextView nameView1,nameView2,nameView3;
	ImageView image1,image2,image3,selectedIcon1,selectedIcon2,selectedIcon3;
	/**
	 * Each instance has its own pool; loadImage and onDetachedFromWindow manage when it exists.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(5);
	private RelativeLayout layout1,layout2,layout3;
	private String emptyText = "";
	/**
	 * Changed only through setSelected; setItems shows check icons without touching these flags.
	 */
	public Boolean item1Selected = false, item2Selected = false, item3Selected = false;
	/**
	 * Names start empty, so a tile that setItems never fills keeps an empty name.
	 */
	public String name1 = "", name2 = "", name3 = "";
	private LinearLayout container;
	Boolean emptyList = false;
	
	private JcDxImgListView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    inflater.inflate(R.layout.jc_dx_img_list_view, this);
	}
	
	public JcDxImgListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    inflater.inflate(R.layout.jc_dx_img_list_view, this);
	    
	    if(!this.isInEditMode()){
				nameView1 = (TextView)findViewById(R.id.textView3);
				nameView2 = (TextView)findViewById(R.id.textView32);
				nameView3 = (TextView)findViewById(R.id.textView33);
				
				image1 = (ImageView)findViewById(R.id.imageView1);
				image2 = (ImageView)findViewById(R.id.imageView12);
				image3 = (ImageView)findViewById(R.id.imageView13);
				selectedIcon1 = (ImageView)findViewById(R.id.imageView2);
				selectedIcon2 = (ImageView)findViewById(R.id.imageView22);
				selectedIcon3 = (ImageView)findViewById(R.id.imageView23);
				layout1 = (RelativeLayout)findViewById(R.id.rr1);
				layout2 = (RelativeLayout)findViewById(R.id.rr2);
				layout3 = (RelativeLayout)findViewById(R.id.rr3);
				selectedIcon1.setVisibility(View.GONE);
				selectedIcon2.setVisibility(View.GONE);
				selectedIcon3.setVisibility(View.GONE);
				layout1.setClickable(true);
				layout1.setOnClickListener(item1ClickListener);
				layout2.setClickable(true);
				layout2.setOnClickListener(item2ClickListener);
				layout3.setClickable(true);
				// The three listeners are field initialisers and are already set when this body
				// runs.
				layout3.setOnClickListener(item3ClickListener);
	    }
	}


	/**
	 * i is the zero-based tile index, 0 to 2, unlike the one-based count that setSelected takes.
	 */
	private void loadImage(String path, int i){
		// After a detach the pool is shut down, and submitting to it would throw
		// RejectedExecutionException, so a fresh pool is made first.
		if(executor.isShutdown()){
			executor = Executors.newFixedThreadPool(5);
		}
		executor.submit(new JcDxImgImageLoader(this,path,i));
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// shutdown lets queued loads finish but accepts no new ones.
		executor.shutdown();
	}

	/**
	 * count runs from 1 to 3; any other value changes nothing.
	 */
	public final void setSelected(int count, Boolean boo){
		if(count == 1){
			item1Selected = boo;
			if(this.item1Selected){
				selectedIcon1.setVisibility(View.VISIBLE);
			}else{
				selectedIcon1.setVisibility(View.GONE);
			}
		}else if(count == 2){
			item2Selected = boo;
			if(this.item2Selected){
				selectedIcon2.setVisibility(View.VISIBLE);
			}else{
				selectedIcon2.setVisibility(View.GONE);
			}
		}else if(count == 3){
			item3Selected = boo;
			if(this.item3Selected){
				selectedIcon3.setVisibility(View.VISIBLE);
			}else{
				selectedIcon3.setVisibility(View.GONE);
			}
		}
	}
	
	public final void setItems(ArrayList items, String selectedItems, Handler updateHandler) {
		handler = updateHandler;
		 // One item hides tiles 2 and 3, and two items hide tile 3. Zero or three or more items
		 // hide none, and the loop ignores items past the third.
		 if (items.size() == 1) {
			 layout2.setVisibility(View.GONE);
			 layout3.setVisibility(View.GONE);
	      }else if (items.size() == 2) {
	    	 layout3.setVisibility(View.GONE);
	      }
		 
			// A missing name or img key, or a selectedItems string that is not an array of
			// objects, throws JSONException, which is only printed. Tiles filled before the
			// failure stay as they are.
			try{
				for(int i=0; i<items.size(); i++){
					JSONObject item = (JSONObject)items.get(i);
					if(i == 0){
						nameView1.setText(item.getString("name"));
						name1 = item.getString("name");
						loadImage(item.getString("img"), i);
						layout1.setVisibility(View.VISIBLE);
					}else if(i == 1){
						nameView2.setText(item.getString("name"));
						name2 = item.getString("name");
						loadImage(item.getString("img"), i);
						layout2.setVisibility(View.VISIBLE);
					}else if(i == 2){
						nameView3.setText(item.getString("name"));
						name3 = item.getString("name");
						loadImage(item.getString("img"), i);
						layout3.setVisibility(View.VISIBLE);
					}
				}
				
				JSONArray innerValues = new JSONArray(selectedItems);
				if(innerValues.length() ==0){
					emptyList = true;
				}else{
					emptyList = false;
					// The else-if chain marks at most one tile per selected name, the first match;
					// with tiles A, B, C and a selection of [{"name":"A"}], only the first check
					// icon is shown.
					for(int u=0; u<innerValues.length(); u++){
						JSONObject innerObj = (JSONObject)innerValues.get(u);
						if(innerObj.getString("name").equals(name1)){
							selectedIcon1.setVisibility(View.VISIBLE);
						}else if(innerObj.getString("name").equals(name2)){
							selectedIcon2.setVisibility(View.VISIBLE);
						}else if(innerObj.getString("name").equals(name3)){
							selectedIcon3.setVisibility(View.VISIBLE);
						}
					}
				}

			}catch(JSONException e){
				e.printStackTrace();
			}
	}
	
	Handler handler;
	/**
	 * callback is built here, while handler holds whatever setItems last received.
	 */
	Handler callback = new JcDxImgListHandler(this);
	 private View.OnClickListener item1ClickListener = new JcDxImgFirstToggleListener(this);

	 private View.OnClickListener item2ClickListener = new JcDxImgSecondToggleListener(this);

	 private View.OnClickListener item3ClickListener = new JcDxImgThirdToggleListener(this);
	 
}
