/*
 * Steers the activity's WebView. After each page loads, it tells the page it runs on Android and
 * asks for share data, adding the login token only on pages of the app's own host. It also
 * intercepts every link, either opening a native screen or loading the link itself. Link routing
 * is a chain of substring checks in which the first match wins, and each native screen is opened
 * after app.onNavigate.
 */
package com.example.itoyokado;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.managers.ActivityStackManager;

final class UtilsWebViewClient extends WebViewClient {

    /**
     * Host of the fixed site root, computed once and compared against each finished page.
     */
    private static final String APP_HOST = Uri.parse("http://shop-app.example/").getHost();

    final UtilsWebViewActivity activity;

    UtilsWebViewClient(UtilsWebViewActivity utilswebviewactivity) {
        activity = utilswebviewactivity;
    }

    /**
     * A null URL or a URL without a host gives false. The comparison ignores case, so a host that
     * differs only in capitals still matches.
     */
    private static boolean isAppPage(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        return host != null && host.equalsIgnoreCase(APP_HOST);
    }

    @Override
    public final void onPageFinished(WebView webview, String s) {
        // These two script calls run on every finished page, whatever host it came from.
        webview.loadUrl("javascript:setIsAndroid(true)");
        webview.loadUrl("javascript:getShare(true)");
        // The token is pushed only into pages on the app host, so pages from other hosts never
        // receive it through setUserInfo.
        if (isAppPage(s)) {
            webview.loadUrl((new StringBuilder()).append("javascript:setUserInfo('").append(SettingsStore.getToken()).append("')").toString());
        }

    }

    /**
     * Always returns true, so the WebView never follows a link on its own. Links that match no
     * rule are loaded explicitly in the last branch.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webview, String url) {
        if(url.indexOf("infoId=")!=-1){
            Bundle localBundle = new Bundle();
            localBundle.putString("url", url);
            // Request code 121 is used for the info, news list and nested web view screens; the
            // other native screens use 200.
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, NewInfoDtActivity.class, localBundle, 121);
        }else if(url.indexOf("newsList")!=-1){
            Bundle localBundle = new Bundle();
            localBundle.putString("url", url);
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, NewInfoListActivity.class, localBundle, 121);
        }else if(url.indexOf("iyapp://toActivity")!=-1){
            // A missing view parameter becomes "" so the equals checks below cannot throw. A value
            // that matches none of them opens nothing, and since true is still returned, the link
            // is dropped.
            String value1 = Uri.parse(url).getQueryParameter("view");
            if (value1 == null) value1 = "";
            if(value1.equals("scrapeView")){
                    Bundle localBundle = new Bundle();
                    localBundle.putString("id", Uri.parse(url).getQueryParameter("atvnId"));
                    activity.app.onNavigate();
                    ActivityStackManager.startForResult(activity.context, ScratchCardActivity.class, localBundle, 200);           
            }else if(value1.equals("giveawayView")){
                Bundle localBundle5  = new Bundle();
                localBundle5.putString("id", Uri.parse(url).getQueryParameter("atvnId"));
                // The giveaway and twoTest branches also save atvnId through SettingsStore before
                // navigating.
                SettingsStore.setJcId(Uri.parse(url).getQueryParameter("atvnId"));
                activity.app.onNavigate();
                ActivityStackManager.startForResult(activity.context, JcWorldCupListActivity.class, localBundle5, 200);                    
            }else if(value1.equals("twoTestView")){
                Bundle localBundle6  = new Bundle();
                localBundle6.putString("id", Uri.parse(url).getQueryParameter("atvnId"));
                SettingsStore.setQxId(Uri.parse(url).getQueryParameter("atvnId"));
                activity.app.onNavigate();
                ActivityStackManager.startForResult(activity.context, FateActivity.class, localBundle6, 200);                    
            }else if(value1.equals("sprintDayView")){
                Bundle localBundle7  = new Bundle();
                localBundle7.putString("id", Uri.parse(url).getQueryParameter("atvnId"));
                activity.app.onNavigate();
                // sprintDayView and newYearView both open NewYearActivity with the same bundle
                // layout.
                ActivityStackManager.startForResult(activity.context, NewYearActivity.class, localBundle7, 200);                    
            }else if(value1.equals("newYearView")){
                Bundle localBundle7  = new Bundle();
                localBundle7.putString("id", Uri.parse(url).getQueryParameter("atvnId"));
                activity.app.onNavigate();
                ActivityStackManager.startForResult(activity.context, NewYearActivity.class, localBundle7, 200);                    
            }else if(value1.equals("winterVacationView")){
                Bundle localBundle8  = new Bundle();
                localBundle8.putString("id", Uri.parse(url).getQueryParameter("atvnId"));
                activity.app.onNavigate();
                ActivityStackManager.startForResult(activity.context, WinterVacationActivity.class, localBundle8, 200);                    
            }
        }else if (url.indexOf("iyapp://wapView") != -1) {
            Bundle localBundle = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, SupermarketActivity.class, localBundle, 200);
        } else if (url.indexOf("iyapp://openSign") != -1) {
            Bundle localBundle = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, SignInActivity.class, localBundle, 200);
        }else if (url.indexOf("iyapp://openFoodTrace") != -1) {
            Bundle localBundle1 = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, InfoSourceActivity.class, localBundle1, 200);
        } else if (url.indexOf("iyapp://openHappyCard") != -1){
            Bundle localBundle1 = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, HappyCardLoginActivity.class, localBundle1, 200);              
        }else if(url.indexOf("iyapp://messageBoardView") != -1) {
            Bundle localBundle = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, MeUserLeaveMsgActivity.class, localBundle, 200);  
        } else if(url.indexOf("iyapp://openFindIY") != -1){
            Bundle localBundle = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, FindMeActivity.class, localBundle, 200); 
        } else if(url.indexOf("iyapp://openCouponList") != -1){
            Bundle localBundle = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, CouponsListActivity.class, localBundle, 200); 
        } else if(url.indexOf("iyapp://openCommend") != -1){
            Bundle localBundle = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, RecommendActivity.class, localBundle, 200); 
        }else if(url.indexOf("iyapp://openAboutApp") != -1){
            Bundle localBundle = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, AboutActivity.class, localBundle, 200); 
        }else if(url.indexOf("iyapp://loginView") != -1){
            Bundle localBundle = new Bundle();
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, LoginActivity.class, localBundle, 200); 
        }else if(url.indexOf("iyapp://webMainView") != -1){
            activity.app.onNavigate();
            // The main view is opened with start and a true flag rather than startForResult, so no
            // result comes back here.
            ActivityStackManager.start(activity.context, IndexActivity.class, Boolean.valueOf(true)); 
        }else if (url.indexOf("iyapp://utilsWebView") != -1) {
            String value1 = Uri.parse(url).getQueryParameter("toUrl");
            String value2 = Uri.parse(url).getQueryParameter("needLoginInfo");
            Bundle localBundle = new Bundle();
            if (value2 != null && value2.equals("yes")) {
                localBundle.putString("isDL", "yes");
            } else {
                localBundle.putString("isDL", "no");
            }
            localBundle.putString("url", value1);
            activity.app.onNavigate();
            ActivityStackManager.startForResult(activity.context, UtilsWebViewActivity.class, localBundle, 121);
        } else {
            // Unmatched links, plain web links included, are loaded in this same WebView.
            webview.loadUrl(url);
        }
        return true;
    }

}
