/*
 * Runs the store's home screen: a pull-to-refresh WebView loading the home page with a JavaScript
 * bridge named "contact", a native banner gallery with dot indicators, a praise counter for the
 * current banner, and a message badge. onCreate wires views and listeners. initPage then submits
 * the first data request, hands this activity and its message handler to NavMenuManager, loads the
 * home URL and opens any screen stored in SettingsStore. Network work is submitted as tasks to the
 * inherited executor, and the three Handlers take results back. jsonData holds the banner JSON
 * that loadBannerData, updatePraiseView and zanClick parse, indexing its data array by
 * currentPosition, which selectPoint keeps in step with the highlighted dot.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.database.CacheDatabase;
import com.example.data.ProductInfo;
import com.example.data.SettingsStore;
import com.example.data.StoreEntry;
import com.example.dialog.ItemCountParser;
import com.example.dialog.NavMenuManager;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implementing OnRefreshListener lets the pull-to-refresh WebView call onRefresh when the user
 * pulls.
 */
public class IndexActivity extends BaseActivity implements OnRefreshListener {
	TextView msgBadge;
	PullToRefreshWebView pullWebView;
	WebView webView;
	EditText searchEdit;
	ProgressBar progressBar;
	
	/* Native Images Gallery */
	public IndexGuideGallery gallery;
	/**
	 * Keyed by string; "background_non_load" holds the loading placeholder decoded from
	 * index_img_loading. initGallery always stores it, while loadBannerData stores it only when
	 * the map is empty.
	 */
	public HashMap bitmapCache = new HashMap(); 
	/**
	 * Holds StoreEntry objects and is replaced by a new ArrayList on each initGallery or
	 * loadBannerData call, so an adapter keeps whichever list it was handed.
	 */
	public List bannerList;
	GalleryAdapter adapter;
	
	/**
	 * Index of the highlighted dot and of the element of jsonData's data array used for praise
	 * state. It starts at 0, matching the first dot, which is drawn as current.
	 */
	int currentPosition = 0;
	Thread pollThread = null;							//轮询线程
	/**
	 * Starts true and is set false in onResume; nothing else in this class writes it.
	 */
	public boolean stopped = true;
	/**
	 * Set true only in onDestroy. From then on startTimer schedules nothing, and per the onDestroy
	 * comment it ends the poll thread's loop.
	 */
	boolean loadingFlag = false;
	
	/**
	 * Stays null until startTimer runs; a non-null value also stops startTimer from scheduling a
	 * second task.
	 */
	public PositionTimerTask refreshTask = null;		//定期任务
	Timer timer = new Timer();	//定时器

	@Override
	protected void onResume() {
		super.onResume();
		stopped = false;
	}

	@Override
	protected void onDestroy() {
		// loadingFlag ends the poll thread's loop and keeps startTimer from scheduling again.
		loadingFlag = true;
		timer.cancel();
		if (refreshTask != null) {
			// A paused tick waits on its task; waking it lets the cancelled timer's thread end.
			synchronized (refreshTask) {
				refreshTask.running = true;
				refreshTask.notifyAll();
			}
		}
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		if(refreshTask != null) {
			// Clearing running pauses the timer task's ticks. onDestroy sets it back to true and
			// notifies so that a waiting tick can finish.
			refreshTask.running = false;
		}
	}
   
	/**
	 * An empty string means no banner JSON has arrived yet: updatePraiseView then returns at once
	 * and zanClick shows a slow-network toast.
	 */
	String jsonData = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index);
		
		this.title = "首页";
		toolBar = (ToolBarView)findViewById(R.id.toolBar);
		
		praiseIcon = (ImageView)findViewById(R.id.imageView2);
		praiseCount = (TextView)findViewById(R.id.textView1);
		
		app.getActivityStackManager();
		// The manager's return value is unused; the home activity is published through the static
		// homeActivity field.
		ActivityStackManager.homeActivity = this;
		
		pullWebView = (PullToRefreshWebView)findViewById(R.id.pull_refresh_list);
		pullWebView.setOnRefreshListener(this);
		webView = (WebView) pullWebView.getRefreshableView();
		searchEdit = (EditText)findViewById(R.id.etSel);
		msgBadge = (TextView)findViewById(R.id.tvMSGS);
		
		progressBar = (ProgressBar) findViewById(R.id.pb);
		progressBar.setMax(100);
		
		Drawable drawable = getResources().getDrawable(
				R.drawable.sel);
		// setCompoundDrawables draws the drawable using the bounds already set on it, so without
		// this 40x40 box the search icon would not appear.
		drawable.setBounds(0, 0, 40, 40);
		searchEdit.setCompoundDrawables(drawable, null, null, null);

		searchEdit.setOnEditorActionListener(new SearchEditorActionListener(this));

		WebSettings settings = webView.getSettings();
		settings.setLoadWithOverviewMode(true);
		// JavaScript must be on for the javascript: URLs sent by loadJsImage and onActivityResult,
		// and for page scripts to call the bridge.
		settings.setJavaScriptEnabled(true);
		webView.requestFocusFromTouch();
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		//交互Js代码适配
        webView.setWebViewClient(new IndexWebViewClient(this));
		// Page scripts reach IndexScriptHelper as the global object "contact".
		webView.addJavascriptInterface(new IndexScriptHelper(this), "contact");

        webView.setWebChromeClient(new IndexWebChromeClient(this));
		
		// A non-empty update URL triggers the same download prompt as showDownloadDialog. show()
		// returns the AlertDialog, so the key listener is attached to the dialog that is on
		// screen.
		if (!SettingsStore.getIsGXUrl().equals("")) {

			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("下载提示")
					.setMessage(SettingsStore.getGxMSG())
					.setPositiveButton("取消", new LogoutConfirmListener(this))
					.setNegativeButton("立即下载", new OpenUrlDialogListener(this)).show()
					.setOnKeyListener(new BackKeyListener(this));
		}
	}

	
	 //启动定时器，每10秒执行一次并开启轮询线程
		void startTimer() {
			// A Timer that onDestroy has cancelled throws IllegalStateException on schedule, and a
			// TimerTask can be scheduled only once. The null check and the loadingFlag check avoid
			// both. The first tick comes after 10000 ms and then one every 10 s at a fixed rate,
			// with the poll thread started alongside.
			if (refreshTask == null && !loadingFlag) {
				refreshTask = new PositionTimerTask(this);
				// 每次间隔10秒执行
				timer.scheduleAtFixedRate(refreshTask, 10000, 10 * 1000);
				pollThread = new RefreshTickThread(this);      //开始一个后台线程
				pollThread.start();
			}
		}
		
	/**
	 * Moves the highlight between dots. getChildAt returns null for an index outside the layout,
	 * so a bad position changes nothing. Example: with 3 dots, currentPosition 0 and toPosition 2
	 * give dot 0 the plain image and dot 2 the current one. If both indexes are equal, the dot
	 * ends up current because it is set second.
	 */
	public final void selectPoint(int toPosition) {
		LinearLayout layout = (LinearLayout)findViewById(R.id.gallery_point_linear);
		View hide = layout.getChildAt(currentPosition);
		View show = layout.getChildAt(toPosition);
		if (hide == null || show == null) return;
		
		ImageView pointHide = (ImageView) hide;
		ImageView pointShow = (ImageView) show;
		pointHide.setBackgroundResource(R.drawable.feature_point);
		pointShow.setBackgroundResource(R.drawable.feature_point_cur);
		currentPosition = toPosition;
	}

	
	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// JSONObject.quote turns the scan text into a JavaScript string literal with quotes and
		// escapes, so abc"d is passed as "abc\"d". An empty scanCallback falls back to the page
		// function setScanCode. With RESULT_OK, data is expected to carry extras.
		if (requestCode == REQUEST_SCAN) {
			if (resultCode == RESULT_OK) {
                Bundle extras = data.getExtras();
				String result = extras.getString("result");

                if (scanCallback.equals("")) {
                    webView.loadUrl("javascript:setScanCode("+JSONObject.quote(result)+")");
                } else {
                    webView.loadUrl("javascript:"+scanCallback+"("+JSONObject.quote(result)+")");
                }
			}
		} else {
			// Any other request code, such as 1022 from clickMSGS or 200 from startInitTask,
			// reloads page 1 of the data and the home URL.
			requestPage(1);
			loadUrl("http://web.store-app.example/index.php/page/index?inApp=1");
		}
	}

	//重写返回按钮,关闭弹出层或提示退出程序
	@Override
	public void onBackPressed() {
		// An open navigation popup is closed first; the exit confirmation appears only when no
		// popup is showing.
		if (NavMenuManager.getInstance().isPopupShowing()) {
			NavMenuManager.getInstance().dismissPopup();
		} else {
			AlertDialog.Builder builder = new AlertDialog.Builder(context);
			builder.setTitle("退出提示").setMessage("您是否要退出?")
					.setPositiveButton("退出", new ExitConfirmListener(this))
					.setNegativeButton("取消", new CancelClickListener(this)).show();
		}
	}

	
	final void requestPage(int param) {
		// Every call in this class passes 1, which restarts the data from the first page.
		this.executor.submit(new DataRequestTask(this, param));
	}
	
	/**
	 * All three handlers are built during field initialisation with this activity. itemHandler
	 * goes to each list row through bind, and messageHandler is given to NavMenuManager in
	 * initPage.
	 */
	final Handler bannerHandler = new IndexHandler(this);
	final Handler itemHandler = new IndexMessageHandler(this);
	final Handler messageHandler = new EmptyMessageHandler(this);

	int pageSize = 10;
	/**
	 * True until the first loadMoreData call, which clears the list instead of working out the row
	 * parity.
	 */
	Boolean firstLoad = true;
	List dataList;
	PullToRefreshDataView dataView;
	PullToRefreshScrollView pullScrollView;
 	
	public void clickMSGS(View view) {
		Bundle bundle = new Bundle();
		app.getActivityStackManager();
        // Request code 1022 falls into the else branch of onActivityResult, so coming back from
        // the message list reloads the home data.
        ActivityStackManager.startActivityForResult(activity, UserMSGListActivity.class, bundle, 1022);
	}
	public void searClicks(View view) {
		app.getActivityStackManager();
		ActivityStackManager.startActivity(activity, SearchActivity.class, false);
	}
	
	@Override
	public final void initPage() {
		super.initPage();
		// Steps run in this order: hide the loading view, request page 1, point the NavMenuManager
		// singleton at this activity, load the home page, then jump to any stored start-up screen.
		this.hideLoading();
			
		requestPage(1);
		
		// The singleton keeps these references, and each initPage call overwrites them with this
		// instance.
		NavMenuManager.getInstance().handler = messageHandler;
		NavMenuManager.getInstance().activity = this;
		NavMenuManager.getInstance().application = app;
		
		loadUrl("http://web.store-app.example/index.php/page/index?inApp=1");
		startInitTask();
	}
	
	void requestHomeData() {
		this.executor.submit(new IndexInfoLoader(this));
	}
	
	private String placeholder = "";
	
	/**
	 * Any exception from the WebView is printed and swallowed, so callers never see a failed load.
	 */
	void loadUrl(String url) {
		try {
	        this.webView.loadUrl(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void loadJsImage(Object data) {
		// The value's toString() is placed inside single quotes as the argument of the page
		// function toJsImgData.
		this.webView.loadUrl("javascript:toJsImgData('"+data+"')");
	}
	
	void submitBackgroundJob(String loadType, String requestMethod, String param) {
		// Runs IndexRequestTask on the executor with the three strings unchanged.
		this.executor.submit(new IndexRequestTask(this, loadType, requestMethod, param));
	}
	
	private void submitJsonRequest(String loadType, String params) {
		this.executor.submit(new OtherPairRequestTask(this, loadType, params));
	}
	
	void submitPraiseRequest(String loadType, String param) {
		// zanClick passes the information id as loadType and "1" to praise or "0" to withdraw
		// praise.
		this.executor.submit(new PairRequestTask(this, loadType, param));
	}
	
	
	void openScanner() {
		Intent openCameraIntent = new Intent();
		openCameraIntent.setClass(context, MipcaActivityCapture.class);
		openCameraIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// FLAG_ACTIVITY_CLEAR_TOP is set on the capture intent; its result returns to
		// onActivityResult under REQUEST_SCAN.
		startActivityForResult(openCameraIntent, REQUEST_SCAN);
	}

	/**
	 * loadMoreData sets lastId and firstId from the item codes of the last and first rows in
	 * dataView.
	 */
	int lastId = 0;
	int firstId = 0;
	Boolean enabled=false;
	
//初始化点击Banner图片
	void initGallery(List bannerData) {
		// Each element of bannerData must be a list of at least six values. Columns are passed in
		// the order 0, 3, 1, 2, 4, 5. Compared with loadBannerData, column 1 fills the slot that
		// gets img there and column 2 the informationId slot. Column 4 must parse as an int, or
		// NumberFormatException escapes.
		Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.index_img_loading);
		bitmapCache.put("background_non_load", bm);
		
		gallery = (IndexGuideGallery) findViewById(R.id.image_wall_gallery);
		gallery.setActivity(this);
		
		bannerList = new ArrayList();
		if (bannerData.size() != 0) {
			for (int i = 0; i < bannerData.size(); i++) {
				List data = (List)bannerData.get(i);
				StoreEntry entry = new StoreEntry(
						data.get(0).toString(),
						data.get(3).toString(),
						data.get(1).toString(),
						data.get(2).toString(),
						Integer.parseInt(data.get(4).toString()),
						data.get(5).toString()
						);
				bannerList.add(entry);
			}	
		}
		this.adapter = new GalleryAdapter(this.bannerList, this.activity);
		gallery.setAdapter(this.adapter);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.gallery_point_linear);
		// Dots are appended to whatever the layout already holds; loadBannerData clears the layout
		// first.
		for (int i = 0; i < bannerList.size(); i++) {			//添加点
			ImageView point=new ImageView(this);
			if (i == 0) {
				point.setBackgroundResource(R.drawable.feature_point_cur);
			} else {
				point.setBackgroundResource(R.drawable.feature_point);
			}
			layout.addView(point);
		}

		gallery.setOnItemClickListener(new BannerItemClickListener(this));
	}
	
	private void startInitTask(){
		// 根据保存的OpenView跳转到对应页面
		if (!SettingsStore.getOpenView().equals("")) {

			if (SettingsStore.getOpenView().equals("scrapeView")) {
				Bundle bundle = new Bundle();
				bundle.putString("id", SettingsStore.getOpenValue());
				app.getActivityStackManager();
				ActivityStackManager
						.startActivityForResult(activity, ScratchCardActivity.class,bundle, 200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("giveawayView")){
				Bundle bundle = new Bundle();
				bundle.putString("id", SettingsStore.getOpenValue());
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, JcWorldCupListActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("twoTestView")){
				Bundle bundle = new Bundle();
				bundle.putString("id", SettingsStore.getOpenValue());
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, FateActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
				
			}else if (SettingsStore.getOpenView().equals("openInfo")) {
				Bundle bundle = new Bundle();
				bundle.putString("id", SettingsStore.getOpenValue());
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, InformationDetailActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("openSign")){
				Bundle bundle = new Bundle();
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, SignInActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("openFindIY")){
				Bundle bundle = new Bundle();
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, FindMeActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("openFoodTrace")){
				Bundle bundle = new Bundle();
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, InfoSourceActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("openCouponList")){
				Bundle bundle = new Bundle();
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, CouponsListActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("openHappyCard")){
				Bundle bundle = new Bundle();
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, HappyCardLoginActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("openCommend")){
				Bundle bundle = new Bundle();
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, RecommendActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("openAboutApp")){
				Bundle bundle = new Bundle();
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, AboutActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}else if(SettingsStore.getOpenView().equals("newYearView")||SettingsStore.getOpenView().equals("sprintDayView")){
				Bundle bundle = new Bundle();
				bundle.putString("id", SettingsStore.getOpenValue());
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, NewYearActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);

			}else if(SettingsStore.getOpenView().equals("valentineDayView")){
				Bundle bundle = new Bundle();
				bundle.putString("id", SettingsStore.getOpenValue());
				app.getActivityStackManager();
				ActivityStackManager.startActivityForResult(activity, ValentineDayActivity.class,bundle,200);
				app.getActivityStackManager();
				ActivityStackManager.afterLaunch(activity);
			}
		}
		// Both settings are cleared whether or not a screen opened, so each stored value is acted
		// on only once.
		SettingsStore.setOpenView("");
		SettingsStore.setOpenValue("");
	}
	
	/**
	 * Picks the starting rank so that new rows alternate with their neighbour. On the first call
	 * it clears the list and starts at 0. Otherwise it uses the first row when pulling from the
	 * start and the last row when pulling from the end: an even rowIndex gives 1 and an odd one
	 * gives 0. Example: the last row has rowIndex 5, so three new rows get ranks 0, 1 and 2.
	 */
	void loadMoreData() {
		int rowIndex = 0;
		if (!firstLoad) {
			if (pullScrollView.pullDirection == PullToRefreshBase.modePullFromStart) {
				IndexDataListView listLayout = (IndexDataListView)dataView.getChild(0);
				if (listLayout != null) {
					rowIndex = listLayout.rowIndex % 2 == 0 ? 1 : 0;	
				}	
			} else if (pullScrollView.pullDirection == PullToRefreshBase.modePullFromEnd) {
				IndexDataListView listLayout = (IndexDataListView)dataView.getChild(dataView.getItemCount() - 1);
				if (listLayout != null) {
					rowIndex = listLayout.rowIndex % 2 == 0 ? 1 : 0;	
				}	
			}
		} else {
			this.firstLoad = false;
			dataView.clearItems();
		}
			
		// An empty page still shows the toast and then refreshes firstId and lastId from the rows
		// already present.
		if (dataList.size() == 0) {
			Toast.makeText(context, "没有更多数据了", Toast.LENGTH_SHORT).show();
		}
	
		for (int i = 0; i < dataList.size(); i++) {
			ProductInfo info = (ProductInfo) dataList.get(i);
			info.setRank(rowIndex);
			
			IndexDataListView listLayout = new IndexDataListView(context, null);
			listLayout.bind(info, itemHandler);
			dataView.appendItem(listLayout);
			rowIndex++;
		}
		
		if (dataView.getItemCount() > 0) {
			IndexDataListView listLayoutFirst = (IndexDataListView)dataView.getChild(0);
			// Item codes must be numeric; otherwise parseInt throws NumberFormatException.
			this.firstId = Integer.parseInt(listLayoutFirst.item.getCode());
			
			IndexDataListView listLayoutLast = (IndexDataListView)dataView.getChild(dataView.getItemCount() - 1);
			this.lastId = Integer.parseInt(listLayoutLast.item.getCode());
		}
	}
	
	void refreshDataViews() {
		// Ranks follow list position from 0, and rows are appended without clearing dataView
		// first.
		for (int i = 0; i < dataList.size(); i++) {
			ProductInfo info = (ProductInfo)dataList.get(i);
			info.setRank(i);
			
			IndexDataListView listLayout = new IndexDataListView(context, null);
			listLayout.bind(info, itemHandler);
			dataView.appendItem(listLayout);
		}
	}
	
	@Override
	public final void onRefresh() {
        // The refresh signal runs 500 ms later on the WebView's thread.
        pullWebView.postDelayed(new RefreshSignalRunnable(this), 500);
	}
	
	private void requestMessageData() {
		// PraiseLoader and BannerLoader run on the same executor as the other requests.
		executor.submit(new PraiseLoader(this));
	}
	
	private void requestConfig() {
		executor.submit(new BannerLoader(this));
	}
	
	
	private static final int REQUEST_SCAN = 1;
	/**
	 * Empty means scan results go to setScanCode; otherwise they go to the page function named
	 * here.
	 */
	String scanCallback = "";

	/**
	 * Returns early on empty jsonData or a dataCount of 0. opt gives null when currentPosition is
	 * beyond the array, so the position must stay inside it. Only JSONException is caught. An
	 * isPraise of "0" shows the not-yet-praised icon btnimggood, and any other value shows
	 * btnimggood_d.
	 */
	private void updatePraiseView() {
		try {
			if (this.jsonData.equals("")) {
				return;
			}
			
			JSONObject json  = new JSONObject(this.jsonData);
			JSONArray array = json.getJSONArray("data");
			int dataCount = json.getInt("dataCount");
			
			if (dataCount == 0) {
				return;
			}
			
			JSONObject obj = (JSONObject)array.opt(this.currentPosition); 
			
  			String infoId = obj.getString("informationPraiseNum");
  			String isZan = obj.getString("isPraise");
  			
  			praiseCount.setText(infoId);
  			if (isZan.equals("0")) {
  				praiseIcon.setBackgroundResource(R.drawable.btnimggood);
  			} else {
  				praiseIcon.setBackgroundResource(R.drawable.btnimggood_d);
  			}
		} catch (JSONException e) {
			e.printStackTrace();
		}	
	}
	
	//处理Banner图，从服务器拉至本地处理
	void loadBannerData() {
		// The placeholder bitmap and gallery are created here when missing, so this can run before
		// initGallery has.
		if (bitmapCache == null || bitmapCache.size() == 0) {
		    Bitmap bm = BitmapFactory.decodeResource(getResources(), R.drawable.index_img_loading);
		    bitmapCache.put("background_non_load", bm);
		}
		
		if (gallery == null) {
		    gallery = (IndexGuideGallery) findViewById(R.id.image_wall_gallery);
		    gallery.setActivity(this);
		}
		
		bannerList = new ArrayList();
		
		try {
			JSONObject json  = new JSONObject(this.jsonData);
			JSONArray array = json.getJSONArray("data");
			
			int dataCount = json.getInt("dataCount");
			
			// When dataCount is 0, bannerList stays empty and the cached bannertb rows are kept.
			// Otherwise the table is emptied and one row is inserted per element. A JSONException
			// partway through leaves the rows already inserted and a partial bannerList, which is
			// still shown below.
			if (dataCount != 0) {
				CacheDatabase cacheDb = new CacheDatabase(context);
				cacheDb.deleteRows("bannertb", "", "");   //去掉原来的banner图
				
				for(int i = 0; i < array.length(); i++) {
					JSONObject obj = (JSONObject)array.opt(i); 				
					StoreEntry entry = new StoreEntry(
									obj.getString("indexBannerId"),
									"",
									obj.getString("img"),
									obj.getString("informationId"),
									Integer.parseInt(obj.getString("informationPraiseNum")),
									obj.getString("isPraise")
									);
					bannerList.add(entry);								
					cacheDb = new CacheDatabase(context);
					ContentValues values = new ContentValues();
					values.put("indexBannerId", obj.getString("indexBannerId"));
					values.put("img", obj.getString("img"));
					values.put("infoId", obj.getString("informationId"));
					values.put("type", obj.getString("type"));
					values.put("informationPraiseNum", obj.getString("informationPraiseNum"));
					values.put("isPraise", obj.getString("isPraise"));   
					cacheDb.insert("bannertb", values);   //加载进本地数据库，用于显示
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}	
		
		// An existing adapter is given the new list and set on the gallery again so that it
		// redraws.
		if (adapter == null) {
		    adapter = new GalleryAdapter(this.bannerList, this.activity); //更新Banner图
		} else {
			adapter.updateData(this.bannerList, this.activity);
		}
		
		gallery.setAdapter(adapter);
		
		LinearLayout layout = (LinearLayout)findViewById(R.id.gallery_point_linear);
		// Clearing the dots first keeps their count equal to bannerList's size, with the first dot
		// marked current.
		layout.removeAllViews();
		
		for (int i = 0; i < bannerList.size(); i++){			//添加点
			ImageView point=new ImageView(this);
			if(i == 0) {
				point.setBackgroundResource(R.drawable.feature_point_cur);
			}
			else {
				point.setBackgroundResource(R.drawable.feature_point);
			}
			layout.addView(point);
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_index, menu);
		// The menu is inflated, but returning false stops Android from showing it.
		return false;
	}

	/**
	 * Builds the same dialog as onCreate's update prompt, with the same listeners and back-key
	 * handling.
	 */
	private void showDownloadDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("下载提示")
				.setMessage(SettingsStore.getGxMSG())
				.setPositiveButton("取消", new LogoutConfirmListener(this))
				.setNegativeButton("立即下载", new OpenUrlDialogListener(this)).show().setOnKeyListener(new BackKeyListener(this));
	}
	
	void updateMsgBadge() {
		// Counts of 0 or less hide the badge completely with GONE rather than INVISIBLE; the
		// toolbar's badge is refreshed in both cases.
		int itemCount = ItemCountParser.getCountByType("userNotificationView");
		if (itemCount > 0) {
			msgBadge.setText(itemCount+"");
			msgBadge.setVisibility(View.VISIBLE);
		} else {
			msgBadge.setVisibility(View.GONE);
		}
		
		toolBar.updateMessageBadge();
	}
	/**
	 * Updates the praise view at once, before any server reply. When the entry at currentPosition
	 * has isPraise "0", it sends "1", shows the praised icon and adds one to the shown count, so
	 * "12" becomes 13. Otherwise it sends "0", subtracts one and restores the plain icon. The
	 * shown count must parse as an int.
	 */
	public void zanClick(View view) {
		Log.e("点击", "zan" + currentPosition + view);
		try {
			if (this.jsonData.equals("")) {
				Toast.makeText(context, "您的网络可能很慢,暂时无法跟服务器沟通.", Toast.LENGTH_SHORT).show();
			} else {
				JSONObject json  = new JSONObject(this.jsonData);
				
				JSONArray array = json.getJSONArray("data");
				int dataCount = json.getInt("dataCount");
				if (dataCount == 0) {
					return;
				}
				
				String isPraise = "";
				JSONObject obj = (JSONObject)array.opt(currentPosition);
				String infoId = obj.getString("informationId");
				isPraise = obj.getString("isPraise");
				
				if (isPraise.equals("0")) {
					submitPraiseRequest(infoId, "1");
		  			praiseIcon.setBackgroundResource(R.drawable.btnimggood_d);
		  			
		  			int praiseNum = Integer.parseInt(praiseCount.getText().toString()) + 1;
		  			praiseCount.setText(praiseNum+"");
				} else {
					submitPraiseRequest(infoId, "0");
		  			int praiseNum = Integer.parseInt(praiseCount.getText().toString()) - 1;
		  			praiseCount.setText(praiseNum+"");
		  			praiseIcon.setBackgroundResource(R.drawable.btnimggood);
				}
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}
	
	private ScrollView scrollView;

	/**
	 * Found in onCreate as imageView2 and textView1; updatePraiseView and zanClick write the
	 * banner's praise state into them.
	 */
	ImageView praiseIcon;
	TextView praiseCount;
}
