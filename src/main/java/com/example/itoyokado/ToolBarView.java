/*
 * Bottom tab bar with five ViewBarBtn tabs; their clicks go to the ToolBar*ClickListener classes,
 * each built around this view. The public actions delegate to the NavMenuManager singleton.
 * openServiceMenu and openMoreMenu ask it to show the "服务" or "更多" sub-menu, passing the tapped
 * view and the toolbar row. onNewsClick, onWebClick and onMeClick close any open popup and then
 * navigate. Each of these five actions first fills the singleton's application field from this
 * view's Context if that field is still null. selectTab sets which tab is highlighted, and
 * updateMessageBadge refreshes the count on the 我的 tab.
 */
package com.example.itoyokado;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.dialog.ItemCountParser;
import com.example.dialog.NavMenuManager;
import com.example.itoyokado.views.ViewBarBtn;
import com.jalreza.frameworks.bases.ApplicationEx;

public class ToolBarView extends LinearLayout {

    /**
     * Kept so that NavMenuManager can be given the application context and so that sub-menus are
     * built with this Context.
     */
    private Context context;

    private LinearLayout contentLayout;
    private LinearLayout toolbar;
    private ImageView iconLeft;
	private ImageView iconMiddle;
	private ImageView iconRight;
	private ViewBarBtn homeButton;
	private ViewBarBtn netButton;
	private ViewBarBtn travelButton;
	private ViewBarBtn mineButton;
	private ViewBarBtn moreButton;
	
	private Boolean isSelected = false;
	
    /**
     * Unlike the attrs constructor, this one looks up the tabs and attaches the listeners even in
     * edit mode.
     */
    public ToolBarView(Context context) {
        super(context);

        this.context = context;

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(R.layout.tool_bar_view, this, true);

        isSelected = false;
        
        toolbar = (LinearLayout) findViewById(R.id.toolbar);
        homeButton = (ViewBarBtn) findViewById(R.id.btntool1);
        netButton = (ViewBarBtn) findViewById(R.id.btntool2);
        travelButton = (ViewBarBtn) findViewById(R.id.btntool3);
        mineButton = (ViewBarBtn) findViewById(R.id.btntool4);
        moreButton = (ViewBarBtn) findViewById(R.id.btntool5);
        
        homeButton.setOnClickListener(homeClickListener);
        netButton.setOnClickListener(netClickListener);
        travelButton.setOnClickListener(travelClickListener);
        mineButton.setOnClickListener(mineClickListener);
        moreButton.setOnClickListener(moreClickListener);
    }

    public ToolBarView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(R.layout.tool_bar_view, this, true);

        // isInEditMode is true in the layout editor preview. There the tabs are not looked up, so
        // toolbar and every button field stay null and no listeners are attached.
        if (!this.isInEditMode()) {
        	
        
        toolbar = (LinearLayout) findViewById(R.id.toolbar);
        homeButton = (ViewBarBtn) findViewById(R.id.btntool1);
        netButton = (ViewBarBtn) findViewById(R.id.btntool2);
        travelButton = (ViewBarBtn) findViewById(R.id.btntool3);
        mineButton = (ViewBarBtn) findViewById(R.id.btntool4);
        moreButton = (ViewBarBtn) findViewById(R.id.btntool5);
        
        homeButton.setOnClickListener(homeClickListener);
        netButton.setOnClickListener(netClickListener);
        travelButton.setOnClickListener(travelClickListener);
        mineButton.setOnClickListener(mineClickListener);
        moreButton.setOnClickListener(moreClickListener);
        
        }

    }

    private static void noOp() {}

    public final void updateMessageBadge() {
		
    	// Adds the counts for the notification and message-board types; for example, 3 plus 2 puts
    	// 5 on the 我的 tab.
    	int totalCount = ItemCountParser.getCountByType("userNotificationView") + ItemCountParser.getCountByType("messageBoardView");

    	// mineButton is null when the view was built in edit mode, so the badge update is skipped
    	// there.
    	if (mineButton != null) {
    		mineButton.updateBadge(totalCount);
    	}
    }
    
	public final void openServiceMenu(View v) {
		// The two logs show the singleton's application field before and after the lazy fill.
		Log.e("服务11111", "" + NavMenuManager.getInstance().application);
		// The application context is cast to ApplicationEx, so this throws ClassCastException if
		// the app's Application class is not an ApplicationEx.
		if (NavMenuManager.getInstance().application == null) {
			NavMenuManager.getInstance().application = (ApplicationEx) context.getApplicationContext();
		}
		Log.e("服务22222", "" + NavMenuManager.getInstance().application);
		NavMenuManager.getInstance().showSubMenu("服务", context, v, toolbar);
	}

	/**
	 * Highlights exactly one tab. 资讯 also highlights 首页, 服务 highlights 玩转伊藤, and any other
	 * unlisted type leaves all tab states unchanged.
	 */
	public final void selectTab(String type){
		if (type.equals("首页") || type.equals("资讯")) {
			homeButton.setTabState("首页", true);
			netButton.setTabState("网超", false);
			travelButton.setTabState("玩转伊藤", false);
			mineButton.setTabState("我的", false);
			moreButton.setTabState("更多", false);
		}
		else if (type.equals("网超")) {
			homeButton.setTabState("首页", false);
			netButton.setTabState("网超", true);
			travelButton.setTabState("玩转伊藤", false);
			mineButton.setTabState("我的", false);
			moreButton.setTabState("更多", false);
		}
		else if (type.equals("玩转伊藤") || type.equals("服务")) {
			homeButton.setTabState("首页", false);
			netButton.setTabState("网超", false);
			travelButton.setTabState("玩转伊藤", true);
			mineButton.setTabState("我的", false);
			moreButton.setTabState("更多", false);
		}
		else if (type.equals("我的")) {
			homeButton.setTabState("首页", false);
			netButton.setTabState("网超", false);
			travelButton.setTabState("玩转伊藤", false);
			mineButton.setTabState("我的", true);
			moreButton.setTabState("更多", false);
		}
		else if (type.equals("更多")) {
			homeButton.setTabState("首页", false);
			netButton.setTabState("网超", false);
			travelButton.setTabState("玩转伊藤", false);
			mineButton.setTabState("我的", false);
			moreButton.setTabState("更多", true);
		}
	}
	
	/**
	 * These initializers run after super() and before each constructor body, so the listeners
	 * already exist when the constructors attach them.
	 */
	private OnClickListener homeClickListener = new ToolBarFirstClickListener(this);
	private OnClickListener netClickListener = new ToolBarSecondClickListener(this);
	private OnClickListener travelClickListener = new ToolBarViewClickListener(this);
	private OnClickListener mineClickListener = new ToolBarThirdClickListener(this);
	private OnClickListener moreClickListener = new ToolBarFourthClickListener(this);
	

	public final void onNewsClick() {
		// Any open sub-menu popup is closed before navigating, so switching tabs does not leave it
		// on screen.
		NavMenuManager.getInstance().dismissPopup();
		if (NavMenuManager.getInstance().application == null) {
			NavMenuManager.getInstance().application = (ApplicationEx) context.getApplicationContext();
		}

		// Navigates by the "资讯" key with an empty second argument; selectTab treats 资讯 as the 首页
		// tab.
		NavMenuManager.getInstance().navigateTo("资讯", "");
	}

	public final void openMoreMenu(View v) {
		if (NavMenuManager.getInstance().application == null) {
			NavMenuManager.getInstance().application = (ApplicationEx) context.getApplicationContext();
		}
		// Same pattern as openServiceMenu with the "更多" key; this action does not dismiss an open
		// popup first.
		NavMenuManager.getInstance().showSubMenu("更多", context, v, toolbar);
	}
	
	public final void onWebClick() {
		NavMenuManager.getInstance().dismissPopup();
		if (NavMenuManager.getInstance().application == null) {
			NavMenuManager.getInstance().application = (ApplicationEx) context.getApplicationContext();
		}

		NavMenuManager.getInstance().navigateTo("网超","");
	}
	
	public final void onMeClick() {
		NavMenuManager.getInstance().dismissPopup();
		if (NavMenuManager.getInstance().application == null) {
			NavMenuManager.getInstance().application = (ApplicationEx) context.getApplicationContext();
		}

		// The key here is "me", not the tab label "我的" that selectTab uses.
		NavMenuManager.getInstance().navigateTo("me","");
	}
}
