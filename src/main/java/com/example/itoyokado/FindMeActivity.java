/*
 * Shows a map that follows the device location and routes the user to one of six fixed stores,
 * held in a list of [name, latitude, longitude] rows. On the first location fix, onLocationChanged
 * measures the straight-line distance from the fix to every store and sorts the list. The first
 * store after sorting becomes the title. planRoute then runs an asynchronous bus, drive or walk
 * search from the fix to that store. Each route callback draws the first path returned. The title
 * text is the key for the current store: the previous/next labels, the picker dialog and the
 * neighbour buttons all look stores up by name, and they share startPoint, endPoint and travelMode
 * with the routing code.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.AMap.InfoWindowAdapter;
import com.amap.api.maps2d.AMap.OnMarkerClickListener;
import com.amap.api.maps2d.AMapUtils;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MyLocationStyle;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.maps2d.overlay.WalkRouteOverlay;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.RouteSearch.OnRouteSearchListener;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.crashdownload.ConvertUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Acts as its own location source, location listener, marker handler and route-search listener, so
 * the map and SDK call back into this one instance.
 */
public class FindMeActivity extends BaseActivity implements
		AMapLocationListener, InfoWindowAdapter,
		OnMarkerClickListener, LocationSource,
		OnRouteSearchListener {
	
	/**
	 * Set in onCreate; the lifecycle forwards and the map setup return early or do nothing while
	 * it is null.
	 */
	private MapView mapView;
	private AMap aMap;

	/**
	 * Created lazily in activate and released in deactivate, so at most one set of location
	 * updates runs at a time.
	 */
	private LocationManagerProxy locationManager;
	/**
	 * Listener handed over by the map in activate; each fix is forwarded to it so the map draws
	 * the position dot.
	 */
	private LocationSource.OnLocationChangedListener locationChangedListener;
	
	private ImageButton toolbarButton;
	Button transitButton;
	Button drivingButton;
	Button walkButton;
	private RouteSearch routeSearch;
	private BusRouteResult busRouteResult;
	private DriveRouteResult driveRouteResult;
	private WalkRouteResult walkRouteResult;
	
	// 1 = 公交, 2 = 自驾, 3 = 步行
	int travelMode = 1;
	/**
	 * Sub-mode values passed unchanged to the bus, drive and walk queries in planRoute; the tab
	 * methods set them.
	 */
	int busMode  =  0;
	int driveMode = 0;
	int walkMode =  0;
	/**
	 * Stays null until the first location callback, and is overwritten on every later fix, so a
	 * route always starts from the latest known position.
	 */
	LatLonPoint startPoint = null;
	LatLonPoint endPoint = null;
	private PoiSearch.Query poiQuery;
	private ProgressDialog progressDialog3 = null;
	
	private TextView prevStationLabel;
	private TextView nextStationLabel;
	
	TextView titleView;
	/**
	 * Raw list of raw lists: index 0 is the store name, 1 and 2 are latitude and longitude as
	 * Doubles, and sortStationsByDistance appends a Float distance at index 3.
	 */
	List stations;
	
	 /**
	  * Makes the sort-and-route step in onLocationChanged run for the first fix only; later fixes
	  * just move the dot and startPoint.
	  */
	 private Boolean firstFix = true;

    
	/**
	 * Stops location updates and tears down the map before the default back handling. With aMap
	 * set to null, route results that arrive later skip their drawing step.
	 */
	@Override 
	public void onBackPressed () { 
		
		
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();
		}
		locationManager = null;

		// 释放地图对象
		if (mapView != null) {
			// 清除map上所有元素
			mapView.removeAllViews();
			mapView.onDestroy();
			mapView = null;
		}
		if (aMap != null) {
			aMap.clear();
			aMap = null;
		}

		// 释放定位
		if (locationChangedListener != null) {
			locationChangedListener = null;
		}

		if (locationChangedListener != null) {
			locationChangedListener = null;
		}
		if (locationManager != null) {
			locationManager.destory();
			locationManager = null;
		}
		
				super.onBackPressed();   
	}

	
	/**
	 * Straight-line distance in metres between two coordinates, not the route length.
	 */
	private static float distanceBetween(LatLng fromAsLatLng, LatLng toAsLatLng) {
		return AMapUtils.calculateLineDistance(fromAsLatLng, toAsLatLng);
	}
 
	
	private void sortStationsByDistance(LatLng curpos) {
		// get the distance between current location and each item
		for (int i = 0; i < stations.size(); i++) {
			List item = (List) stations.get(i);
 
			LatLng targetposition = new LatLng(ConvertUtils.toDouble(
					item.get(1).toString()), ConvertUtils.toDouble(
							item.get(2).toString()));

			// Appends rather than sets, so each call adds another element to every row; firstFix
			// keeps this to a single call.
			item.add(Float.valueOf(AMapUtils.calculateLineDistance(curpos, targetposition)));
			
			Log.e("距离", String.valueOf(AMapUtils.calculateLineDistance(curpos, targetposition)) +"|"+curpos);
			
		}
		// sort the list by comparator
		RowComparator comp = new RowComparator(this);
		// Sorts the shared list in place, so index 0 afterwards is the store that startInitTask
		// routes to and every later index lookup uses the new order.
		Collections.sort(stations, comp);

		// plan the route to the nearest station.
		 startInitTask();
	}

	 
	
	private void startInitTask() {

		
		// Relies on the list being sorted just before; the title set here is the key
		// updateNeighbourLabels searches for.
		List nearestStation = (List) stations.get(0);
		titleView.setText(nearestStation.get(0).toString());
		
		
		 endPoint = new LatLonPoint(ConvertUtils.toDouble(
				nearestStation.get(1).toString()), ConvertUtils.toDouble(
						nearestStation.get(2).toString()));
		
		// 根据当前店名显示上一个下一个店名
		updateNeighbourLabels();
		
		// refresh map
		planRoute(startPoint, endPoint);

	}

 
	
	/**
	 * 显示上一个下一个店名
	 */
	final void updateNeighbourLabels() {
		// 获取当前店名，在列表中找索引。
		int currentIndex = 0;
		// Finds the current store by matching names against the title text; if no row matches, the
		// index stays 0. The neighbours wrap around: with six stores, index 0 gives previous 5 and
		// next 1, and index 5 gives previous 4 and next 0.
		for(int i=0; i< stations.size(); i++){
			List item = (List)stations.get(i);
			if (item.get(0).toString().equals(titleView.getText().toString())) {
				currentIndex = i;
				break;
			}
		}
		// 如果越界显示头尾
		int previousStationIndex = currentIndex -1;
		if (previousStationIndex < 0) {
			previousStationIndex = stations.size() -1;
		}
		int nextStationIndex = currentIndex +1;
		// With a single store, both neighbours wrap back to the current store itself.
		if (nextStationIndex > stations.size() -1) {
			nextStationIndex = 0;
		}
		
		List obj0 = (List) stations.get(previousStationIndex);
		prevStationLabel.setText(obj0.get(0).toString());
		List obj1 = (List) stations.get(nextStationIndex);
		nextStationLabel.setText(obj1.get(0).toString());
	}
	
	/**
	 * Receives the results of the asynchronous store searches below.
	 */
	private PoiSearch.OnPoiSearchListener poiSearchListener = new FindMePoiSearchListener(this);
	
	/**
	 * Shows a toast, then starts an asynchronous keyword search limited to one city, asking for
	 * page 0 with at most 20 results. Results arrive in poiSearchListener, not here.
	 */
	private void searchNearbyMall() {

		Toast.makeText(context, "正在搜索附近的伊藤洋华堂", Toast.LENGTH_SHORT)
				.show();

		// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
		poiQuery = new PoiSearch.Query("伊藤洋华堂", "商场", "成都");
		// 设置每页最多返回多少条poiitem
		poiQuery.setPageSize(20);
		// 设置查第一页
		poiQuery.setPageNum(0);

		PoiSearch poiSearch = new PoiSearch(context, poiQuery);
		// 设置查询监听器
		poiSearch.setOnPoiSearchListener(poiSearchListener);
		// 开始搜索
		poiSearch.searchPOIAsyn();
	}

    /**
     * Same query, page and listener as searchNearbyMall.
     */
    private void searchNearbyMallRetry() {

		Toast.makeText(context, "正在搜索附近的伊藤洋华堂", Toast.LENGTH_SHORT)
				.show();

		// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
		poiQuery = new PoiSearch.Query("伊藤洋华堂", "商场", "成都");
		// 设置每页最多返回多少条poiitem
		poiQuery.setPageSize(20);
		// 设置查第一页
		poiQuery.setPageNum(0);

		PoiSearch poiSearch = new PoiSearch(context, poiQuery);
		// 设置查询监听器
		poiSearch.setOnPoiSearchListener(poiSearchListener);
		// 开始搜索
		poiSearch.searchPOIAsyn();
	}

    /**
     * Same query, page and listener as searchNearbyMall.
     */
    private void searchNearbyMallFallback() {

		Toast.makeText(context, "正在搜索附近的伊藤洋华堂", Toast.LENGTH_SHORT)
				.show();

		// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
		poiQuery = new PoiSearch.Query("伊藤洋华堂", "商场", "成都");
		// 设置每页最多返回多少条poiitem
		poiQuery.setPageSize(20);
		// 设置查第一页
		poiQuery.setPageNum(0);

		PoiSearch poiSearch = new PoiSearch(context, poiQuery);
		// 设置查询监听器
		poiSearch.setOnPoiSearchListener(poiSearchListener);
		// 开始搜索
		poiSearch.searchPOIAsyn();
	}
    
	/**
	 * 显示进度框
	 */
	private void showProgress() {
		// Reuses one dialog instance across searches; planRoute shares the same field.
		if (progressDialog3 == null) {
			progressDialog3 = new ProgressDialog(this);
		}
		progressDialog3.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog3.setIndeterminate(false);
		progressDialog3.setCancelable(true);
		progressDialog3.setMessage("正在搜索");
		// Any exception from show is swallowed, so the search continues without a visible spinner.
		try {
			progressDialog3.show();
		} catch (Exception e) {

		}
	}

	/**
	 * 隐藏进度框
	 */
	private void hideProgress() {
		// Does nothing if no dialog was ever created; dismiss exceptions are swallowed.
		if (progressDialog3 != null) {
			try {
				progressDialog3.dismiss();
			} catch (Exception e) {

			}
		}
	}

	/**
	 * 激活公交tab
	 */

	void firstThrough() {
		// Selects the bus tab: mode 1 with bus sub-mode 0, and swaps the three button backgrounds
		// so only the bus one is on. No new route search starts here.
		travelMode = 1;
		busMode = 0;
		drivingButton.setBackgroundResource(R.drawable.mode_driving_off);
		transitButton.setBackgroundResource(R.drawable.mode_transit_on);
		walkButton.setBackgroundResource(R.drawable.mode_walk_off);
	}

	/**
	 * 激活自驾tab
	 */

	void secondThrough() {
		// Selects the drive tab: mode 2 with drive sub-mode 1, used by the next planRoute call.
		travelMode = 2;
		driveMode = 1;
		drivingButton.setBackgroundResource(R.drawable.mode_driving_on);
		transitButton.setBackgroundResource(R.drawable.mode_transit_off);
		walkButton.setBackgroundResource(R.drawable.mode_walk_off);
	}

	/**
	 * 激活步行tab
	 */

	void thirdThrough() {
		// Selects the walk tab: mode 3 with walk sub-mode 1, used by the next planRoute call.
		travelMode = 3;
		walkMode = 1;
		drivingButton.setBackgroundResource(R.drawable.mode_driving_off);
		transitButton.setBackgroundResource(R.drawable.mode_transit_off);
		walkButton.setBackgroundResource(R.drawable.mode_walk_on);
	}

	/**
	 * 按钮点击监听器
	 */
	private View.OnClickListener tabClickListener = new FindMeTabClickListener(this);

	/**
	 * 绑定显示marker信息窗口和点击marker监听器
	 */

	private void bindMapListeners() {

		// Must run after aMap is obtained, because both registrations go to the map object.
		aMap.setOnMarkerClickListener(this);// 添加点击marker监听事件
		aMap.setInfoWindowAdapter(this);// 添加显示infowindow监听事件
	}

	@Override
	public boolean onMarkerClick(Marker marker) {

		// Toggles the info window. The method returns true only after hiding, marking the click as
		// handled; after showing it returns false, so the map's default click handling still runs.
		if (marker.isInfoWindowShown()) {
			marker.hideInfoWindow();
			return true;
		} else {
			marker.showInfoWindow();
		}
		return false;
	}

	/**
	 * 初始化高德地图
	 */
	private void initMapAndLocate() {

		// The null check makes the map setup run once, even if this method and initPage both run.
		if (aMap == null) {
			if (mapView == null) {
				// Without a map view the method returns before submitting the background task.
				return;
			}
			aMap = mapView.getMap();
			bindMapListeners();

			// Route results come back through the three on*RouteSearched callbacks of this
			// activity.
			routeSearch = new RouteSearch(this);
			routeSearch.setRouteSearchListener(this);

			// 自定义系统定位小蓝点
			MyLocationStyle myLocationStyle = new MyLocationStyle();
			myLocationStyle
					.myLocationIcon(BitmapDescriptorFactory
							.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
			myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
			myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
			myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
			// 将自定义的 myLocationStyle 对象添加到地图上
			LatLng pos = new LatLng(30.657591, 104.065933);

			// Starts the camera at a fixed point at zoom 18 until a location fix arrives.
			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 18));// 设置地图中心点和缩放级别。
			aMap.setMyLocationStyle(myLocationStyle);
			aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

			// Registering this class as the location source and enabling the location layer is
			// what makes the map call activate and start updates.
			aMap.setLocationSource(this);// 设置定位资源
			aMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示
			aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		}
		
		// Submitted on every call, even when the map setup was already done.
		executor.submit(new FindMeHotelTask(this));
		
		
	}

	/**
	 * Returning null from both adapter methods lets the map use its default info window.
	 */
	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}
	
	
	/**
	 * Submits the same background task as initPage.
	 */
	private void runInBackground() {
	    executor.submit(new FindMeHotelTask(this));
	} 
	

	/**
	 * Repeats the styling and camera setup from initMapAndLocate without the null guard, so aMap
	 * must already be set.
	 */
	private void configureMap() {

		// 自定义系统定位小蓝点
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle
				.myLocationIcon(BitmapDescriptorFactory
						.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
		myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
		myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
		myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
		// 将自定义的 myLocationStyle 对象添加到地图上
		LatLng pos = new LatLng(30.657591, 104.065933);

		aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 18));// 设置地图中心点和缩放级别。
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

		aMap.setLocationSource(this);// 设置定位资源
		aMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示
		aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

	}
	
	
	/**
	 * Wires the map view and buttons and builds the store list. The map itself is obtained later
	 * in initPage.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_me);
		
		mapView = (MapView) findViewById(R.id.map);
		// The map view needs the saved state and the lifecycle calls forwarded below.
		mapView.onCreate(savedInstanceState);

		transitButton = (Button) findViewById(R.id.imagebtn_roadsearch_tab_transit);
		transitButton.setOnClickListener(tabClickListener);
		drivingButton = (Button) findViewById(R.id.imagebtn_roadsearch_tab_driving);
		drivingButton.setOnClickListener(tabClickListener);
		walkButton = (Button) findViewById(R.id.imagebtn_roadsearch_tab_walk);
		walkButton.setOnClickListener(tabClickListener);
		// Labels for the previous and next store names; clickb1 and clickb4 read them back as
		// lookup keys.
		prevStationLabel = (TextView) findViewById(R.id.textView1);
		nextStationLabel = (TextView) findViewById(R.id.textView2);
		// Its text is the name of the currently selected store.
		titleView = (TextView)findViewById(R.id.tvTitle);


		// 准备站点列表
		stations = new ArrayList();
		
		// Each row is name, latitude, longitude; sortStationsByDistance later adds a distance.
		List station1 = new ArrayList();
		station1.add("春熙店");
		station1.add(30.655218);
		station1.add(104.078751);
		stations.add(station1);
		
		List station2 = new ArrayList();
		station2.add("双楠店");
		station2.add(30.645920);
		station2.add(104.021111);
		stations.add(station2);

		List station3 = new ArrayList();
		station3.add("锦华店");
		station3.add(30.621979);
		station3.add(104.097412);
		stations.add(station3); 
		
		List station4 = new ArrayList();
		station4.add("建设路店");
		station4.add(30.671654);
		station4.add(104.109268);
		stations.add(station4); 
		
		List station5 = new ArrayList();
		station5.add("高新店");
		station5.add(30.550362);
		station5.add(104.044266);
		stations.add(station5); 
		
		List station6 = new ArrayList();
		station6.add("温江店");
		station6.add(30.686247);
		station6.add(103.864319);
		stations.add(station6); 
		
	} 
	
 
	

	/**
	 * Forwards resume, pause and state saving to the map view, skipping them if the view was
	 * released.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		if (mapView != null) {
			mapView.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mapView != null) {
			mapView.onPause();
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (mapView != null) {
			mapView.onSaveInstanceState(outState);
		}
	}

    
	/**
	 * Same one-time map setup as initMapAndLocate, followed by the background task; it returns
	 * early, with no task, when there is no map view.
	 */
	@Override
	public final void initPage() {
		super.initPage();
		hideLoading();
		Toast.makeText(context, "正在定位", Toast.LENGTH_SHORT).show();
		
	 	if (aMap == null) {
			if (mapView == null) {
				return;
			}
			aMap = mapView.getMap();
			bindMapListeners();

			routeSearch = new RouteSearch(this);
			routeSearch.setRouteSearchListener(this);

			// 自定义系统定位小蓝点
			MyLocationStyle myLocationStyle = new MyLocationStyle();
			myLocationStyle
					.myLocationIcon(BitmapDescriptorFactory
							.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
			myLocationStyle.strokeColor(Color.BLACK);// 设置圆形的边框颜色
			myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));// 设置圆形的填充颜色
			myLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
			// 将自定义的 myLocationStyle 对象添加到地图上
			LatLng pos = new LatLng(30.657591, 104.065933);

			aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(pos, 18));// 设置地图中心点和缩放级别。
			aMap.setMyLocationStyle(myLocationStyle);
			aMap.moveCamera(CameraUpdateFactory.zoomTo(18));

			aMap.setLocationSource(this);// 设置定位资源
			aMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示
			aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
		}
		
		executor.submit(new FindMeHotelTask(this));
		
	}

	/**
	 * 开始进行路线搜索
	 * 
	 */
	public final void planRoute(LatLonPoint startPoint, LatLonPoint endPoint) {
		// 显示进度框
		if (progressDialog3 == null) {
			// Shows the shared spinner; each route callback hides it when its result arrives.
			progressDialog3 = new ProgressDialog(this);
		}
		progressDialog3.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog3.setIndeterminate(false);
		progressDialog3.setCancelable(true);
		progressDialog3.setMessage("正在搜索");
		try {
			progressDialog3.show();
		} catch (Exception e) {

		}

		Toast.makeText(context, "正在规划路径", Toast.LENGTH_SHORT).show();

		// Wraps the start and the store into a single query argument. startPoint is null until the
		// first fix, so the buttons pass whatever value it holds at that moment.
		final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
				startPoint, endPoint);

		// Reads the field once; only values 1, 2 and 3 issue a search, each answered by its own
		// callback.
		int travelMode = this.travelMode;
		if (travelMode == 1) {

			// Bus search in the given city with the current bus sub-mode; the final 0 leaves out
			// night buses.
			RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(
					fromAndTo, busMode, "成都", 0);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市，第四个参数表示是否计算夜班车，0表示不计算
			routeSearch.calculateBusRouteAsyn(query);

		} else if (travelMode == 2) {
			// Drive search with no waypoints, no avoided areas and an empty avoided road.
			RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(
					fromAndTo, driveMode, null, null, "");// 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
			routeSearch.calculateDriveRouteAsyn(query);// 异步路径规划驾车模式查询
		} else if (travelMode == 3) {

			// Walk search with the current walk sub-mode.
			RouteSearch.WalkRouteQuery query = new RouteSearch.WalkRouteQuery(
					fromAndTo, walkMode);
			routeSearch.calculateWalkRouteAsyn(query);// 异步路径规划步行模式查询
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the map's listener and stops location updates before the map view is destroyed.
		deactivate();
		if (mapView != null) {
			mapView.onDestroy();
		}

	}

	/**
	 * Draws the first bus path when rCode is 0 and at least one path exists. Codes 27 and 32 get a
	 * network message and a key message; any other code is shown with its number.
	 */
	@Override
	public void onBusRouteSearched(BusRouteResult result, int rCode) {
		// Hidden before the result is checked, so a failed search also clears the spinner.
		hideProgress();
		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				busRouteResult = result;
				BusPath busPath = busRouteResult.getPaths().get(0);
				if(aMap != null){
					// Clears every overlay, so the previous route disappears before the new one is
					// added.
					aMap.clear();// 清理地图上的所有覆盖物
					BusRouteOverlay busRouteOverlay = new BusRouteOverlay(this,
							aMap, busPath, busRouteResult.getStartPos(),
							busRouteResult.getTargetPos());
					// The overlay is new, so removeFromMap has nothing to remove before addToMap
					// draws the path; zoomToSpan then fits the camera to the route.
					busRouteOverlay.removeFromMap();
					busRouteOverlay.addToMap();
					busRouteOverlay.zoomToSpan();
				}
			} else {
				ToastUtils.show(context,"对不起，没有搜索到相关数据！");
			}
		} else if (rCode == 27) {
			ToastUtils.show(context,"搜索失败,请检查网络连接！");
		} else if (rCode == 32) {
			ToastUtils.show(context,"key验证无效！");
		} else {
			ToastUtils.show(context,"未知错误，请稍后重试!错误码为" + rCode);
		}
	}

	/**
	 * Same handling as the bus callback, applied to the first driving path.
	 */
	@Override
	public void onDriveRouteSearched(DriveRouteResult result, int rCode) {
		hideProgress();
		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				driveRouteResult = result;
				DrivePath drivePath = driveRouteResult.getPaths().get(0);
				if(aMap != null){
				aMap.clear();// 清理地图上的所有覆盖物
				DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
						this, aMap, drivePath, driveRouteResult.getStartPos(),
						driveRouteResult.getTargetPos());
				drivingRouteOverlay.removeFromMap();
				drivingRouteOverlay.addToMap();
				drivingRouteOverlay.zoomToSpan();
				}
			} else {
				ToastUtils.show(context,"对不起，没有搜索到相关数据！");
			}
		} else if (rCode == 27) {
			ToastUtils.show(context,"搜索失败,请检查网络连接！");
		} else if (rCode == 32) {
			ToastUtils.show(context,"key验证无效！");
		} else {
			ToastUtils.show(context,"未知错误，请稍后重试!错误码为" + rCode);
		}
	}

	/**
	 * Same handling as the bus callback, applied to the first walking path.
	 */
	@Override
	public void onWalkRouteSearched(WalkRouteResult result, int rCode) {
		hideProgress();
		if (rCode == 0) {
			if (result != null && result.getPaths() != null
					&& result.getPaths().size() > 0) {
				walkRouteResult = result;
				WalkPath walkPath = walkRouteResult.getPaths().get(0);
				if(aMap != null){
				aMap.clear();// 清理地图上的所有覆盖物
				WalkRouteOverlay walkRouteOverlay = new WalkRouteOverlay(this,
						aMap, walkPath, walkRouteResult.getStartPos(),
						walkRouteResult.getTargetPos());
				walkRouteOverlay.removeFromMap();
				walkRouteOverlay.addToMap();
				walkRouteOverlay.zoomToSpan();
				}
			} else {
				ToastUtils.show(context,"对不起，没有搜索到相关数据！");
			}
		} else if (rCode == 27) {
			ToastUtils.show(context,"搜索失败,请检查网络连接！");
		} else if (rCode == 32) {
			ToastUtils.show(context,"key验证无效！");
		} else {
			ToastUtils.show(context,"未知错误，请稍后重试!错误码为" + rCode);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_find_me, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;  
	}
	
	/**
	 * These four callbacks satisfy the listener interface and are left empty; fixes are handled in
	 * the AMapLocation overload below.
	 */
	@Override
    public void onLocationChanged(Location location) {    
      
    }    
	@Override
    public void onProviderDisabled(String provider) {    
      
    }    
	@Override
    public void onProviderEnabled(String provider) {    
      
    }    
	@Override
    public void onStatusChanged(String provider, int status, Bundle extras) {    
      
    }    
   	/**
	 * 定位结果回调
	 */
	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Ignores callbacks after deactivate has cleared the listener, and ignores null fixes.
		if (locationChangedListener != null && amapLocation != null) {
			locationChangedListener.onLocationChanged(amapLocation);// 显示系统小蓝点

			// Updated on every fix, so later button presses route from the newest position.
			startPoint = new LatLonPoint(amapLocation.getLatitude(),
					amapLocation.getLongitude());

			// 载入之后，立刻进行距离排序，并Navigate到最近。
			if (firstFix) {
				// Cleared before sorting, so a second fix cannot add another distance element to
				// each row.
				firstFix = false;

				LatLng curpos = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
				sortStationsByDistance(curpos);

			}
		}
	}
    
	/**
	 * Called by the map when the location layer is enabled; the null check stops a second set of
	 * updates from being requested. Updates use the network provider, at most every 2000 ms and
	 * every 10 m of movement.
	 */
	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		this.locationChangedListener = listener;
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
			/*
			 * 第一个参数是定位provider，第二个参数时间最短是2000毫秒，第三个参数距离间隔单位是米，第四个参数是定位监听者
			 */
			locationManager.requestLocationUpdates("lbs", 2000, 10, this);
		}
	}

	@Override
	public void deactivate() {
		// Clearing the listener makes onLocationChanged drop fixes that are still in flight.
		locationChangedListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();
		}
		locationManager = null;
	}

	// goto previous station
	public void clickb1(View view) {
		// Moves to the store named in the previous label. If no row matches, index 0 is used. The
		// title is then set, the neighbour labels are refreshed from it, and a route is planned
		// from the last fix.
		List nextStationContainer = null;

		// Get current index of the station
		int nextIndex = 0;
		// Matches by name, so two stores with the same name would resolve to the first one.
		for(int i =0; i< stations.size();i++){
			List item = (List)stations.get(i);
			if (item.get(0).toString().equals(prevStationLabel.getText().toString())) {
				nextIndex = i;
				break;
			}
		}
 
		// Get instance of the station
		nextStationContainer = (List) stations.get(nextIndex);
		
		// Set navi title to the station name
		titleView.setText(nextStationContainer.get(0).toString());
		
		// 根据当前店名显示上一个下一个店名
		updateNeighbourLabels();

		// start navigate.
		endPoint = new LatLonPoint(ConvertUtils.toDouble(
				nextStationContainer.get(1).toString()), ConvertUtils.toDouble(
						nextStationContainer.get(2).toString())); 
		
		// Uses the current travelMode, so the route type is whatever tab was last selected.
		planRoute(startPoint, endPoint);
	}
	
	
	// Select travel point from the station list.
	public void clickb2(View view) {
 
		// Builds the store names in current list order, sorted or not, for a single-choice dialog.
		final List items = new ArrayList();

		for (int i = 0; i < stations.size(); i++) {
			List item = (List) stations.get(i);

			items.add(item.get(0).toString());

		}
		final String[] finalItems = new String[items.size()];
		items.toArray(finalItems);

		AlertDialog.Builder b = new AlertDialog.Builder(context);
		b.setTitle("请选择"); 
		b.setIcon(android.R.drawable.ic_dialog_info);
		// Item 0 is preselected; the chosen store is handled by FindMeCityClickListener.
		b.setSingleChoiceItems(finalItems, 0, new FindMeCityClickListener(this));

		// A null listener means Cancel only closes the dialog.
		b.setNegativeButton("取消", null);

		b.show();
	}

	
	/**
	 * 调用商场公交页面
	 * @param view
	 */
	public void clickb3(View view) {

		// Passes the current store name as "id" and starts the next screen for a result with
		// request code 10.
		Bundle args = new Bundle();
		args.putString("id", titleView.getText().toString());

		app.prepareNavigation();
		ActivityStackManager.startActivityForResult(activity,
				MarketBusActivity.class, args,
				10);
	}

	// goto next station
	public void clickb4(View view) {

		// Mirror of clickb1 using the next label: it looks up the store by name, falls back to
		// index 0, updates the title and labels, and plans a route from the last fix.
		List nextStationContainer = null;

		// Get current index of the station
		int nextIndex = 0;
		for(int i =0; i< stations.size();i++){
			List item = (List)stations.get(i);
			if (item.get(0).toString().equals(nextStationLabel.getText().toString())) {
				nextIndex = i;
				break;
			}
		}
 

		// Get instance of the station
		nextStationContainer = (List) stations.get(nextIndex);

		// Set navi title to the station name
		titleView.setText(nextStationContainer.get(0).toString());
		
		// 根据当前店名显示上一个下一个店名
		updateNeighbourLabels();

		// start navigate.
		endPoint = new LatLonPoint(ConvertUtils.toDouble(
				nextStationContainer.get(1).toString()), ConvertUtils.toDouble(
						nextStationContainer.get(2).toString())); 
		
		planRoute(startPoint, endPoint);

	}
}
