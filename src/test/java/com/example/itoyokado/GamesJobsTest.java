package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.example.data.SettingsStore;
import com.example.itoyokado.dighole.TreeHole;
import com.example.itoyokado.game.PrimarySprite;
import com.example.itoyokado.game.SecondarySprite;
import com.example.itoyokado.game2.NumberButton;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.c.a_2;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class GamesJobsTest extends StandInTest {
	@Before
	public void logIn() {
		SettingsStore.setUserId("1");
	}

	/** Runs the main looper's clock on by the given milliseconds. */
	static void step(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Steps the clock until the condition holds, at most the given seconds of game time. */
	static void stepUntil(BooleanSupplier done, int seconds) {
		for (int i = 0; i < seconds * 50 && !done.getAsBoolean(); i++) {
			step(20);
		}
		assertTrue(done.getAsBoolean());
	}

	/** A tap at a point of the 960x540 game scene. */
	static void tap(android.app.Activity activity, float x, float y) {
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		float sx = view.getWidth() > 0 ? view.getWidth() / 960f : 1, sy = view.getHeight() > 0 ? view.getHeight() / 540f : 1;
		long t = SystemClock.uptimeMillis();
		MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x * sx, y * sy, 0);
		view.dispatchTouchEvent(down);
		MotionEvent up = MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x * sx, y * sy, 0);
		view.dispatchTouchEvent(up);
	}

	/** The texts of an entity's Text children, joined. */
	static String texts(a_2 entity) {
		StringBuilder all = new StringBuilder();
		for (int i = 0; i < entity.getChildCount(); i++) {
			if (entity.e(i) instanceof org.andengine.c.g.b_2) {
				all.append(((org.andengine.c.g.b_2) entity.e(i)).getText()).append('|');
			}
		}
		return all.toString();
	}

	Intent gameIntent(Class<?> screen, String gameId) throws Exception {
		JSONObject game = server.find("games", "gameId", gameId);
		return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen).putExtra("gameId", gameId)
				.putExtra("gameConfig", game.get("gameConfigAndroid").toString()).putExtra("gameInfo", game.getString("gameInfo"));
	}

	/** J37: start, the items show then hide, each tap walks and digs, a cleared level starts the next, a bomb ends the game and the level is stored. */
	@Test
	public void digHoleGameRunsFromStartToResult() throws Exception {
		final DigHoleActivity game = Robolectric.buildActivity(DigHoleActivity.class, gameIntent(DigHoleActivity.class, "802")).setup().get();
		tap(game, 690, 450);
		step(100);
		assertEquals(30, game.moles.size());
		assertEquals(1, game.levelBar.score);
		stepUntil(() -> game.gameOver, 6);
		int bombs = 0;
		for (Object o : game.moles) {
			TreeHole hole = (TreeHole) o;
			if (hole.state == 1) {
				bombs++;
				continue;
			}
			final int opened = game.openedHoles;
			tap(game, hole.s() + 40, hole.t() + 30);
			stepUntil(() -> game.openedHoles > opened || game.levelBar.score == 2, 8);
		}
		assertEquals(2, game.levelBar.score);
		stepUntil(() -> game.gameOver, 6);
		for (Object o : game.moles) {
			TreeHole hole = (TreeHole) o;
			if (hole.state == 1) {
				tap(game, hole.s() + 40, hole.t() + 30);
				break;
			}
		}
		stepUntil(() -> !game.playing, 10);
		waitUntil(() -> texts(game.gameOverDialog).contains("获得"));
		assertTrue(texts(game.gameOverDialog), texts(game.gameOverDialog).contains("关卡:2"));
		assertEquals("2", server.table("gameResults").getJSONObject(0).getString("nums"));
		tap(game, 720, 70);
		step(20);
		android.app.AlertDialog share = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		share.getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
		step(20);
		com.tencent.mm.sdk.openapi.WXMediaMessage sent = com.tencent.mm.sdk.openapi.WXAPIFactory.SENT.get(com.tencent.mm.sdk.openapi.WXAPIFactory.SENT.size() - 1).message;
		assertEquals(server.baseUrl() + "files/game_share.html", ((com.tencent.mm.sdk.openapi.WXWebpageObject) sent.mediaObject).webpageUrl);
		assertTrue(sent.description.startsWith("我在挖宝中关卡:2"));
		tap(game, 690, 450);
		step(20);
		assertTrue("离开 closes the game", game.isFinishing());
	}

	/** J38: opened from the game index; numbers tapped in order as they show win a round, a round without taps is lost and its level stored and shown. */
	@Test
	public void raceGameRunsFromTheIndexToResult() throws Exception {
		server.find("gamePages", "newSignInIndexId", "7").put("gameIds", new org.json.JSONArray().put("803"));
		final RunMieMieActivity game = Robolectric.buildActivity(RunMieMieActivity.class, play(openIndex("7"))).setup().get();
		tap(game, 690, 450);
		stepUntil(() -> game.isRunning, 5);
		stepUntil(() -> {
			if (game.isRunning && game.isSpawned && game.collectedIds.isEmpty()) {
				for (int n = 0; n < 4; n++) {
					NumberButton number = (NumberButton) game.items.get(n);
					tap(game, number.s() + 50, number.t() + 50);
				}
			}
			return game.progressPanel.count == 2;
		}, 20);
		assertTrue("the won round is the player's", game.isWin);
		assertEquals(0, server.table("gameResults").length());
		stepUntil(() -> !game.isRunning && !game.isWin, 20);
		waitUntil(() -> texts(game.gameOverDialog).contains("获得"));
		assertTrue(texts(game.gameOverDialog), texts(game.gameOverDialog).contains("关卡:2"));
		JSONObject result = server.table("gameResults").getJSONObject(0);
		assertEquals("803", result.getString("gameId"));
		assertEquals("false", result.getJSONArray("counts").getJSONObject(0).getString("isWin"));
	}

	/** J39: 消耗积分活动 asks a logged-out user to log in and opens after it; a tapped box opens on the record's prize and the play is recorded. */
	@Test
	public void lotteryOpensAfterLoginAndATappedBoxGivesThePrize() throws Exception {
		IndexActivity home = HomeJobsTest.home("");
		SettingsStore.setMneuConfig(server.db.getJSONObject("softVer").getString("datas"));
		home.findViewById(R.id.btntool5).performClick();
		ViewGroup rows = (ViewGroup) com.example.dialog.NavMenuManager.getInstance().popupWindow.getContentView().findViewById(R.id.datas);
		for (int i = 0; i < rows.getChildCount(); i++) {
			if (((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.textView1)).getText().toString().equals("消耗积分活动")) {
				rows.getChildAt(i).performClick();
			}
		}
		HomeJobsTest.click("提示!", android.content.DialogInterface.BUTTON_NEGATIVE);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		AccountJobsTest.type(login, R.id.etTel, "13800000000");
		AccountJobsTest.type(login, R.id.etPwd, "123456");
		login.findViewById(R.id.btnOk).performClick();
		waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
		Intent lottery = shadowOf(login).getNextStartedActivity();
		assertEquals("5", lottery.getStringExtra("id"));

		final ValentineDayActivity game = Robolectric.buildActivity(ValentineDayActivity.class, lottery).setup().get();
		waitUntil(() -> message().equals("消耗10积分,在三个宝箱中选一个打开,看看您的运气!"));
		EventJobsTest.click(android.content.DialogInterface.BUTTON_NEGATIVE);
		stepUntil(() -> game.loaded, 5);
		tap(game, game.secondMenuButton.s() + 75, game.secondMenuButton.t() + 90);
		stepUntil(() -> message().equals("恭喜您开出电影票两张!"), 5);
		assertEquals(game.secondMenuButton, game.gameScene);
		waitUntil(() -> server.find("activitiesNewLog", "activitiesNewId", "5") != null);
		assertEquals("1", server.find("activitiesNewLog", "activitiesNewId", "5").getString("userId"));
	}

	/** The white sheep that leads (largest x) among those not jumping, or null. */
	static PrimarySprite leader(BlackAndWhiteMieMieActivity game) {
		PrimarySprite best = null;
		for (Object o : game.runners) {
			PrimarySprite sheep = (PrimarySprite) o;
			if (!sheep.getJumping() && sheep.s() > 0 && (best == null || sheep.s() > best.s())) {
				best = sheep;
			}
		}
		return best;
	}

	/** J36: start, countdown, sheep run, a tap in the Perfect band scores 40, missed sheep cost the lives, the score is stored and the reply shown. */
	@Test
	public void sheepGameRunsFromStartToResult() throws Exception {
		final BlackAndWhiteMieMieActivity game = Robolectric.buildActivity(BlackAndWhiteMieMieActivity.class,
				gameIntent(BlackAndWhiteMieMieActivity.class, "801")).setup().get();
		assertTrue("the fence stands at xTiao1", hasSpriteAt(game.scene.e(0), 300));
		tap(game, 690, 450);
		stepUntil(() -> game.gameActive, 4);
		stepUntil(() -> leader(game) != null && leader(game).s() >= 300 && leader(game).s() <= 318, 60);
		tap(game, 480, 100);
		step(20);
		assertEquals(40, game.score);
		stepUntil(() -> !game.gameActive, 120);
		assertTrue("the lives ran out", game.remaining <= 0);
		waitUntil(() -> texts(game.overDialog).contains("获得"));
		assertTrue(texts(game.overDialog).contains("得分:40"));
		assertEquals("得分", server.table("gameResults").getJSONObject(0).getString("types"));
		tap(game, 690, 450);
		step(20);
		assertTrue("离开 closes the game", game.isFinishing());
	}

	static final Object[][] SCREENS = { { "黑白羊", BlackAndWhiteMieMieActivity.class }, { "挖宝", DigHoleActivity.class },
			{ "羊羊快跑", RunMieMieActivity.class }, { "答题", AnsQuestionActivity.class } };

	GameIndexActivity openIndex(String pageId) throws Exception {
		final GameIndexActivity index = Robolectric.buildActivity(GameIndexActivity.class,
				new Intent().putExtra("id", pageId)).setup().get();
		waitUntil(() -> index.gameList.getChildCount() > 0 || index.progressDialog == null);
		return index;
	}

	/** Taps the game of the day and returns the screen it starts. */
	static Intent play(final GameIndexActivity index) throws Exception {
		index.gameList.getChildAt(0).performClick();
		waitUntil(() -> shadowOf(index).peekNextStartedActivity() != null);
		return shadowOf(index).getNextStartedActivity();
	}

	/** J43: the game of the day with its cover and the user's points; 开始 fetches it and starts the screen of its type. */
	@Test
	public void gameIndexShowsTheGameOfTheDayAndStartsIt() throws Exception {
		final GameIndexActivity index = openIndex("7");
		assertEquals("独立游戏", index.titleView.getText().toString());
		assertEquals("每天一款小游戏,玩游戏赚积分", index.gameDescView.getText().toString());
		assertEquals("0", index.gameNameView.getText().toString());
		waitUntil(() -> index.coverView.getDrawable() != null);
		String name = ((android.widget.Button) index.gameList.getChildAt(0)).getText().toString().substring("开始游戏:".length());
		Intent started = play(index);
		for (Object[] screen : SCREENS) {
			if (screen[0].equals(name)) {
				assertEquals(((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
			}
		}
		assertEquals(name, server.find("games", "gameId", started.getStringExtra("gameId")).getString("gameName"));
	}

	/** Each game type starts its own screen: the engine games with their config and start text, the quiz with its id alone. */
	@Test
	public void eachGameTypeStartsItsScreenWithItsExtras() throws Exception {
		for (int n = 0; n < SCREENS.length; n++) {
			Object[] screen = SCREENS[n];
			JSONObject game = server.find("games", "gameId", "80" + (n + 1));
			server.find("gamePages", "newSignInIndexId", "7").put("gameIds", new org.json.JSONArray().put(game.getString("gameId")));
			Intent started = play(openIndex("7"));
			assertEquals(((Class<?>) screen[1]).getName(), started.getComponent().getClassName());
			assertEquals(game.getString("gameId"), started.getStringExtra("gameId"));
			if (game.has("gameData")) {
				assertEquals(null, started.getStringExtra("gameConfig"));
			} else {
				assertEquals(game.get("gameConfigAndroid").toString(), started.getStringExtra("gameConfig"));
				assertEquals(game.getString("gameInfo"), started.getStringExtra("gameInfo"));
			}
		}
	}

	/** A page the server doesn't know shows its error; 确定 closes the screen. */
	@Test
	public void unknownGamePageShowsTheErrorAndCloses() throws Exception {
		GameIndexActivity index = openIndex("none");
		android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("活动不存在", shadowOf(dialog).getMessage().toString());
		dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(index.isFinishing());
	}

	static boolean hasSpriteAt(a_2 layer, float x) {
		for (int i = 0; i < layer.getChildCount(); i++) {
			if (layer.e(i) instanceof org.andengine.c.f.i && layer.e(i).s() == x) {
				return true;
			}
		}
		return false;
	}

	/** Sheep speed up once for each levelNum points reached, not on every tick at a multiple (nor at 0). */
	@Test
	public void sheepSpeedRisesOncePerLevelNumPoints() throws Exception {
		server.find("games", "gameId", "801").getJSONObject("gameConfigAndroid").put("levelNum", "40").put("shengyuNum", "50");
		final BlackAndWhiteMieMieActivity game = Robolectric.buildActivity(BlackAndWhiteMieMieActivity.class,
				gameIntent(BlackAndWhiteMieMieActivity.class, "801")).setup().get();
		tap(game, 690, 450);
		stepUntil(() -> game.gameActive, 4);
		stepUntil(() -> leader(game) != null && leader(game).s() >= 300 && leader(game).s() <= 318, 60);
		assertEquals(100f, game.moveX1, 0);
		tap(game, 480, 100);
		step(5000);
		assertEquals(40, game.score);
		assertEquals(110f, game.moveX1, 0);
	}

	/** Without a network the dig-hole result panel says so; a bomb ends the game at once. */
	@Test
	public void digHoleWithoutNetworkShowsTheNetworkProblem() throws Exception {
		final DigHoleActivity game = Robolectric.buildActivity(DigHoleActivity.class, gameIntent(DigHoleActivity.class, "802")).setup().get();
		shadowOf((android.net.ConnectivityManager) game.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(game, 690, 450);
		stepUntil(() -> game.gameOver, 6);
		for (Object o : game.moles) {
			TreeHole hole = (TreeHole) o;
			if (hole.state == 1) {
				tap(game, hole.s() + 40, hole.t() + 30);
				break;
			}
		}
		stepUntil(() -> !game.playing, 10);
		waitUntil(() -> texts(game.gameOverDialog).contains("您的网络出现了问题"));
		assertEquals(0, server.table("gameResults").length());
	}

	/** The black sheep that leads among those not jumping, or null. */
	static SecondarySprite rivalLeader(BlackAndWhiteMieMieActivity game) {
		SecondarySprite best = null;
		for (Object o : game.rivals) {
			SecondarySprite sheep = (SecondarySprite) o;
			if (!sheep.getJumping() && sheep.s() > 0 && (best == null || sheep.s() > best.s())) {
				best = sheep;
			}
		}
		return best;
	}

	/** A tap grading a black sheep costs a life and no points; that sheep is no target when a white one is hit later. */
	@Test
	public void blackSheepHitCostsALifeOnce() throws Exception {
		server.find("games", "gameId", "801").getJSONObject("gameConfigAndroid").put("shengyuNum", "50").put("showBadJL", "100");
		final BlackAndWhiteMieMieActivity game = Robolectric.buildActivity(BlackAndWhiteMieMieActivity.class,
				gameIntent(BlackAndWhiteMieMieActivity.class, "801")).setup().get();
		tap(game, 690, 450);
		stepUntil(() -> game.gameActive, 4);
		stepUntil(() -> (leader(game) == null || leader(game).s() < 300)
				&& rivalLeader(game) != null && rivalLeader(game).s() >= 300 && rivalLeader(game).s() <= 318, 120);
		int lives = game.remaining;
		tap(game, 480, 100);
		step(20);
		assertEquals(lives - 1, game.remaining);
		assertEquals(0, game.score);
		stepUntil(() -> leader(game) != null && leader(game).s() >= 300 && leader(game).s() <= 318, 60);
		lives = game.remaining;
		tap(game, 480, 100);
		step(20);
		assertEquals(40, game.score);
		assertEquals(lives, game.remaining);
	}
}
