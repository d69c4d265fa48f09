/*
 * Checks the edge branches behind the information, quiz and food-trace screens: quiz limits,
 * repeat answers, guests, cancelled scans, offline lists, unknown articles and local video paths.
 * Each test launches activities with InformationJobsTest.launch against the `server` fixture. It
 * drives them with tap and idle, then reads toasts, view visibility or server tables. startApp
 * matches the one in InformationJobsTest but also sets the jc id to 1, which quizzes() pairs with
 * an intent that carries no id extra.
 */
package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.VideoView;

import com.example.data.SettingsStore;
import com.example.database.HelpTestDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Rules and branches the information, quiz and food-trace jobs rest on. */
public class InformationRulesTest extends StandInTest {
	@Before
	public void startApp() {
		new HelpTestDatabase(RuntimeEnvironment.getApplication()).insertRow(new ContentValues());
		SettingsStore.setUuid("Android_test");
		SettingsStore.setDianmsg("");
		SettingsStore.setUserId("1");
		SettingsStore.setJcId("1");
		SettingsStore.setWidth(640);
		SettingsStore.setHeight(1136);
	}

	/**
	 * Runs every task queued on the main looper, so click handlers and posted work finish before
	 * the next assertion.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void tap(View v) {
		v.performClick();
		idle();
	}

	/**
	 * Each call builds a new quiz list and waits for its three quizzes. Calling it again is how
	 * the test checks the saved state after a reload.
	 */
	JcWorldCupListActivity quizzes() throws Exception {
		JcWorldCupListActivity a = InformationJobsTest.launch(JcWorldCupListActivity.class, new Intent());
		waitUntil(() -> a.dataView != null && a.dataView.getItemCount() == 3);
		return a;
	}

	@Test
	public void quizSubmitWantsAChoiceWithinTheLimitWhileOpenAndOnlyOnce() throws Exception {
		JcWorldCupListActivity a = quizzes();
		// The toasts below show that child 0 is a quiz that has not started yet and child 1 allows
		// at most two choices.
		JcWorldCupDxView notYet = (JcWorldCupDxView) a.dataView.getChild(0);
		JcWorldCupDxView multi = (JcWorldCupDxView) a.dataView.getChild(1);
		tap(notYet.findViewById(R.id.button1));
		assertEquals("竞猜还没有开始", ShadowToast.getTextOfLatestToast());
		tap(multi.findViewById(R.id.button1));
		assertEquals("请选择选项", ShadowToast.getTextOfLatestToast());
		View row = multi.getOption(0);
		tap(row.findViewById(R.id.rr1));
		tap(row.findViewById(R.id.rr2));
		// With three options chosen on a two-choice quiz, the submit is refused with a toast that
		// names both counts.
		tap(row.findViewById(R.id.rr3));
		tap(multi.findViewById(R.id.button1));
		assertEquals("只能选择[2]个选项,您选择了[3]", ShadowToast.getTextOfLatestToast());
		// Tapping rr3 a second time deselects it, bringing the count down to 2 so the submit goes
		// through.
		tap(row.findViewById(R.id.rr3));
		tap(multi.findViewById(R.id.button1));
		waitUntil(() -> server.table("activitiesNewLog").length() == 1);
		// After a reload, the answered quiz hides its button and shows the saved choice. A tap on
		// another option no longer selects it.
		JcWorldCupDxView answered = (JcWorldCupDxView) quizzes().dataView.getChild(1);
		assertEquals(View.GONE, answered.findViewById(R.id.button1).getVisibility());
		JcDxImgListView marked = (JcDxImgListView) answered.getOption(0);
		assertEquals(View.VISIBLE, marked.selectedIcon2.getVisibility());
		tap(marked.findViewById(R.id.rr3));
		assertEquals(View.GONE, marked.selectedIcon3.getVisibility());
	}

	@Test
	public void quizListSendsAGuestToLogin() throws Exception {
		// An empty user id counts as a guest.
		SettingsStore.setUserId("");
		JcWorldCupListActivity a = InformationJobsTest.launch(JcWorldCupListActivity.class, new Intent());
		idle();
		assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// LoginGoto records which screen sent the user to login, here the quiz tag.
		assertEquals("竞猜", SettingsStore.getLoginGoto());
	}

	@Test
	public void quizFormRefusesTooManyChecksAndAnAnswerTwice() throws Exception {
		ActivitiesActivity a = InformationJobsTest.launch(ActivitiesActivity.class, new Intent());
		waitUntil(() -> a.maxChoices == 2);
		// Checks three boxes against a limit of 2.
		for (int id : new int[] { R.id.checkBox1, R.id.checkBox2, R.id.checkBox3 }) {
			((CheckBox) a.findViewById(id)).setChecked(true);
		}
		tap(a.submitButton);
		assertEquals("最多只能竞猜2个,您选择了3个", ShadowToast.getTextOfLatestToast());
		((CheckBox) a.findViewById(R.id.checkBox3)).setChecked(false);
		tap(a.submitButton);
		waitUntil(() -> a.submitButton.getVisibility() == View.GONE);
		// Calling the click handler directly after a success still reaches the already-answered
		// toast, even though the button is hidden.
		a.btnZGYCClick(a.submitButton);
		waitUntil(() -> "您已经竞猜过了".equals(ShadowToast.getTextOfLatestToast()));
		// A fresh launch restores the saved checks and keeps the button hidden.
		ActivitiesActivity again = InformationJobsTest.launch(ActivitiesActivity.class, new Intent());
		waitUntil(() -> again.maxChoices == 2);
		assertTrue(((CheckBox) again.findViewById(R.id.checkBox2)).isChecked());
		assertEquals(View.GONE, again.submitButton.getVisibility());
	}

	@Test
	public void foodTraceClosesOnACodeWithoutDataAndOnACancelledScan() throws Exception {
		InfoSourceActivity a = InformationJobsTest.launch(InfoSourceActivity.class, new Intent());
		idle();
		Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
		// Code 123 has no trace data, so the activity shows the toast and finishes.
		shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "123"));
		waitUntil(() -> a.isFinishing());
		assertEquals("此商品没有朔源数据", ShadowToast.getTextOfLatestToast());
		InfoSourceActivity b = InformationJobsTest.launch(InfoSourceActivity.class, new Intent());
		idle();
		// A cancelled scan with null data finishes the activity at once, so no wait is needed.
		shadowOf(b).receiveResult(shadowOf(b).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertTrue(b.isFinishing());
	}

	@Test
	public void offlineTheListShowsTheRowsCachedByTheLastVisit() throws Exception {
		// The online visit must finish its first load, so its three rows are kept before the
		// network goes away.
		InformationListActivity online = InformationJobsTest.launch(InformationListActivity.class, new Intent().putExtra("type", "活动资讯"));
		waitUntil(() -> online.dataListView != null && !online.firstLoad && online.dataListView.getItemCount() == 3);
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the connectivity check report no connection.
		shadowOf(cm).setActiveNetworkInfo(null);
		InformationListActivity offline = InformationJobsTest.launch(InformationListActivity.class, new Intent().putExtra("type", "活动资讯"));
		waitUntil(() -> offline.dataListView != null && offline.dataListView.getItemCount() == 3);
		assertEquals("店庆抽奖", InformationJobsTest.text(offline.dataListView.getChild(0), R.id.textView2));
		// A type never loaded online has no kept rows, so its list stays empty and shows the
		// toast.
		InformationListActivity none = InformationJobsTest.launch(InformationListActivity.class, new Intent().putExtra("type", "时尚杂志"));
		waitUntil(() -> "暂时没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, none.dataListView.getItemCount());
	}

	@Test
	public void detailOfAnUnknownArticleSaysItFailed() throws Exception {
		InformationDetailActivity a = InformationJobsTest.launch(InformationDetailActivity.class, new Intent().putExtra("id", "999"));
		// An id the server does not know gives the failure toast and adds no blocks.
		waitUntil(() -> "数据获取失败".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(0, a.dataContainer.getChildCount());
	}

	@Test
	public void playerPlaysALocalPathWithoutCaching() throws Exception {
		// A url that is a plain file path is played directly. No cache extra is passed, and the
		// cache label stays empty.
		BBVideoPlayerActivity a = InformationJobsTest.launch(BBVideoPlayerActivity.class, new Intent().putExtra("url", "/sdcard/clip.mp4"));
		idle();
		assertEquals("/sdcard/clip.mp4", shadowOf((VideoView) a.findViewById(R.id.bbvideoview)).getVideoPath());
		assertEquals("", a.cacheText.getText().toString());
	}
}
