package com.example.itoyokado;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.managers.ActivityStackManager;

class ListWebViewClient extends WebViewClient{


	final NewInfoListActivity activity;
	
	ListWebViewClient(NewInfoListActivity activity) {
		super();
		this.activity = activity;
	}

	public void onPageFinished(WebView webview, String s)
	{
		// Here the token is injected before getShare is requested, so a mall page already has it
		// when it reports share data.
		webview.loadUrl("javascript:setIsAndroid(true)");
		if(isMallPage(s))
			webview.loadUrl((new StringBuilder("javascript:setUserInfo('")).append(SettingsStore.getToken()).append("')").toString());
		webview.loadUrl("javascript:getShare(true)");
	}

	/**
	 * True only when the parsed host equals the mall host, ignoring case. A null URL, a URL with
	 * no host, or a subdomain all give false.
	 */
	private static boolean isMallPage(String url)
	{
		return url != null && "mall.example".equalsIgnoreCase(Uri.parse(url).getHost());
	}

	public boolean shouldOverrideUrlLoading(WebView webview, String s)
	{
		// Order decides ties: a URL containing both infoId= and newsList opens the detail screen,
		// because that check comes first.
		if(s.indexOf("infoId=") != -1)
		{
			// The full URL goes to the detail screen under url; the list screen itself stays on
			// its current page.
			Bundle bundle = new Bundle();
			bundle.putString("url", s);
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, NewInfoDtActivity.class, bundle, 121);
		} else
		if(s.indexOf("newsList") != -1)
		{
			// A newsList link opens a further list screen on top of this one instead of loading
			// here.
			Bundle bundle1 = new Bundle();
			bundle1.putString("url", s);
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, NewInfoListActivity.class, bundle1, 121);
		} else
		if(s.indexOf("iyapp://toActivity") != -1)
		{
			// A missing view becomes "" so the comparisons below are null-safe. An unknown view
			// opens nothing, but the URL is still consumed by the return true at the end.
			String s2 = Uri.parse(s).getQueryParameter("view");
			if(s2 == null)
				s2 = "";
			if(s2.equals("scrapeView"))
			{
				Bundle bundle4 = new Bundle();
				// id carries the atvnId query value, which is null when that parameter is absent.
				bundle4.putString("id", Uri.parse(s).getQueryParameter("atvnId"));
				activity.app.getActivityManager();
				ActivityStackManager.startActivity(activity.activity, ScratchCardActivity.class, bundle4, 200);
			} else
			if(s2.equals("giveawayView"))
			{
				Bundle bundle3 = new Bundle();
				bundle3.putString("id", Uri.parse(s).getQueryParameter("atvnId"));
				// The giveaway id is kept in SettingsStore as well as in the bundle.
				SettingsStore.setJcId(Uri.parse(s).getQueryParameter("atvnId"));
				activity.app.getActivityManager();
				ActivityStackManager.startActivity(activity.activity, JcWorldCupListActivity.class, bundle3, 200);
			} else
			if(s2.equals("twoTestView"))
			{
				Bundle bundle2 = new Bundle();
				bundle2.putString("id", Uri.parse(s).getQueryParameter("atvnId"));
				// The id is also saved through SettingsStore.setQxId before the screen opens.
				SettingsStore.setQxId(Uri.parse(s).getQueryParameter("atvnId"));
				activity.app.getActivityManager();
				ActivityStackManager.startActivity(activity.activity, FateActivity.class, bundle2, 200);
			} else
			if(s2.equals("sprintDayView"))
			{
				Bundle bundle5 = new Bundle();
				bundle5.putString("id", Uri.parse(s).getQueryParameter("atvnId"));
				activity.app.getActivityManager();
				// Same target and bundle as the newYearView branch below.
				ActivityStackManager.startActivity(activity.activity, NewYearActivity.class, bundle5, 200);
			} else
			if(s2.equals("newYearView"))
			{
				Bundle bundle6 = new Bundle();
				bundle6.putString("id", Uri.parse(s).getQueryParameter("atvnId"));
				activity.app.getActivityManager();
				ActivityStackManager.startActivity(activity.activity, NewYearActivity.class, bundle6, 200);
			} else
			if(s2.equals("winterVacationView"))
			{
				Bundle bundle7 = new Bundle();
				bundle7.putString("id", Uri.parse(s).getQueryParameter("atvnId"));
				activity.app.getActivityManager();
				ActivityStackManager.startActivity(activity.activity, WinterVacationActivity.class, bundle7, 200);
			}
		} else
		if(s.indexOf("iyapp://wapView") != -1)
		{
			// From here on each iyapp action opens its screen with an empty bundle.
			Bundle bundle8 = new Bundle();
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, SupermarketActivity.class, bundle8, 200);
		} else
		if(s.indexOf("iyapp://openSign") != -1)
		{
			Bundle bundle9 = new Bundle();
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, SignInActivity.class, bundle9, 200);
		} else
		if(s.indexOf("iyapp://openFoodTrace") != -1)
		{
			Bundle bundle10 = new Bundle();
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, InfoSourceActivity.class, bundle10, 200);
		} else
		if(s.indexOf("iyapp://openHappyCard") != -1)
		{
			Bundle bundle11 = new Bundle();
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, HappyCardLoginActivity.class, bundle11, 200);
		} else
		if(s.indexOf("iyapp://messageBoardView") != -1)
		{
			Bundle bundle12 = new Bundle();
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, MeUserLeaveMsgActivity.class, bundle12, 200);
		} else
		if(s.indexOf("iyapp://openFindIY") != -1)
		{
			Bundle bundle13 = new Bundle();
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, FindMeActivity.class, bundle13, 200);
		} else
		if(s.indexOf("iyapp://openCouponList") != -1)
		{
			Bundle bundle14 = new Bundle();
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, CouponsListActivity.class, bundle14, 200);
		} else
		if(s.indexOf("iyapp://openCommend") != -1)
		{
			Bundle bundle15 = new Bundle();
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, RecommendActivity.class, bundle15, 200);
		} else
		if(s.indexOf("iyapp://openAboutApp") != -1)
		{
			Bundle bundle16 = new Bundle();
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, AboutActivity.class, bundle16, 200);
		} else
		if(s.indexOf("iyapp://webMainView") != -1)
		{
			activity.app.getActivityManager();
			// Uses the startActivity overload that takes a Boolean instead of a bundle.
			ActivityStackManager.startActivity(activity.activity, IndexActivity.class, Boolean.valueOf(true));
		} else
		if(s.indexOf("iyapp://utilsWebView") != -1)
		{
			String s1 = Uri.parse(s).getQueryParameter("toUrl");
			String s3 = Uri.parse(s).getQueryParameter("needLoginInfo");
			Bundle bundle17 = new Bundle();
			// isDL is yes only for the exact value yes. For example, needLoginInfo=true or a
			// missing parameter gives no.
			if(s3 != null && s3.equals("yes"))
				bundle17.putString("isDL", "yes");
			else
				bundle17.putString("isDL", "no");
			// toUrl is forwarded unchanged as url, null if absent.
			bundle17.putString("url", s1);
			activity.app.getActivityManager();
			ActivityStackManager.startActivity(activity.activity, UtilsWebViewActivity.class, bundle17, 121);
		} else
		{
			// Any URL that matches nothing is loaded in this same view.
			webview.loadUrl(s);
		}
		// true tells WebView not to load the URL itself; every branch has already handled it.
		return true;
	}

}
