package com.example.itoyokado;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class IndexWebViewClient extends WebViewClient {
	final IndexActivity activity;
	/**
	 * Host of the first finished page that had a host; later pages are compared against it.
	 */
	private String trustedHost;

	IndexWebViewClient(IndexActivity activity) {
		this.activity = activity;
	}

	public final void onPageFinished(WebView localWebView, String paramString) {
		String host = Uri.parse(paramString).getHost();
		// If the first page has no host, this stays null and the next page with a host becomes the
		// reference.
		if (trustedHost == null) {
			trustedHost = host;
		}
		// Sent on every page, whatever its host.
		localWebView.loadUrl("javascript:setIsAndroid(true)");
		// A page on any other host, or a URL with no host, never receives the token.
		if (host != null && host.equals(trustedHost)) {
			localWebView.loadUrl("javascript:setUserInfo('" + SettingsStore.getToken() + "')");
		}
	}

	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		// The order matters. A URL containing both "infoId=" and "newsList" opens
		// NewInfoDtActivity, because this test comes first.
		if (url.indexOf("infoId=") != -1) {
			Bundle localBundle1 = new Bundle();
			localBundle1.putString("url", url);
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity,
					NewInfoDtActivity.class, localBundle1, 121);

		} else if (url.indexOf("newsList") != -1) {
			Bundle localBundle2 = new Bundle();
			localBundle2.putString("url", url);
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity,
					NewInfoListActivity.class, localBundle2, 121);
		} else if (url.indexOf("iyapp://toActivity") != -1) {
			Uri localUri = Uri.parse(url);
			// A missing view parameter becomes "", which matches no branch, so the tap does
			// nothing.
			String indexString = localUri.getQueryParameter("view");
			if (indexString == null)
				indexString = "";
			if (indexString.equals("scrapeView")) {//刮刮卡
				Bundle localBundle = new Bundle();
				// A missing atvnId puts null under "id".
				localBundle.putString("id", Uri.parse(url).getQueryParameter(
						"atvnId"));
				activity.app.getManager();
				ActivityStackManager.startActivity(activity.activity,
						ScratchCardActivity.class, localBundle, 200);
			}else if(indexString.equals("giveawayView")){//世界杯
				Bundle localBundle = new Bundle();
				localBundle.putString("id", Uri.parse(url).getQueryParameter(
						"atvnId"));
				// For this view, and for twoTestView, the atvnId is also saved in SettingsStore
				// before the screen opens.
				SettingsStore.setJcId(Uri.parse(url).getQueryParameter(
						"atvnId"));
				activity.app.getManager();
				ActivityStackManager.startActivity(activity.activity,
						JcWorldCupListActivity.class, localBundle, 200);
			}else if(indexString.equals("twoTestView")){//缘分
				Bundle localBundle = new Bundle();
				localBundle.putString("id", Uri.parse(url).getQueryParameter(
						"atvnId"));
				SettingsStore.setQxId(Uri.parse(url).getQueryParameter("atvnId"));
				activity.app.getManager();
				ActivityStackManager.startActivity(activity.activity,
						FateActivity.class, localBundle, 200);
			}else if(indexString.equals("sprintDayView")){
				Bundle localBundle = new Bundle();
				localBundle.putString("id", Uri.parse(url).getQueryParameter(
						"atvnId"));
				activity.app.getManager();
				ActivityStackManager.startActivity(activity.activity,
						NewYearActivity.class, localBundle, 200);
			}else if(indexString.equals("newYearView")){//新年
				Bundle localBundle = new Bundle();
				localBundle.putString("id", Uri.parse(url).getQueryParameter(
						"atvnId"));
				activity.app.getManager();
				ActivityStackManager.startActivity(activity.activity,
						NewYearActivity.class, localBundle, 200);
			}else if(indexString.equals("winterVacationView")){//寒假
				Bundle localBundle = new Bundle();
				localBundle.putString("id", Uri.parse(url).getQueryParameter(
						"atvnId"));
				activity.app.getManager();
				ActivityStackManager.startActivity(activity.activity,
						WinterVacationActivity.class, localBundle, 200);
			}

		} else if (url.indexOf("iyapp://wapView") != -1) {//去超市
			Bundle localBundle = new Bundle();
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity,
					SupermarketActivity.class, localBundle, 200);
		} else if (url.indexOf("iyapp://openSign") != -1) {//签到
			Bundle localBundle = new Bundle();
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity,
					SignInActivity.class,
					localBundle, 200);
		} else if (url.indexOf("iyapp://openFoodTrace") != -1) {//食品溯源
			Bundle localBundle = new Bundle();
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity,
					InfoSourceActivity.class, localBundle, 200);
		} else if (url.indexOf("iyapp://openHappyCard") != -1) {//开幸运卡
			Bundle localBundle = new Bundle();
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity,
					HappyCardLoginActivity.class, localBundle, 200);
		} else if(url.indexOf("iyapp://messageBoardView") != -1){//我要留言
			Bundle localBundle = new Bundle();
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity, MeUserLeaveMsgActivity.class, localBundle, 200);
		} else if(url.indexOf("iyapp://openFindIY") != -1){
			Bundle localBundle = new Bundle();
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity, FindMeActivity.class, localBundle, 200);
		} else if(url.indexOf("iyapp://openCouponList") != -1){
			Bundle localBundle = new Bundle();//优惠券
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity, CouponsListActivity.class, localBundle, 200);
		}else if(url.indexOf("iyapp://openCommend") != -1){
			Bundle localBundle = new Bundle();//推荐有礼
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity, RecommendActivity.class, localBundle, 200);
		}else if(url.indexOf("iyapp://openAboutApp") != -1){
			Bundle localBundle = new Bundle();//关于我们
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity, AboutActivity.class, localBundle, 200);
		}else if(url.indexOf("iyapp://webMainView") != -1){
			// Brings the existing IndexActivity forward through showActivity instead of starting a
			// new one.
			activity.app.getManager();
			ActivityStackManager.showActivity(activity.activity, IndexActivity.class, true);
			
		}else if(url.indexOf("iyapp://utilsWebView") != -1){
			Uri localUri = Uri.parse(url);
			String toUrl = localUri.getQueryParameter("toUrl");
			String needLoginInfo  = localUri.getQueryParameter("needLoginInfo");
			Bundle localBundle = new Bundle();
			// isDL is "yes" only when needLoginInfo is exactly "yes"; a missing or different value
			// gives "no". A missing toUrl puts null under "url".
			if(needLoginInfo != null && needLoginInfo.equals("yes")){
				localBundle.putString("isDL", "yes");
			}else{
				localBundle.putString("isDL", "no");
			}
			localBundle.putString("url", toUrl);
			activity.app.getManager();
			ActivityStackManager.startActivity(activity.activity, UtilsWebViewActivity.class, localBundle, 121);
		} else {
			// Other URLs load in this same WebView, because the method below always returns true.
			view.loadUrl(url);
		}
		return true;
	}
}
