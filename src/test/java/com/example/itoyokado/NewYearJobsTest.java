/*
 * Plays the drum game and the scratch card against the `server` fixture. startGame opens
 * NewYearActivity for activity 4 and checks that its rule window shows the server's atvnContent.
 * It then steps the paused Choreographer and the main looper in 100 ms slices until the count-down
 * window closes. The drum tests tap stepView, guided by the game's ready flag, until finished is
 * set. They then check the toasts, windows, prize dialog, the activitiesNewLog row and the share
 * request. The game field lets stopClocks cancel the game timer after each test.
 */
package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.example.data.SettingsStore;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J44 New Year drum game and J45 scratch card, against the server stand-in. */
public class NewYearJobsTest extends StandInTest {
	private NewYearActivity game;

	@After
	public void stopClocks() {
		// Cancels only when a game was started, so the timer's scheduled tasks do not outlive the
		// test.
		if (game != null) {
			game.timer.cancel();
		}
	}

	@Before
	public void logIn() {
		// what the start and the login leave in the settings
		SettingsStore.setUuid("Android_860000000000001");
		SettingsStore.setWidth(720);
		SettingsStore.setHeight(1280);
		SettingsStore.setUserId("1");
		SettingsStore.setToken("tk-1-5f2a");
	}

	private <T extends android.app.Activity> T open(Class<T> type, String id) {
		// An explicit intent for the class, with the activity id as the id extra.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
		intent.putExtra("id", id);
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	private NewYearActivity startGame() throws Exception {
		game = open(NewYearActivity.class, "4");
		waitUntil(() -> game.ruleWindow != null && game.ruleWindow.isShowing());
		assertEquals(server.find("activitiesNew", "activitiesNewId", "4").getString("atvnContent"),
				((android.widget.TextView) game.ruleView.findViewById(R.id.textView1)).getText().toString());
		// animation frames only as the clock steps, one each 16 ms
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
		// Tapping the rule view closes the rules and starts the count-down.
		game.ruleView.performClick();
		// 3, 2, 1, 0: a one-second fade each, then the game starts
		for (int ms = 0; game.countDownWindow.isShowing(); ms += 100) {
			// Gives up after 8 seconds of clock time, twice the four one-second fades.
			assertTrue("count-down still running", ms < 8000);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
		// Unpauses frames so that the game's own animations run normally from here on.
		ShadowChoreographer.setPaused(false);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertEquals(View.VISIBLE, game.timeText.getVisibility());
		assertTrue(game.timeText.getText().toString().startsWith("用时:"));
		return game;
	}

	/**
	 * Returns the latest AlertDialog shown, or null before any dialog appears.
	 */
	private static AlertDialog latest() {
		return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void press(int button) {
		latest().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String title(Dialog d) {
		return String.valueOf(shadowOf((AlertDialog) d).getTitle());
	}

	@Test
	public void drumGameWonIsReportedWithPrizeAndShared() throws Exception {
		startGame();
		// Taps only while ready is true; after seven such taps the game is won.
		while (!game.finished) {
			waitUntil(() -> game.ready);
			game.stepView.performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals("恭喜胜利!", ShadowToast.getTextOfLatestToast());
		assertTrue(game.successWindow.isShowing());
		assertEquals(7, game.clickCount);
		// The win is reported as one activitiesNewLog row for activity 4.
		waitUntil(() -> server.table("activitiesNewLog").length() > 0);
		JSONObject log = server.table("activitiesNewLog").getJSONObject(0);
		assertEquals("4", log.getString("activitiesNewId"));
		// The prize dialog is checked only after scored turns true.
		waitUntil(() -> game.scored);
		assertEquals("中奖提示", title(latest()));
		assertEquals("恭喜您获得新年红包一个!", shadowOf(latest()).getMessage().toString());
		// Dismisses the prize dialog so that the next latest() is the share prompt.
		latest().dismiss();
		game.successView.findViewById(R.id.imageView1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("快分享一下您的战绩吧?", shadowOf(latest()).getMessage().toString());
		// Pressing negative and then neutral, each on the latest dialog, sends the share.
		press(DialogInterface.BUTTON_NEGATIVE);
		press(DialogInterface.BUTTON_NEUTRAL);
		SendMessageToWX.Req sent = WXAPIFactory.SENT.get(WXAPIFactory.SENT.size() - 1);
		assertEquals(0, sent.scene);
		// Both the description and the URL embed elapsedSeconds. The URL's n parameter is the
		// prize name, URL-encoded in UTF-8.
		assertEquals("我只用了" + game.elapsedSeconds + "秒就敲破了锣鼓.还获得了新年红包,敢来挑战我吗?", sent.message.description);
		assertEquals("http://share.example/newyear?t=" + game.elapsedSeconds + "&n=%E6%96%B0%E5%B9%B4%E7%BA%A2%E5%8C%85",
				((WXWebpageObject) sent.message.mediaObject).webpageUrl);
	}

	@Test
	public void drumGameLostBelowZeroOffersExit() throws Exception {
		startGame();
		while (!game.finished) {
			// Taps only while ready is false. The loop ends once finished is set, with clickCount
			// at -1.
			waitUntil(() -> !game.ready);
			game.stepView.performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(-1, game.clickCount);
		assertEquals("很遗憾,您失败了", ShadowToast.getTextOfLatestToast());
		assertTrue(game.failureWindow.isShowing());
		waitUntil(() -> game.scored);
		game.failureView.performClick();
		assertEquals("您是否要退出游戏?", shadowOf(latest()).getMessage().toString());
		// Positive confirms the exit: it closes the failure window and finishes the activity.
		press(DialogInterface.BUTTON_POSITIVE);
		assertFalse(game.failureWindow.isShowing());
		assertTrue(game.isFinishing());
		// A lost game writes no log row.
		assertEquals(0, server.table("activitiesNewLog").length());
	}

	@Test
	public void scratchCardShowsItsPrizeOncePerCard() throws Exception {
		ScratchCardActivity card = open(ScratchCardActivity.class, "2");
		// The card is ready when the container holds one scratch layer and the card image has
		// loaded.
		waitUntil(() -> card.containerLayout.getChildCount() == 1 && card.cardImage.getDrawable() != null);
		assertEquals(View.VISIBLE, card.btnScratch.getVisibility());
		View layer = card.containerLayout.getChildAt(0);
		long t = SystemClock.uptimeMillis();
		layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		// The 110 moves step x by 4 from 10 to 446 and cycle y through 10 to 184 in steps of 6
		// every 30 moves. This sweeps enough of the layer for the prize dialog to show.
		for (int i = 0; i < 110; i++) {
			layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10 + i * 4, 10 + i % 30 * 6, 0));
		}
		layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 450, 100, 0));
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly one prize dialog has shown so far.
		assertEquals(1, prizeDialogs());
		assertEquals("恭喜您刮中50元购物券!", shadowOf(latest()).getMessage().toString());
		// scratch again: a new card, scratched to its prize again
		card.btnZGYCClick(null);
		waitUntil(() -> card.containerLayout.getChildCount() == 1);
		layer = card.containerLayout.getChildAt(0);
		// The second card gets only move events along y 60, with no down or up event, and still
		// raises a second prize dialog.
		for (int i = 0; i < 110; i++) {
			layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10 + i * 4, 60, 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, prizeDialogs());
	}

	private static int prizeDialogs() {
		// Counts every shown AlertDialog titled as the prize dialog, so each card that pays out
		// adds one.
		int n = 0;
		for (Dialog d : ShadowDialog.getShownDialogs()) {
			if (d instanceof AlertDialog && "中奖提示".equals(title(d))) {
				n++;
			}
		}
		return n;
	}

	@Test
	public void loggedOutUserIsSentToLoginWithReturnTag() throws Exception {
		// With an empty user id, both games send the user to login, each leaving its own return
		// tag in LoginGoto.
		SettingsStore.setUserId("");
		NewYearActivity ny = open(NewYearActivity.class, "4");
		waitUntil(() -> shadowOf(ny).peekNextStartedActivity() != null);
		assertEquals(LoginActivity.class.getName(), shadowOf(ny).getNextStartedActivity().getComponent().getClassName());
		assertEquals("元旦", SettingsStore.getLoginGoto());
		ScratchCardActivity sc = open(ScratchCardActivity.class, "2");
		waitUntil(() -> shadowOf(sc).peekNextStartedActivity() != null);
		assertEquals(LoginActivity.class.getName(), shadowOf(sc).getNextStartedActivity().getComponent().getClassName());
		assertEquals("刮刮乐", SettingsStore.getLoginGoto());
	}

	@Test
	public void notStartedOrEndedActivityShowsItsTextAndCloses() throws Exception {
		JSONObject row = server.find("activitiesNew", "activitiesNewId", "4");
		// isState 1 and 2 select the before and after messages from the same row. The row is
		// edited in place, so the next open reads the new state.
		String[][] cases = { { "1", row.getString("atvnMsgBefore") }, { "2", row.getString("atvnMsgAfter") } };
		for (String[] c : cases) {
			row.put("isState", c[0]);
			NewYearActivity ny = open(NewYearActivity.class, "4");
			// latest() can still be the previous case's dialog, so the wait also matches the
			// message text.
			waitUntil(() -> latest() != null && c[1].equals(String.valueOf(shadowOf(latest()).getMessage())));
			press(DialogInterface.BUTTON_POSITIVE);
			assertTrue(ny.isFinishing());
			// ruleWindow stays null, because the rules never open for an activity that is not
			// running.
			assertTrue(ny.ruleWindow == null);
		}
	}
}
