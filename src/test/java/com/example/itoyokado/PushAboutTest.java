/*
 * Covers push notifications and the About screen. push() broadcasts a feedback intent to the app's
 * own package with a fixed id, title and content. A shown push lands in the notification table. A
 * clicked push stores an openView link, which the next home launch follows and then clears. The
 * About test loads version data from the server db into SettingsStore, then checks the update
 * check and both answers to the cache-clear prompt.
 */
package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import com.example.app.db.NotificationDbHelper;
import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.tencent.android.tpush.XGPushBaseReceiver;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J05 push, J06 About. */
public class PushAboutTest extends StandInTest {

	/**
	 * feedback selects the shown or clicked branch. custom_content is a JSON string whose openView
	 * link drives the clicked path.
	 */
	private static void push(int feedback, String customContent) {
		Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK).setPackage(RuntimeEnvironment.getApplication().getPackageName())
				.putExtra("feedback", feedback).putExtra("msgId", 77L).putExtra("title", "周末特惠")
				.putExtra("content", "全场八折").putExtra("custom_content", customContent);
		RuntimeEnvironment.getApplication().sendBroadcast(intent);
		// Idling after the broadcast lets the receiver run before the assertions.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void shownPushIsStoredAndAClickedOneOpensItsScreenFromHome() throws Exception {
		push(XGPushBaseReceiver.FEEDBACK_SHOWED, "{}");
		Cursor c = new NotificationDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
				.rawQuery("select msg_id, title, content from notification", null);
		// moveToLast reads the newest row, so rows left behind by earlier pushes do not affect the
		// check.
		assertTrue(c.moveToLast());
		assertEquals("77 周末特惠 全场八折", c.getString(0) + " " + c.getString(1) + " " + c.getString(2));
		c.close();

		push(XGPushBaseReceiver.FEEDBACK_CLICKED, "{\"openView\":\"iyapp://toActivity?view=twoTestView&atvnId=3\"}");
		// A clicked push records that the app was opened from a notification.
		assertEquals("通知", SettingsStore.getOpenAppSoures());
		IndexActivity home = HomeJobsTest.home("");
		// The started screen is checked as class and id: view twoTestView with atvnId 3 gives
		// ".FateActivity 3".
		assertEquals(".FateActivity 3", HomeJobsTest.started(home));
		// The link is used once; openView is empty after the home screen follows it.
		assertEquals("", SettingsStore.getOpenView());

		push(XGPushBaseReceiver.FEEDBACK_CLICKED, "{\"openView\":\"iyapp://toActivity?view=newYearView&atvnId=4\"}");
		home = HomeJobsTest.home("");
		assertEquals(".NewYearActivity 4", HomeJobsTest.started(home));

		push(XGPushBaseReceiver.FEEDBACK_CLICKED, "{\"openView\":\"iyapp://openAboutApp\"}");
		home = HomeJobsTest.home("");
		// openAboutApp carries no id, so the id part reads null.
		assertEquals(".AboutActivity null", HomeJobsTest.started(home));
	}

	@Test
	public void aboutShowsVersionAndClearsTheCache() throws Exception {
		// The menu config comes from the softVer record, which holds version 3.0.2.
		SettingsStore.setMneuConfig(server.db.getJSONObject("softVer").getString("datas"));
		File image = new File(AppConfig.getImageDirectory(), "a.png");
		File video = new File(AppConfig.getVideoDirectory(), "b.mp4");
		// Creates one file in each cache directory so the clear can be observed.
		assertTrue(image.createNewFile() && video.createNewFile());
		final AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
		waitUntil(() -> ((TextView) about.findViewById(R.id.textView1)).getText().length() > 0);
		assertEquals("3.0.2", ((TextView) about.findViewById(R.id.textView1)).getText().toString());
		assertTrue(((TextView) about.findViewById(R.id.textView333)).getText().toString().startsWith("3.0.2: "));

		about.jcgx(null);
		// 3.0.2 is already the newest version, so the update check only shows a toast.
		assertEquals("您的版本是最新的...", ShadowToast.getTextOfLatestToast());
		about.qchc(null);
		// Negative cancels the clear and keeps the files; positive, below, deletes both files and
		// shows a toast.
		HomeJobsTest.click("提示", DialogInterface.BUTTON_NEGATIVE);
		assertTrue(image.exists());
		about.qchc(null);
		HomeJobsTest.click("提示", DialogInterface.BUTTON_POSITIVE);
		assertTrue(!image.exists() && !video.exists());
		assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
	}
}
