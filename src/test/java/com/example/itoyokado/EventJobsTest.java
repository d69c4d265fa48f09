/*
 * Runs the quiz, fate test, daily sign-in, winter event, ranking and share screens as user 1
 * against the test server. Each test opens a screen with at most one string extra, and answers the
 * dialogs it raises with click(), which also idles the main looper so each reaction has run before
 * the next assertion. day() finds a cell in the winter event's calendar, and its AssertionError
 * doubles as proof that a day is missing. Results are checked on screen, in dialog messages and in
 * the server's tables, and shares are checked through the WXAPIFactory.SENT record.
 */
package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.example.dialog.NavMenuManager;
import com.jalreza.frameworks.bases.ApplicationEx;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.time.LocalDate;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J41 quiz, J42 fate test, J46 daily sign-in, J47 winter event and ranking, J48 share test screen. */
public class EventJobsTest extends StandInTest {
	@Before
	public void logIn() {
		SettingsStore.setUserId("1");
	}

	static void click(int button) {
		// Presses a button on the latest dialog, then idles the main looper so the handler's next
		// dialog, finish or start is already visible.
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	static <T extends Activity> T open(Class<T> c, String key, String value) {
		Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c);
		// With a null key the intent carries no extra.
		if (key != null) {
			intent.putExtra(key, value);
		}
		return Robolectric.buildActivity(c, intent).setup().get();
	}

	/** The calendar cell of the given day of the shown month. */
	static View day(Activity a, int day) {
		// The calendar table is the first child of rl1. The search starts at its second row and
		// matches each cell's textView1 against the day number.
		TableLayout table = (TableLayout) ((ViewGroup) a.findViewById(R.id.rl1)).getChildAt(0);
		for (int r = 1; r < table.getChildCount(); r++) {
			TableRow row = (TableRow) table.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				if (((TextView) row.getChildAt(c).findViewById(R.id.textView1)).getText().toString().equals("" + day)) {
					return row.getChildAt(c);
				}
			}
		}
		// Throwing AssertionError lets assertThrows prove that a day is missing from the shown
		// month.
		throw new AssertionError("no day " + day);
	}

	@Test
	public void quizIsAnsweredScoredAndShared() throws Exception {
		AnsQuestionActivity a = open(AnsQuestionActivity.class, "gameId", "2");
		ViewGroup list = (ViewGroup) a.findViewById(R.id.datas);
		// Quiz 2 has two questions. Answering both moves the progress from 0/2 to 2/2, and the
		// score text then leaves 0.
		waitUntil(() -> list.getChildCount() == 2);
		TextView progress = (TextView) a.findViewById(R.id.button4);
		assertEquals("0/2", progress.getText().toString());
		for (int q = 0; q < 2; q++) {
			// option A of each: right for both questions
			((ViewGroup) list.getChildAt(q).findViewById(R.id.datas)).getChildAt(0).performClick();
		}
		waitUntil(() -> progress.getText().toString().equals("2/2"));
		waitUntil(() -> !((TextView) a.findViewById(R.id.button3)).getText().toString().equals("0"));
		a.sendData(null);
		assertEquals("是否提交?", message());
		// The negative button confirms here; the result dialog then reports 20 points.
		click(DialogInterface.BUTTON_NEGATIVE);
		waitUntil(() -> message().contains("获得20积分"));
		click(DialogInterface.BUTTON_NEUTRAL);
		assertEquals("您想分享到哪呢?", message());
		// The negative choice shares to scene 1.
		click(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(1, WXAPIFactory.SENT.get(WXAPIFactory.SENT.size() - 1).scene);
		// A second submission is refused, and its positive button closes the screen.
		a.sendData(null);
		assertEquals("您已经提交过了", message());
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
	}

	@Test
	public void fateTestShowsTheChoicesAndTheResult() throws Exception {
		SettingsStore.setQxId("3");
		FateActivity a = open(FateActivity.class, null, null);
		// Waits for both pictures before clicking, so the choice is made on a loaded screen.
		waitUntil(() -> a.rightImageView.getDrawable() != null && a.leftImageView.getDrawable() != null);
		assertEquals("凭第一感觉选一张图,测测你和谁前世有缘", a.contentView.getText().toString());
		a.findViewById(R.id.fateRight).performClick();
		waitUntil(() -> message().startsWith("测试结果:你前世是塞北的将军"));
		// Choosing the right picture shows the result and records the choice's value in the log
		// table.
		assertEquals("太阳", server.table("activitiesNewLog").getJSONObject(0).getString("value"));
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
	}

	/**
	 * Enters a code, signs in, and returns the dialog message after checking that the toast shows
	 * the same text. Dismissing the dialog always closes the screen.
	 */
	String signIn(String code) throws Exception {
		SignInActivity a = open(SignInActivity.class, null, null);
		((EditText) a.findViewById(R.id.signInCode)).setText(code);
		a.signIn(null);
		waitUntil(() -> !message().isEmpty());
		String text = message();
		assertEquals(text, ShadowToast.getTextOfLatestToast());
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(a.isFinishing());
		return text;
	}

	@Test
	public void signInWithTheDaysCode() throws Exception {
		JSONArray codes = server.table("signInCodes");
		// The day's code is the entry at the epoch day modulo the table's length. For 7 codes and
		// epoch day 20000 that is 20000 % 7 = 1.
		String code = codes.getString((int) (LocalDate.now().toEpochDay() % codes.length()));
		assertEquals("签到成功", signIn(code));
		// The day's first sign-in succeeds and the user's points become 125. A repeat, a wrong
		// code and a logged-out user each get their own refusal.
		assertEquals("125", server.find("users", "userId", "1").getString("userJifen"));
		assertEquals("您今天已经签到了", signIn(code));
		assertEquals("签到失败,签到码错误", signIn("0000"));
		SettingsStore.setUserId("");
		assertEquals("签到失败", signIn(code));
	}

	@Test
	public void winterEventSignsTheDayStartsTheGameAndOpensTheRanking() throws Exception {
		WinterVacationActivity a = open(WinterVacationActivity.class, "id", "6");
		TextView points = (TextView) a.findViewById(R.id.infoView);
		waitUntil(() -> points.getText().toString().equals("游戏积分:0"));
		a.findViewById(R.id.calendar).performClick();
		// Signing the day raises the game points from 0 to 10.
		waitUntil(() -> points.getText().toString().equals("游戏积分:10"));
		// The stored sign-in date is split on "-": month 1 must show January, and any other month
		// February.
		String[] times = server.table("newSignIns").getJSONObject(0).getString("times").split("-");
		assertEquals(Integer.parseInt(times[1]) == 1 ? "一月" : "二月", ((TextView) a.findViewById(R.id.textView1)).getText().toString());
		assertEquals(View.VISIBLE, day(a, Integer.parseInt(times[2])).findViewById(R.id.imageView1).getVisibility());
		// day % 28 + 1 is always a different day from 1 to 28, present in both months. For
		// example, 28 gives 1 and 31 gives 4.
		assertEquals(View.GONE, day(a, Integer.parseInt(times[2]) % 28 + 1).findViewById(R.id.imageView1).getVisibility());

		a.findViewById(R.id.calendar).performClick();
		// A second sign-in on the same day shows a dialog, and the screen stays open.
		waitUntil(() -> "您今天已经签到了".equals(message()));
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(!a.isFinishing());

		// The first game in the loaded list must start with its gameId. The screen class is chosen
		// from that game's type.
		JSONObject today = new JSONArray(a.gameListJson).getJSONObject(0);
		((ViewGroup) a.findViewById(R.id.gameList)).getChildAt(0).performClick();
		waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent game = shadowOf(a).getNextStartedActivity();
		assertEquals(today.getString("gameId"), game.getStringExtra("gameId"));
		String type = server.find("games", "gameId", today.getString("gameId")).getString("gameType");
		Class<?> screen = type.equals("答题") ? AnsQuestionActivity.class : type.equals("挖宝") ? DigHoleActivity.class
				: type.equals("黑白羊") ? BlackAndWhiteMieMieActivity.class : RunMieMieActivity.class;
		assertEquals(screen.getName(), game.getComponent().getClassName());

		a.openRanking(null);
		Intent ranking = shadowOf(a).getNextStartedActivity();
		// The ranking opens the server's ranking page, and the web view loads that same URL.
		assertEquals(server.baseUrl() + "files/game_ranking.html", ranking.getStringExtra("url"));
		WinterRankingActivity r = Robolectric.buildActivity(WinterRankingActivity.class, ranking).setup().get();
		assertEquals(ranking.getStringExtra("url"), shadowOf(r.webView).getLastLoadedUrl());
		waitUntil(() -> server.find("userRecords", "type", "寒假活动排行榜") != null);
	}

	@Test
	public void winterMenuAsksForLoginAndOpensTheEventAfterIt() throws Exception {
		SettingsStore.setUserId("");
		SettingsStore.setLoginGoto("");
		SignInActivity current = open(SignInActivity.class, null, null);
		// as the tool bar's menu does
		NavMenuManager.getInstance().application = (ApplicationEx) current.getApplication();
		NavMenuManager.getInstance().navigateTo("寒假专题", "6");
		assertEquals("登录了才能签到喔...", message());
		// The negative button leads to the login screen. A successful login goes straight to the
		// winter event, which loads its title and one game.
		click(DialogInterface.BUTTON_NEGATIVE);
		Intent loginIntent = shadowOf(current).getNextStartedActivity();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup().get();
		((EditText) login.findViewById(R.id.etTel)).setText("13800000000");
		((EditText) login.findViewById(R.id.etPwd)).setText("123456");
		login.findViewById(R.id.btnOk).performClick();
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		Intent next = shadowOf(login).getNextStartedActivity();
		assertEquals(WinterVacationActivity.class.getName(), next.getComponent().getClassName());
		WinterVacationActivity a = Robolectric.buildActivity(WinterVacationActivity.class, next).setup().get();
		waitUntil(() -> a.titleView.getText().toString().equals("寒假专题") && a.gameList.getChildCount() == 1);
	}

	@Test
	public void calendarArrowsKeepToTheEventsMonths() throws Exception {
		WinterVacationActivity a = open(WinterVacationActivity.class, "id", "6");
		// Waits until the calendar table is in place.
		waitUntil(() -> ((ViewGroup) a.findViewById(R.id.rl1)).getChildCount() == 1);
		TextView month = (TextView) a.findViewById(R.id.textView1);
		View prev = a.findViewById(R.id.imageView1), next = a.findViewById(R.id.imageView2);
		// After two presses back the month shows January and the latest toast states the event's
		// months, so the arrow stops at January.
		prev.performClick();
		prev.performClick();
		assertEquals("活动日期为1月到2月", ShadowToast.getTextOfLatestToast());
		assertEquals("一月", month.getText().toString());
		day(a, 31);
		ShadowToast.reset();
		next.performClick();
		assertEquals("二月", month.getText().toString());
		// February has no day 29, and moving there showed no toast. A further press forward is
		// refused with the same range toast.
		assertThrows(AssertionError.class, () -> day(a, 29));
		assertEquals(null, ShadowToast.getTextOfLatestToast());
		next.performClick();
		assertEquals("活动日期为1月到2月", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareTestScreenSharesAndOpensTheQuiz() throws Exception {
		TestFenXiangsActivity a = open(TestFenXiangsActivity.class, null, null);
		// its animation runs once the frames are loaded and the surface has a size
		com.example.itoyokado.utils.AnimationView anim = (com.example.itoyokado.utils.AnimationView) ((ViewGroup) a.findViewById(R.id.rl)).getChildAt(((ViewGroup) a.findViewById(R.id.rl)).getChildCount() - 1);
		// Gives the animation's surface a 1000x1000 size and waits for the "xiao" log line that
		// the drawing loop has run.
		shadowOf(anim).getFakeSurfaceHolder().emitSurfaceChanged(0, 1000, 1000);
		waitUntil(() -> org.robolectric.shadows.ShadowLog.getLogsForTag("xiao").stream().anyMatch(l -> l.msg.equals("true|0")));
		// The surface is destroyed before the buttons are pressed.
		anim.surfaceDestroyed(anim.getHolder());
		// The share sends the fixed description, and go4 starts quiz 2.
		a.click1(null);
		assertEquals("我是测试的内容内容内容内容内容内容内容", WXAPIFactory.SENT.get(WXAPIFactory.SENT.size() - 1).message.description);
		a.go4(null);
		Intent quiz = shadowOf(a).getNextStartedActivity();
		assertEquals(AnsQuestionActivity.class.getName(), quiz.getComponent().getClassName());
		assertEquals("2", quiz.getStringExtra("gameId"));
	}
}
