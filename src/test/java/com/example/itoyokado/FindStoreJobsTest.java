/*
 * Drives FindMeActivity and MarketBusActivity under Robolectric. A test opens the store finder,
 * feeds it a simulated network location fix, and checks the store titles and the single route
 * overlay on the AMap view. For the bus page it starts the screen with a store name and checks the
 * picture rows, their sizing and the big-picture screen that a tap starts. Fixes, tab clicks and
 * arrow clicks all finish on the main looper, so each one is followed by idle() before anything is
 * asserted. waitUntil covers results that arrive later, such as the visit record, loaded pictures
 * and toasts.
 */
package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.overlay.BusRouteOverlay;
import com.amap.api.maps2d.overlay.DrivingRouteOverlay;
import com.amap.api.maps2d.overlay.RouteOverlay;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** J49 find the store and J50 its free bus, against the AMap and server stand-ins. */
public class FindStoreJobsTest extends StandInTest {

	/** Opens the page as the menu does and waits for initPage (it records the visit). */
	private FindMeActivity openFindMe() throws InterruptedException {
		FindMeActivity a = Robolectric.buildActivity(FindMeActivity.class).setup().get();
		// Blocks until the server holds a visit row of this type, so that every test starts acting
		// only after the page has finished its setup request.
		waitUntil(() -> server.find("userRecords", "type", "找到示例商场") != null);
		return a;
	}

	/** A location fix from the device; the route it plans is answered on the main looper. */
	private static void fix(double lat, double lng) {
		Location l = new Location(LocationManager.NETWORK_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lng);
		l.setTime(System.currentTimeMillis());
		// simulateLocation notifies only the listeners already registered with the shadow
		// LocationManager, so a fix must come after the page has been opened.
		shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
		// Without this idle the asserts would still see the titles and overlays from before the
		// fix.
		idle();
	}

	private static void idle() {
		// Runs only the tasks that are already due and leaves the clock alone; delayed posts stay
		// queued, which is why the bus test uses idleFor instead.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String text(Activity a, int id) {
		// Fails with a ClassCastException if the id is not a TextView, and with a
		// NullPointerException if the id is not in the layout.
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * The parameters come in screen order (left, centre, right). Example: after the fix
	 * 30.62,104.095 the title is "锦华店", with "温江店" on the left and "春熙店" on the right.
	 */
	private static void assertStores(FindMeActivity a, String prev, String title, String next) {
		assertEquals(title, text(a, R.id.tvTitle));
		assertEquals(prev, text(a, R.id.textView1));
		assertEquals(next, text(a, R.id.textView2));
	}

	/** The map shows one route of this kind, ending at the store. */
	private static void assertRoute(FindMeActivity a, Class<?> kind, double lat, double lng) {
		List<RouteOverlay> routes = ((MapView) a.findViewById(R.id.map)).getMap().getOverlays();
		// A count of exactly 1 catches a route left over from an earlier tab or store.
		assertEquals(1, routes.size());
		assertTrue(kind.isInstance(routes.get(0)));
		// The overlay's second marker is taken as the route's end. It must match the store's
		// coordinates within 1e-6 degrees.
		LatLng end = routes.get(0).getMarkers().get(1).getPosition();
		assertEquals(lat, end.latitude, 1e-6);
		assertEquals(lng, end.longitude, 1e-6);
	}

	@Test
	public void nearestStoreAndItsRouteShowAndTabsAndArrowsChangeThem() throws Exception {
		FindMeActivity a = openFindMe();
		fix(30.62, 104.095);
		assertStores(a, "温江店", "锦华店", "春熙店");
		// No tab has been clicked yet, so a bus route is the kind drawn by default.
		assertRoute(a, BusRouteOverlay.class, 30.621979, 104.097412);

		// Switching tabs replans from the same fix to the same store, so only the overlay class
		// changes.
		a.findViewById(R.id.imagebtn_roadsearch_tab_driving).performClick();
		idle();
		assertRoute(a, DrivingRouteOverlay.class, 30.621979, 104.097412);
		// The driving tab stays selected across arrow clicks, so the route to the next store,
		// "春熙店", is also a driving route, ending at that store's coordinates.
		a.clickb4(null);
		idle();
		assertStores(a, "锦华店", "春熙店", "建设路店");
		assertRoute(a, DrivingRouteOverlay.class, 30.655218, 104.078751);
		a.clickb1(null);
		idle();
		assertStores(a, "温江店", "锦华店", "春熙店");

		// Opens the free bus page for the titled store and passes its name as the "id" extra.
		a.clickb3(null);
		Intent bus = shadowOf(a).getNextStartedActivity();
		assertEquals(MarketBusActivity.class.getName(), bus.getComponent().getClassName());
		assertEquals("锦华店", bus.getStringExtra("id"));
	}

	@Test
	public void busPageShowsTheStoresPicturesAndATapOpensTheBigOne() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketBusActivity.class).putExtra("id", "春熙店");
		MarketBusActivity a = Robolectric.buildActivity(MarketBusActivity.class, intent).setup().get();
		LinearLayout datas = a.findViewById(R.id.datas);
		// Two rows are expected for this store. The wait is needed because the rows are added
		// after the request returns.
		waitUntil(() -> datas.getChildCount() == 2);
		assertEquals("免费Bus - 春熙店", text(a, R.id.tvTitle));
		ContentImagessssView second = (ContentImagessssView) datas.getChildAt(1);
		waitUntil(() -> second.image.getDrawable() instanceof BitmapDrawable);
		assertEquals(640, ((BitmapDrawable) second.image.getDrawable()).getBitmap().getWidth());
		// Advancing the clock 100 ms runs the delayed post that sizes the image view after its
		// bitmap loads.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		int width = second.image.getLayoutParams().width;
		assertTrue(width > 0);
		// The height keeps a 1280:1600 ratio to the width, using integer division. Example: a
		// width of 480 gives 480*1600/1280 = 600.
		assertEquals(width * 1600 / 1280, second.image.getLayoutParams().height);

		second.performClick();
		idle();
		Intent big = shadowOf(a).getNextStartedActivity();
		assertEquals(ShowBigPicActivity.class.getName(), big.getComponent().getClassName());
		assertEquals("files/img/bus_chunxi_2.png", big.getStringExtra("url"));
	}

	/** The stores are sorted by their distance from the first fix: next steps through them nearest first. */
	@Test
	public void nextStepsThroughTheStoresByDistanceAndTheListPicksOne() throws Exception {
		FindMeActivity a = openFindMe();
		fix(30.657, 104.080);
		// This is the distance order from the fix. The seventh entry checks that "next" wraps from
		// the farthest store back to the nearest.
		for (String store : new String[] {"春熙店", "建设路店", "锦华店", "双楠店", "高新店", "温江店", "春熙店"}) {
			assertEquals(store, text(a, R.id.tvTitle));
			a.clickb4(null);
			idle();
		}
		a.clickb2(null);
		// The list follows the same distance order, so item 4 is "高新店", the fifth nearest, shown
		// with its neighbours "双楠店" and "温江店".
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
		idle();
		assertStores(a, "双楠店", "高新店", "温江店");
		// The route is a bus route because the tab was never changed in this test.
		assertRoute(a, BusRouteOverlay.class, 30.550362, 104.044266);
	}

	/** No route is a message: none before a fix, no bus out of town. A result after Back draws nothing. */
	@Test
	public void routeMessagesAndALateResult() throws Exception {
		FindMeActivity a = openFindMe();
		a.findViewById(R.id.imagebtn_roadsearch_tab_walk).performClick();
		idle();
		// Before any fix a walking search cannot run, so the page shows the error toast with code
		// 24 instead of a route.
		assertEquals("未知错误，请稍后重试!错误码为24", ShadowToast.getTextOfLatestToast());

		a.findViewById(R.id.imagebtn_roadsearch_tab_transit).performClick();
		// The transit tab is chosen first, so the search from a point far from every store asks
		// for a bus, finds none, and leaves the map without an overlay.
		fix(39.9, 116.4);
		assertEquals("对不起，没有搜索到相关数据！", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((MapView) a.findViewById(R.id.map)).getMap().getOverlays().size());

		a.findViewById(R.id.imagebtn_roadsearch_tab_driving).performClick();
		// The driving search is still pending when Back is pressed; idle then delivers its result
		// to a finishing page, and the test passes only if that delivery does not throw.
		a.onBackPressed();
		idle();
		assertTrue(a.isFinishing());
	}

	@Test
	public void busPageWithoutPicturesOrStoreSaysSo() throws Exception {
		// Each case pairs an "id" with the toast expected: a store with no pictures, and an empty
		// id.
		for (String[] c : new String[][] {{"温江店", "暂时没有此信息"}, {"", "数据获取失败"}}) {
			Intent intent = new Intent(RuntimeEnvironment.getApplication(), MarketBusActivity.class).putExtra("id", c[0]);
			MarketBusActivity a = Robolectric.buildActivity(MarketBusActivity.class, intent).setup().get();
			waitUntil(() -> c[1].equals(ShadowToast.getTextOfLatestToast()));
			// In both cases the picture container must stay empty.
			assertEquals(0, ((LinearLayout) a.findViewById(R.id.datas)).getChildCount());
		}
	}
}
