/*
 * Shows a product origin detail screen. The "id" extra holds a JSON object as text. initPage
 * parses it and fills the name, vendor and labelled grower and product text views. It also queues
 * ShowActivityBitmapLoader for the main image, and appends an InfoSourceImgView bound to handler10
 * for each entry of the "extra" array. Tapping the main image opens ShowBigPicForUrlAllActivity
 * with that image's URI.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InfoSourceShowActivity extends BaseActivity {
	private String itemId="";
	 
	private TextView itemNameView,vendorView,growerBaseView;
	private TextView responsibleView;
	private TextView overallResponsibleView,growerIntroView,productFeatureView,cultivationView,recommendView;
	ImageView itemImage;
	private LinearLayout container;
	//控制图片本身加载
	Boolean loaded=false;
	/**
	 * Stays empty until initPage parses the item. imageView1Click passes whatever is here, so a
	 * tap before parsing, or after a failed parse, sends an empty url.
	 */
	private String imageUri="";
	
	Handler handler10=new ShowActivityHandler(this);
	
	private void loadImage(String imgUri){
		executor.submit(new ShowActivityBitmapLoader(this,imgUri));
	}
	
	/**
	 * Fills the same views from itemId as initPage does, without touching the loading indicator.
	 */
	private void startInitTask(){
		try {
			JSONObject resp=new JSONObject(itemId);
	
			itemNameView.setText(resp.getString("lblItemName"));
			vendorView.setText(resp.getString("lblVendor"));
			
			this.imageUri=resp.getString("imageURI");
			String imgUri=this.imageUri;
			this.executor.submit(new ShowActivityBitmapLoader(this,imgUri));
			
			growerBaseView.setText("生产小组: "+resp.getString("agriGrowerBase"));
			responsibleView.setText("管理负责人: "+resp.getString("agriRenponsible"));
			overallResponsibleView.setText("总负责人: "+resp.getString("agriOverallResponsible"));
			growerIntroView.setText("产地简介: "+resp.getString("cmntGrower"));
			productFeatureView.setText("商品特征: "+resp.getString("cmntProduct"));
			cultivationView.setText("种植上的讲究: "+resp.getString("cmntCultivation"));
			recommendView.setText("推荐的食用方法: "+resp.getString("cmntRecommend")); 
			
			JSONArray extra=new JSONArray(resp.getString("extra"));
			for(int i=0;i<extra.length();i++){
				JSONObject obj=(JSONObject)extra.get(i);
				InfoSourceImgView view=new InfoSourceImgView(this.context,null);
				view.bind(obj.getString("imageURI"), obj.getString("description"),this.handler10);
				container.addView(view);
			} 
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(this, "商品信息加载失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public final void initPage(){
		super.initPage();
		// Loading is hidden before parsing, so it is hidden even when the item fails to load.
		this.hideLoading();
		try {
			// A missing key or malformed text throws JSONException. Views set before the failing
			// key keep their text, later ones stay empty, and a failure toast is shown.
			JSONObject resp=new JSONObject(itemId);
	
			itemNameView.setText(resp.getString("lblItemName"));
			vendorView.setText(resp.getString("lblVendor"));
			
			this.imageUri=resp.getString("imageURI");
			String imgUri=this.imageUri;
			// The main image loads in the background while the remaining text is filled in.
			this.executor.submit(new ShowActivityBitmapLoader(this,imgUri));
			
			growerBaseView.setText("生产小组: "+resp.getString("agriGrowerBase"));
			responsibleView.setText("管理负责人: "+resp.getString("agriRenponsible"));
			overallResponsibleView.setText("总负责人: "+resp.getString("agriOverallResponsible"));
			growerIntroView.setText("产地简介: "+resp.getString("cmntGrower"));
			productFeatureView.setText("商品特征: "+resp.getString("cmntProduct"));
			cultivationView.setText("种植上的讲究: "+resp.getString("cmntCultivation"));
			recommendView.setText("推荐的食用方法: "+resp.getString("cmntRecommend")); 
			
			JSONArray extra=new JSONArray(resp.getString("extra"));
			// Each entry adds one InfoSourceImgView in array order; an empty array adds none.
			for(int i=0;i<extra.length();i++){
				JSONObject obj=(JSONObject)extra.get(i);
				InfoSourceImgView view=new InfoSourceImgView(this.context,null);
				view.bind(obj.getString("imageURI"), obj.getString("description"),this.handler10);
				container.addView(view);
			} 
		} catch (JSONException e) {
			e.printStackTrace();
			Toast.makeText(this, "商品信息加载失败", Toast.LENGTH_SHORT).show();
		}
	}

	public void imageView1Click(View v) {
		Bundle bundle=new Bundle();
		bundle.putString("url",this.imageUri);
		// The activity stack is cleared before the picture viewer starts, and 100 is the request
		// code its result comes back with.
		this.app.clearStack();
		ActivityStackManager.startActivityForResult(activity, ShowBigPicForUrlAllActivity.class, bundle, 100);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_source_show);
		
		Bundle bundle=this.getIntent().getExtras();
		// getExtras is used without a null check, so the launching intent must carry extras with
		// an "id" string.
		itemId=bundle.getString("id");
		
		container=(LinearLayout)this.findViewById(R.id.datas);
		
		itemNameView=(TextView)this.findViewById(R.id.textView1);
		vendorView=(TextView)this.findViewById(R.id.textView2);
		growerBaseView=(TextView)this.findViewById(R.id.textView3);
		responsibleView=(TextView)this.findViewById(R.id.textView4);
		overallResponsibleView=(TextView)this.findViewById(R.id.textView5);
		growerIntroView=(TextView)this.findViewById(R.id.textView6);
		productFeatureView=(TextView)this.findViewById(R.id.textView7);
		cultivationView=(TextView)this.findViewById(R.id.textView8);
		recommendView=(TextView)this.findViewById(R.id.textView9); 
		
		this.itemImage = (ImageView)this.findViewById(R.id.imageView1);
		itemImage.getViewTreeObserver().addOnPreDrawListener(new ShowLayoutListener(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_info_source_show, menu);
		return false;
	}

}
