/*
 * Drop-down panel for a toolbar sub-menu. updateMenu shows one of three pointer icons for the
 * menu's position, then fills a container with one ToolBarSubMenuListView row per configured item.
 * The rows come from the JSON menu config in SettingsStore, under its "服务" or "更多" entry.
 * getViewTitle turns each item's view key into the label passed to the row. Only the attrs
 * constructor finds the child views and keeps the Context used to build rows.
 */
package com.example.itoyokado;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.example.data.SettingsStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ToolBarSubMenuView extends LinearLayout {

    /**
     * Kept from the attrs constructor and passed to each row this view creates.
     */
    private Context context;
    private ImageView leftIcon;
	private ImageView middleIcon;
	private ImageView rightIcon;
	private LinearLayout dataContainer;
	private RelativeLayout mainLayout;
	
    private ToolBarSubMenuView(Context context) {
        super(context);

        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(R.layout.tool_bar_sub_menu_view, this, true);
    }
    
    public ToolBarSubMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        
        String infService = Context.LAYOUT_INFLATER_SERVICE;
        LayoutInflater li;
        li = (LayoutInflater) context.getSystemService(infService);
        li.inflate(R.layout.tool_bar_sub_menu_view, this, true);

        mainLayout = (RelativeLayout) findViewById(R.id.rlMain);
        dataContainer = (LinearLayout) findViewById(R.id.datas);
        leftIcon = (ImageView) findViewById(R.id.imageView1);
        middleIcon = (ImageView) findViewById(R.id.imageView2);
        rightIcon = (ImageView) findViewById(R.id.imageView3);
    }
    
    public final void updateMenu(String menuName, String type) {

    	// type picks the icon: 左, 中 or 右 shows the left, middle or right icon and hides the other
    	// two; any other value leaves all three as they were.
    	if (type.equals("左")) {
    		leftIcon.setVisibility(View.VISIBLE);
    		middleIcon.setVisibility(View.GONE);
    		rightIcon.setVisibility(View.GONE);
		}
    	else if (type.equals("中")) {
    		leftIcon.setVisibility(View.GONE);
    		middleIcon.setVisibility(View.VISIBLE);
    		rightIcon.setVisibility(View.GONE);
    	}
    	else if (type.equals("右")) {
    		leftIcon.setVisibility(View.GONE);
    		middleIcon.setVisibility(View.GONE);
    		rightIcon.setVisibility(View.VISIBLE);
		}
    	
    	// Any menuName other than 服务 or 更多 adds no rows.
    	if (menuName.equals("服务")) {
    		
    		try {
    			
    			// The config is nested text. The top object's "menu" value is read as a string and
    			// parsed again, and so is its "服务" value. A missing key or malformed JSON throws
    			// JSONException, which is caught below.
    			JSONObject jsonObj = new JSONObject(SettingsStore.getMneuConfig());
          		JSONObject dataObj = new JSONObject(jsonObj.getString("menu"));
          		JSONArray datArray = new JSONArray(dataObj.getString("服务"));
          		
          		ToolBarSubMenuListView menuView;
          		
          		// 没有 atvnId 的项沿用上一项的值
          		String temp = "";
          		// Each item needs "name" and "view"; getString throws if either is missing, which
          		// ends the loop and keeps the rows added so far.
          		for (int i = 0; i < datArray.length(); i++) {
      				JSONObject info = (JSONObject) datArray.opt(i);
      				String name = info.getString("name");
      				String view = info.getString("view");
      				// Items with atvnId "7", none and "9" produce rows with "7", "7" and "9"; if
      				// the first item has no atvnId, its row gets "".
      				if (!info.isNull("atvnId")) {
      					temp  = info.getString("atvnId");
      				}
      				
      				// Only the last row is bound with its divider hidden: with three items,
      				// indices 0 and 1 show the divider and index 2 hides it.
      				if (i == datArray.length() - 1) {
      					menuView = new ToolBarSubMenuListView(context, null);
              			menuView.bind(name, getViewTitle(view), temp, false);
      					// Rows are only appended; this method never removes children already in
      					// dataContainer.
      					dataContainer.addView(menuView);
					}
      				else
      				{
      					menuView = new ToolBarSubMenuListView(context, null);
              			menuView.bind(name, getViewTitle(view), temp, true);
      					dataContainer.addView(menuView);
      				}
      			}
          		
    		} catch (JSONException e) {
				// The exception is printed and swallowed, and updateMenu returns normally with
				// whatever rows were added before the failure.
				e.printStackTrace();
			}
		}
    	else if (menuName.equals("更多")) {
    		try {
    			
    			JSONObject jsonObj = new JSONObject(SettingsStore.getMneuConfig());
          		JSONObject dataObj = new JSONObject(jsonObj.getString("menu"));
          		// Same parsing and row building as the 服务 branch, but reading the "更多" array.
          		JSONArray datArray = new JSONArray(dataObj.getString("更多"));
          		
          		ToolBarSubMenuListView menuView;
          		
          		String temp = "";
          		for (int i = 0; i < datArray.length(); i++) {
      				JSONObject info = (JSONObject) datArray.opt(i);
      				String name = info.getString("name");
      				String view = info.getString("view");
      				if (!info.isNull("atvnId")) {
      					temp  = info.getString("atvnId");
      				}
      				
      				if (i == datArray.length() - 1) {
      					menuView = new ToolBarSubMenuListView(context, null);
              			menuView.bind(name, getViewTitle(view), temp, false);
      					dataContainer.addView(menuView);
					}
      				else
      				{
      					menuView = new ToolBarSubMenuListView(context, null);
              			menuView.bind(name, getViewTitle(view), temp, true);
      					dataContainer.addView(menuView);
      				}
      			}
          		
    		} catch (JSONException e) {
				e.printStackTrace();
			}
		}
   }
    
    /**
     * Maps a view key to the row label that is passed to bind as its type. Unknown keys map to "",
     * and newYearView and sprintDayView share the label "元旦".
     */
    private static String getViewTitle(String viewName) {
    	
    	String val = "";
    	
		if (viewName.equals("signView")) {
			// 签到
			val = "签到";
		}
		else if (viewName.equals("mapView")) {
			// 地图
			val = "找到伊藤";
		}
		else if (viewName.equals("scanView")) {
			// 食品朔源
			val = "食品朔源";
		}
		else if (viewName.equals("couponsView")) {
			// 优惠劵
			val = "优惠券";
		}
		else if (viewName.equals("happyCardView")) {
			// Happy卡查询
			val = "Happy卡查询";
		}
		else if (viewName.equals("infoForYou")) {
			// 为您推荐
			val = "为您推荐";
		}
		else if (viewName.equals("scrapeView")) {
			// 刮刮乐
			val = "刮刮乐";
		}
		else if (viewName.equals("giveawayView")) {
			// 竞猜
			val = "竞猜";
		}
		else if (viewName.equals("twoTestView")) {
			// Fate
			val = "前世有缘";
		}
		else if (viewName.equals("aboutView")) {
			// 关于
			val = "关于APP";
		}
		else if (viewName.equals("newYearView")) {
			// 元旦
			val = "元旦";
		}
		else if (viewName.equals("sprintDayView")) {
			// 元旦
			val = "元旦";
		}
		else if (viewName.equals("winterVacationView")) {
			// 寒假专题
			val = "寒假专题";
		}
		else if (viewName.equals("valentineDayView")) {
			// 消耗积分活动
			val = "消耗积分活动";
		} 
		else if (viewName.equals("utilsGameView")) {
			// 独立游戏
			val = "独立游戏";
		}
    	
    	return val;
    }
	
}
