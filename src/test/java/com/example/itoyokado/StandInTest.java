package com.example.itoyokado;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ScrollView;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import com.example.data.AppConfig;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

	/** Pulls a list up past its last row as a finger does: to the end of the rows, then a drag up over its height. */
	protected static void pullUp(PullToRefreshBase list) {
		shadowOf(Looper.getMainLooper()).idle();
		ScrollView rows = (ScrollView) list.getRefreshableView();
		rows.scrollTo(0, rows.getChildAt(0).getHeight());
		float x = list.getWidth() / 2f, bottom = list.getHeight() - 5;
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, bottom, 0));
		for (float y = bottom - 20; y > 5; y -= 20) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 5, 0));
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
