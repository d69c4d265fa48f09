package com.example.itoyokado;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.widget.ScrollView;

import org.robolectric.RuntimeEnvironment;

import com.example.data.AppConfig;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import stub.server.StoreServer;

/**
 * Base of the app's tests: a device with an SD card and an IMEI, the SOAP stand-in on
 * 127.0.0.1 with AppConfig pointed at it, and no screens left over from an earlier test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
	/** The device's SD card: one for every test, as the app keeps its paths from the first use on. */
	private static Path sdcard;
	protected StoreServer server;

	@Before
	public void startStandIn() throws Exception {
		if (sdcard == null) {
			sdcard = Files.createTempDirectory("sdcard");
		}
		ShadowEnvironment.setExternalStorageDirectory(sdcard);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		Context app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		server = new StoreServer(0).start();
		AppConfig.baseUrl = server.baseUrl();
		AppConfig.webServiceUrl = server.serviceUrl();
		ActivityStackManager.activityStack = null;
		ActivityStackManager.currentActivity = null;
	}

	@After
	public void stopStandIn() {
		server.stop();
	}

	/** A finger's drag on a pull-to-refresh view from one height to another, once its header or footer has slid back. */
	protected static void pull(PullToRefreshBase view, float from, float to) throws InterruptedException {
		for (int i = 0; i < 100 && view.getScrollY() != 0; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
			Thread.sleep(16);
		}
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100, from + (to - from) * i / 10, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, to, 0));
	}

	/** Pulls a list up past its last row as a finger does: scrolled to the end of the rows, then dragged up. */
	protected static void pullUp(PullToRefreshBase list) throws InterruptedException {
		shadowOf(Looper.getMainLooper()).idle();
		ScrollView rows = (ScrollView) list.getRefreshableView();
		rows.scrollTo(0, rows.getChildAt(0).getHeight());
		pull(list, list.getHeight() - 5, 5);
	}

	/** The message of the alert dialog showing last, or "". */
	protected static String message() {
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null || !d.isShowing() ? "" : String.valueOf(shadowOf(d).getMessage());
	}

	/** Runs the main looper, letting executor work post back, until cond holds (10 s at most). */
	protected static void waitUntil(BooleanSupplier cond) throws InterruptedException {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			if (cond.getAsBoolean()) {
				return;
			}
			Thread.sleep(10);
		}
		throw new AssertionError("condition not reached in 10 s");
	}
}
