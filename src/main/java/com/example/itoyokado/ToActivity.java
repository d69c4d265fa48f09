/*
 * Entry point for links that open the app: initPage reads the incoming ACTION_VIEW Intent's data
 * URI, forwards to a matching screen and then finishes itself. If the URI has a "view" query
 * parameter, that value alone picks the target, and "atvnId" is passed on under "id". Otherwise
 * the whole URI string is scanned for known markers in a fixed order. Every match starts its
 * target through ActivityStackManager.startActivityForResult with request code 200 and an extras
 * Bundle, then calls finishActivity on this activity. A URI with no match, an Intent with no data,
 * or a non-VIEW action leaves this activity open with nothing launched.
 */
package com.example.itoyokado;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

public class ToActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_to);
	}
	
	@Override
	public final void initPage() {
		super.initPage();
		hideLoading();
		
		// This runs before the action check, so every initPage call records "链接" as the open
		// source, even when the Intent is not a link.
		SettingsStore.setOpenAppSoures("链接");
		Intent intent = getIntent();
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
		    Uri uri = intent.getData();

		    if (uri != null) {
			      // 获取对应 key 的参数值
			      String name = uri.getQueryParameter("view");
			      String atvnId = uri.getQueryParameter("atvnId");
			      
			      Bundle bun = null;
			      
			      // Both values are logged joined by "|"; a missing parameter prints as "null",
			      // for example "wapView|null".
			      Log.e("程序跳转", name + "|" + atvnId);
			      
			      // name is null only when the link has no "view" parameter; only then does the
			      // else branch scan the URI text for markers.
			      if (name != null) {
					
			    	  if (name.equals("scrapeView")) {
			    		  bun = new Bundle();
			    	      
							// atvnId may be null here; putString stores the null and the target
							// activity receives it under "id".
							bun.putString("id", atvnId);
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, ScratchCardActivity.class, bun,200);
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}
			    	  else if (name.equals("giveawayView")) {
			    		  bun = new Bundle();
			    	      
							bun.putString("id", atvnId);
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, JcWorldCupListActivity.class, bun,200);
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}
			    	  else if (name.equals("twoTestView")) {
			    		  bun = new Bundle();
			    	      
							bun.putString("id", atvnId);
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, FateActivity.class, bun,200);
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}
			    	  else if (name.equals("newYearView") || name.equals("sprintDayView")) {
			    		  bun = new Bundle();
			    	      
							bun.putString("id", atvnId);
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, NewYearActivity.class, bun,200);
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}
			    	  else if (name.equals("valentineDayView")) {
			    		  bun = new Bundle();
			    	      
							bun.putString("id", atvnId);
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, ValentineDayActivity.class, bun,200);
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}
			    	  else if (name.equals("utilsGameView")) {
			    		  bun = new Bundle();
			    	      
							bun.putString("id", atvnId);
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, GameIndexActivity.class, bun,200);
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}
			    	  else if (name.equals("wapView")) {
							// Unlike the other view keys, wapView sends an empty Bundle and drops
							// atvnId.
							bun = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, SupermarketActivity.class, bun,200);
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}
	    			} else {
	    				// The checks run top to bottom and the first marker found wins. Because
	    				// they are substring tests on the whole URI, a link containing both
	    				// "openSign" and "wapView" opens SignInActivity. This first test needs the
	    				// exact infoId prefix text, so a link with another parameter placed before
	    				// infoId falls through to the later checks.
	    				if (uri.toString().indexOf("iyapp://openInfo?infoId=") != -1) {
	    					// 信息文本正文页面
	    					 String id = uri.toString().replace("iyapp://openInfo?infoId=", "").split("&", 2)[0];
	    					 // id is the text after the infoId prefix up to the first '&'. For a
	    					 // URI ending in infoId=42&from=push, replace leaves "42&from=push"
	    					 // and split("&", 2)[0] keeps "42"; with no '&', the whole remainder
	    					 // becomes the id.
	    					 Bundle bundle = new Bundle();
	    					 bundle.putString("id", id);
	    					 
	    					 app.getActivityStackManager();
	    					 ActivityStackManager.startActivityForResult(activity, InformationDetailActivity.class, bundle,200);
	    					 
	    					 app.getActivityStackManager();
	    					 ActivityStackManager.finishActivity(activity);
	    					
						} else if (uri.toString().indexOf("openSign") != -1) {
							// 签到
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, SignInActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						} else if (uri.toString().indexOf("openFindIY") != -1) {
							// 查找页面
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, FindMeActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						} else if (uri.toString().indexOf("openFoodTrace") != -1) {
							// 食品溯源
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, InfoSourceActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}else if (uri.toString().indexOf("openCouponList") != -1) {
							//优惠券
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, CouponsListActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}else if (uri.toString().indexOf("openHappyCard") != -1) {
							//happy卡
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, HappyCardLoginActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}else if (uri.toString().indexOf("openCommend") != -1) {
							//推荐页
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, RecommendActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}else if (uri.toString().indexOf("openAboutApp") != -1) {
							//关于APP
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, AboutActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}else if (uri.toString().indexOf("wapView") != -1) {
							//移动超市
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, SupermarketActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}else if (uri.toString().indexOf("webMainView") != -1) {
							//首页
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, IndexActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}else if (uri.toString().indexOf("messageBoardView") != -1) {
							//建议留言
							Bundle bundle = new Bundle();
							
							app.getActivityStackManager();
							ActivityStackManager.startActivityForResult(activity, MeUserLeaveMsgActivity.class, bundle,200);
							
							app.getActivityStackManager();
							ActivityStackManager.finishActivity(activity);
						}
					}
			}
		    }
		}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_to, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}

}
