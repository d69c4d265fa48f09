/*
 * Hosts an AndEngine game screen in which two lists of running sprites start left of x = 0, and
 * findClosestTarget grades the nearest one that is not jumping by its distance. a() reads the
 * launch extras and the JSON config into the tuning fields, b() loads every texture, font, sound
 * and music asset into fields, and c() builds the scene from both, so c() needs a() and b() to
 * have run first. Game state (score, remaining, grade, gameActive, targetRunner, targetRival) is
 * shared with the listener, task and handler objects that receive this activity. When remaining
 * reaches zero or endGameIfActive runs, the score is sent as a one-entry JSON array on a
 * five-thread executor.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import com.example.dialog.WeChatShare;
import com.example.itoyokado.ui.TextScene;
import com.example.itoyokado.game.BlackTextureLoader;
import com.example.itoyokado.game.CounterSprite;
import com.example.itoyokado.game.NumberDisplay;
import com.example.itoyokado.game.PlayerTextureLoader;
import com.example.itoyokado.game.PrimarySprite;
import com.example.itoyokado.game.ScoreDisplay;
import com.example.itoyokado.game.SecondarySprite;
import com.example.itoyokado.game.StateDisplay;
import com.example.itoyokado.game.YangManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.andengine.opengl.d.a.a.c;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.d.d.g;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlackAndWhiteMieMieActivity extends SimpleBaseGameActivity {

	/** 游戏关卡ID *****/
	String gameId = "1";
	/**
	 * Text from the gameInfo extra, passed to playDialog in c().
	 */
	private String gameInfo = "";
	/**
	 * Fixed camera size used in a(); every position in this class is worked out in this 960 × 540
	 * space, not in the device's display size.
	 */
	private static final int SCREEN_WIDTH = 960;
	private static final int SCREEN_HEIGHT = 540;
	private static final int LANE_COUNT = 2;
	private static final int LANE_LEFT = 0;
	private static final int LANE_CENTER = 1;
	private static final int LANE_RIGHT = 2;
	private static final int LANE_BOTTOM = 3;
	String hintKey = "tishi";

	private Boolean isReady = false;

	/****************************** 多线程区 *******/
	public ExecutorService executor = Executors.newFixedThreadPool(5);

	private ArrayList trackList;
	ArrayList runners;
	ArrayList rivals;
	/**** 跑的人物 */
	PrimarySprite currentRunner;
	/**** 最近的1个人 */
	PrimarySprite targetRunner;
	/**** 竞争人物 */
	SecondarySprite currentRival;
	/**** 最近的1个人 */
	SecondarySprite targetRival;
	/**** 当前最近的人的等级 */
	int grade = 0;
	/**** 当前最近的人的距离 */
	int maxDistance = 0;
	/*** 游戏分数 ***/
	int score = 0;
	/*** 剩余次数 ***/
	int remaining = 5;
	/*** 游戏是否激活 */
	Boolean gameActive = false;
	/**
	 * Distance windows for gradeByDistance, inclusive at both ends: perfect 300–320 gives 1, good
	 * 321–330 gives 2, ok 331–340 gives 3, bad 341–360 gives 4, anything else gives 0. The config
	 * replaces all eight values.
	 */
	private float ok1Min = 331.0F;
	private float ok2Max = 340.0F;
	private float perfect1Min = 300.0F;
	private float perfect2Max = 320.0F;
	private float good1Min = 321.0F;
	private float good2Max = 330.0F;
	private float bad1Min = 341.0F;
	private float bad2Max = 360.0F;
	/**
	 * Passed with jumpHeight to the setup of every spawned sprite; the config keys xMove1, xMove2
	 * and jumpH replace them.
	 */
	float moveX1 = 100.0F;
	float moveX2 = 200.0F;
	float jumpHeight = 200.0F;
	/**
	 * Handed to gradeJudge.setWeights in c(), after a() has applied the config values.
	 */
	private float showBadJL = 30.0F;
	private float showYangJL = 80.0F;
	private float showYangNumJL1 = 70.0F;
	private float showYangNumJL2 = 20.0F;
	private float showYangNumJL3 = 10.0F;
	float levelMoveX = 10.0F;
	float levelNum = 200.0F;
	YangManager gradeJudge;
	CounterSprite counterText;
	StateDisplay comboSprite;
	NumberDisplay hud;
	ScoreDisplay scoreText;

	org.andengine.c.a.t sequenceModifier;

	TextScene playDialog;
	TextScene overDialog;

	PlayerTextureLoader runnerLoader;
	BlackTextureLoader rivalLoader;

	org.andengine.c.f.a_2 victoryAlarm;

	int lastGrade = 0;
	/*** 已加速次数 ***/
	int speedUps = 0;
	/**
	 * x position of the fontRegion sprite that c() adds to scene.e(0); replaced by the config key
	 * xTiao1.
	 */
	private float tiao1 = 300.0F;
	float tiao2 = 380.0F;

	private String gameConfig = "";

	/**
	 * 游戏消息接收处理
	 */
	Handler handler = new GameHandler(this);

	org.andengine.c.d.f scene;

	Context context;

	/**
	 * 生成人物
	 * 
	 * @param num
	 */
	void spawnRunners(int num) {
		for (int i = 0; i < num; i++) {
			// (random × 5 + 1) × 20 truncated gives 20 to 119, so sprites spawned in one call
			// start at staggered x positions.
			int speed = (int) ((Math.random() * 5 + 1) * 20);
			// The start x is always negative; for example, speed 60 and a g() of 80 give −140.
			float pX = -speed - (int) runnerLoader.runSmallRegion.g();
			// Each index gets its own y. With num = 3, indices 0, 1 and 2 subtract 160, 140 and
			// 120 beyond h(), so the sprites end up 20 apart.
			float pY = SCREEN_HEIGHT
					- runnerLoader.runSmallRegion.h()
					- ((num - i) * 20 + 100);

			// currentRunner is overwritten on each pass and ends as the last sprite spawned;
			// runners keeps all of them for findClosestTarget.
			currentRunner = new PrimarySprite(pX, pY,
					runnerLoader.runSmallRegion,
					g());

			// runnerLoader must already hold its regions from b(), because the constructor reads
			// runSmallRegion and setup receives the loader.
			currentRunner.setup(handler, moveX1, moveX2, jumpHeight,runnerLoader);

			currentRunner.playAction("跑");

			runners.add(currentRunner);
			scene.e(0).c(currentRunner);
		}

	}

	/**
	 * 上传分数
	 */
	private void uploadGrades(JSONArray jsonArray) {
		// Runs on the pool, off the caller's thread; once onDestroy has shut the executor down,
		// submit throws RejectedExecutionException.
		executor.submit(new ScoreSubmitTask(this, jsonArray));
	}

	/**
	 * 生成人物
	 * 
	 * @param num
	 */
	void spawnRivals(int num) {
		// Works like spawnRunners but uses rivalLoader and the rivals list, which
		// findClosestTarget checks only when no runner grades.
		for (int i = 0; i < num; i++) {
			int speed = (int) ((Math.random() * 5 + 1) * 20);
			float pX = -speed - (int) rivalLoader.runSmallRegion.g();

			currentRival = new SecondarySprite(rivalLoader.runSmallRegion,
					g());

			currentRival.setup(handler, moveX1, moveX2, jumpHeight,rivalLoader);

			currentRival.playAction("跑");

			rivals.add(currentRival);
			scene.e(0).c(currentRival);
		}

	}

	void updateScore(int gradeHit) {
		String str = score + "";
		// The display gets the running score field, while gradeHit goes to hud.
		scoreText.setScore(score);
		hud.setNumber(gradeHit);
	}

	/**
	 * Repeats the parsing that a() does on gameConfig; calling it again also resets remaining to
	 * shengyuNum.
	 */
	private void loadGameConfig() {
		try {
			JSONObject jsonObject = new JSONObject(gameConfig);// 获得游戏配置

			// Keys are read one at a time. A missing key throws JSONException at that point:
			// fields before it keep their new values and fields after it keep their current ones.
			// Values must be integer strings, and the NumberFormatException that Integer.parseInt
			// throws is not caught here.
			jumpHeight = Integer.parseInt(jsonObject.getString("jumpH"));
			showYangJL = Integer.parseInt(jsonObject.getString("showYangJL"));
			ok1Min = Integer.parseInt(jsonObject.getString("xOK1"));
			bad2Max = Integer.parseInt(jsonObject.getString("xBad2"));
			ok2Max = Integer.parseInt(jsonObject.getString("xOK2"));
			bad1Min = Integer.parseInt(jsonObject.getString("xBad1"));
			good1Min = Integer.parseInt(jsonObject.getString("xGood1"));
			remaining = Integer.parseInt(jsonObject.getString("shengyuNum"));
			good2Max = Integer.parseInt(jsonObject.getString("xGood2"));
			showYangNumJL1 = Integer.parseInt(jsonObject
					.getString("showYangNumJL1"));
			showYangNumJL1 = Integer.parseInt(jsonObject
					.getString("showYangNumJL1"));
			moveX1 = Integer.parseInt(jsonObject.getString("xMove1"));
			moveX2 = Integer.parseInt(jsonObject.getString("xMove2"));
			tiao2 = Integer.parseInt(jsonObject.getString("xTiao2"));
			tiao1 = Integer.parseInt(jsonObject.getString("xTiao1"));
			perfect2Max = Integer.parseInt(jsonObject.getString("xPerfect2"));
			perfect1Min = Integer.parseInt(jsonObject.getString("xPerfect1"));
			showYangNumJL3 = Integer.parseInt(jsonObject
					.getString("showYangNumJL3"));
			showBadJL = Integer.parseInt(jsonObject.getString("showBadJL"));
			showYangNumJL2 = Integer.parseInt(jsonObject
					.getString("showYangNumJL2"));
			levelNum = Integer.parseInt(jsonObject.getString("levelNum"));
			levelMoveX = Integer.parseInt(jsonObject.getString("levelMoveX"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 闹钟动画
	 */
	void startCountdown() {
		// gameActive is set only after victoryAlarm is handed to scene.e(1); from then on
		// tickCountdown can end the game.
		scene.e(1).d(victoryAlarm);
		gameActive = true;
	}

	private void createTimeline() {

		sequenceModifier = new org.andengine.c.a.t(
				new AnimationEndNotifier(this),
				new EmptyLoopListener(this),
				new org.andengine.c.a.al(

						new org.andengine.c.a.z(new org.andengine.c.a.ak(1, .5f,
								1), new org.andengine.c.a.a(1, 0, 1)),
						new org.andengine.c.a.a(1, 1, 0)));

	}

	private void createCounter() {
		// Builds the counter the same way c() does, from regions loaded in b(); the count shown
		// starts at the current remaining.
		counterText = new CounterSprite(counterRegion,
				g());

		counterText.initSprites(remaining, gradeRegion, numberRegion);

		scene.e(0).c(counterText);
	}

	void tickCountdown() {
		// remaining can drop below zero on later calls, but the end block runs at most once
		// because it clears gameActive first.
		remaining = remaining - 1;

		counterText.setCount(remaining);

		// Example: remaining 1 becomes 0, and with gameActive true the game ends here.
		if (remaining <= 0 && gameActive) {
			// Cleared before anything else, so any later call here or in endGameIfActive sees
			// false and skips the end sequence.
			gameActive = false;
			sfxGameOver.h();

			// overDialog gets handler and the codes 900001 and 900002; endGameIfActive makes the
			// same call.
			overDialog
					.init("GAME OVER!数据提交中,请稍候...", handler, 900001
							, scene, "离开",
							true, 900002);

			scene.e(1).c(overDialog);

			// The payload holds one object with the score as a string; score 42 gives
			// [{"grade":"42"}].
			JSONArray jsonArray = new JSONArray();

			try {

				JSONObject object = new JSONObject();
				object.put("grade",
						new StringBuilder(String.valueOf(score)).toString());

				jsonArray.put(object);

			} catch (JSONException e) {
				// On a JSON error the array stays empty and is still submitted.
				e.printStackTrace();
			}

			executor.submit(new ScoreSubmitTask(this, jsonArray));
		}
	}

	/**
	 * 结束游戏
	 */
	private void endGameIfActive() {
		// Ends the game the same way tickCountdown does at zero, but whatever remaining is; the
		// gameActive check keeps a second call from doing anything.
		if (gameActive) {
			gameActive = false;
			sfxGameOver.h();

			overDialog
					.init("GAME OVER!数据提交中,请稍候...", handler, 900001
							, scene, "离开",
							true, 900002);

			scene.e(1).c(overDialog);

			JSONArray jsonArray = new JSONArray();
			try {

				JSONObject object = new JSONObject();
				object.put("grade",
						new StringBuilder(String.valueOf(score)).toString());

				jsonArray.put(object);

			} catch (JSONException e) {
				e.printStackTrace();
			}

			executor.submit(new ScoreSubmitTask(this, jsonArray));
		}
	}

	/**
	 * Results go into grade and into targetRunner or targetRival. The returned value is the last
	 * runner in the list, not the chosen one; it is null when runners is null or empty.
	 */
	PrimarySprite findClosestTarget() {
		maxDistance = 0;// 先让它从0距离开始
		if (runners != null) {

			Log.e("养的个数", new StringBuilder().append(
					String.valueOf(runners.size())).toString());

			PrimarySprite lastSprite = null;
			for (int n = 0; n < runners.size(); n++) {
				lastSprite = (PrimarySprite) runners.get(n);
				// Jumping sprites are skipped, and the strict > keeps the first of equal
				// distances. An s() of 0 or less is never picked, so targetRunner keeps its
				// earlier value until the grade check below.
				if (!lastSprite.getJumping()) {
					if (lastSprite.s() > maxDistance) {
						targetRunner = lastSprite;
						// Truncated to int, so 320.9 becomes 320 and grades perfect with the
						// default windows.
						maxDistance = (int) lastSprite.s();
					}
				}
				Log.e("各自的坐标", new StringBuilder().append(
						String.valueOf(lastSprite.s())).toString());
			}
			grade = gradeByDistance();// 根据距离获得等级

			// A runner outside every window is dropped as a target before the rivals are tried.
			if (grade == 0) {
				targetRunner = null; // 洗掉击中的目标
			}
			if (grade == 0) {
				// 当角色判定没有中的时候，马上继续判定返场出的
				maxDistance = 0;// 再让它从0距离开始
				// rivals must be non-null here; c() creates it together with runners.
				for (int n = 0; n < rivals.size(); n++) {
					SecondarySprite rival = (SecondarySprite) rivals.get(n);
					if (!rival.getJumping()) {
						if (rival.s() > maxDistance) {
							targetRival = rival;
							maxDistance = (int) rival.s();
						}
					}
					Log.e("各自的坐标", new StringBuilder().append(
							String.valueOf(rival.s())).toString());
				}
				grade = gradeByDistance();// 根据距离获得等级

				if (grade == 0) {
					targetRival = null; // 洗掉击中的目标
				}
				return lastSprite;
			}
			return lastSprite;
		}
		return null;
	}

	/**
	 * Checks perfect, good, ok and bad in that order and returns the first match, so if config
	 * ranges overlap the better grade wins. With the defaults, 325 gives 2, 345 gives 4, and 299
	 * or 361 gives 0. The lastGrade and speedUps declared here are locals and leave the fields of
	 * the same names untouched.
	 */
	final int gradeByDistance() {
		int lastGrade = 0;
	/*** 已加速次数 ***/
	int speedUps = 0;
		if (maxDistance >= perfect1Min && maxDistance <= perfect2Max) {// 最近的有多远
			lastGrade = 1;
		} else if (maxDistance >= good1Min && maxDistance <= good2Max) {// 最近的有多远
			lastGrade = 2;
		} else if (maxDistance >= ok1Min && maxDistance <= ok2Max) {// 最近的有多远
			lastGrade = 3;
		} else if (maxDistance >= bad1Min && maxDistance <= bad2Max) {// 最近的有多远
			lastGrade = 4;
		}
		return lastGrade;
	}

	/** A white sheep was hit: the rival from an earlier tap is no target. */
	static void onSuccessResult(BlackAndWhiteMieMieActivity activity) {
		activity.targetRival = null;
	}

	/** A black sheep was hit: it is no target for the next tap. */
	static void onRivalResult(BlackAndWhiteMieMieActivity activity) {
		activity.targetRival = null;
	}

	/**
	 * 
	 * 退出界面
	 */
	private void exitGame() {

		BlackAndWhiteMieMieActivity.this.finish();
	}

	String shareImagePath = "";
	String shareUrl = "";

	/**
	 * 分享结果
	 */
	void shareResult() {

		// The dialog is registered with the context saved in a() before any content is set.
		WeChatShare shareDialog = new WeChatShare();
		shareDialog.register(context);

		shareDialog
				.setShareContent(BitmapFactory.decodeResource(getResources(),
						R.drawable.minigame_icon_share),
						shareImagePath);

		// Title and description are the same text; shareImagePath and shareUrl both start empty in
		// this class.
		shareDialog.showShareDialog("欢乐运动会", "欢乐运动会", shareUrl, "img");

	}

	@Override
	public final org.andengine.b.c.b a() {
		// The launching intent must carry extras; gameConfig, gameId and gameInfo are each read
		// from them.
		Bundle extras = getIntent().getExtras();

		gameConfig = extras.getString("gameConfig");
		gameId = extras.getString("gameId");
		gameInfo = extras.getString("gameInfo");

		try {
			// Parses and fails the same way as loadGameConfig. Because it runs before c(), the
			// scene, the weights and the counter are built from the configured values.
			JSONObject jsonObject = new JSONObject(gameConfig);// 获得游戏配置

			jumpHeight = Integer.parseInt(jsonObject.getString("jumpH"));
			showYangJL = Integer.parseInt(jsonObject.getString("showYangJL"));
			ok1Min = Integer.parseInt(jsonObject.getString("xOK1"));
			bad2Max = Integer.parseInt(jsonObject.getString("xBad2"));
			ok2Max = Integer.parseInt(jsonObject.getString("xOK2"));
			bad1Min = Integer.parseInt(jsonObject.getString("xBad1"));
			good1Min = Integer.parseInt(jsonObject.getString("xGood1"));
			remaining = Integer.parseInt(jsonObject.getString("shengyuNum"));
			good2Max = Integer.parseInt(jsonObject.getString("xGood2"));
			showYangNumJL1 = Integer.parseInt(jsonObject
					.getString("showYangNumJL1"));
			showYangNumJL1 = Integer.parseInt(jsonObject
					.getString("showYangNumJL1"));
			moveX1 = Integer.parseInt(jsonObject.getString("xMove1"));
			moveX2 = Integer.parseInt(jsonObject.getString("xMove2"));
			tiao2 = Integer.parseInt(jsonObject.getString("xTiao2"));
			tiao1 = Integer.parseInt(jsonObject.getString("xTiao1"));
			perfect2Max = Integer.parseInt(jsonObject.getString("xPerfect2"));
			perfect1Min = Integer.parseInt(jsonObject.getString("xPerfect1"));
			showYangNumJL3 = Integer.parseInt(jsonObject
					.getString("showYangNumJL3"));
			showBadJL = Integer.parseInt(jsonObject.getString("showBadJL"));
			showYangNumJL2 = Integer.parseInt(jsonObject
					.getString("showYangNumJL2"));
			levelNum = Integer.parseInt(jsonObject.getString("levelNum"));
			levelMoveX = Integer.parseInt(jsonObject.getString("levelMoveX"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		WindowManager windowManager = getWindowManager();
		final int cameraWidth = windowManager.getDefaultDisplay().getWidth();
		final int cameraHeight = windowManager.getDefaultDisplay().getHeight();

		// The camera uses the fixed 960 × 540 size, not the display width and height read above.
		final org.andengine.b.a.b mCamera = new org.andengine.b.a.b(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		// Saved for shareResult, which registers the share dialog with it.
		context = this;
		org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(true,
				org.andengine.b.c.e.LANDSCAPE_FIXED,
				new org.andengine.b.c.a.e(),

				mCamera);

		engineOptions.d().e();
		engineOptions.d().c();
		return engineOptions;

	}

	org.andengine.a.c.a_2 sfxYang;
	org.andengine.a.c.a_2 sfxBadYang;
	org.andengine.a.c.a_2 sfxGameOver;

	@Override
	public final void a(Runnable pRunnable, boolean pOnlyWhenPaused) {
		// Logs the flag and then delegates unchanged to the superclass.
		Log.e("线程运行", new StringBuilder(String.valueOf(pOnlyWhenPaused))
				.toString());
		super.a(pRunnable, pOnlyWhenPaused);
	}

	@Override
	public final void b() {
		org.andengine.opengl.b.f.a("font/");
		TextScene.font = org.andengine.opengl.b.f.a(
				this.l(), this.k(),
				org.andengine.opengl.d.g.b, Typeface.create(
						Typeface.DEFAULT, Typeface.BOLD));
		TextScene.font.b();

		// bgRegion is read in c() to place the background at SCREEN_HEIGHT − h().
		bgTexture = new org.andengine.opengl.d.a.a.a_2(k(), 1024,
				1024);

		bgRegion = org.andengine.opengl.d.a.a.b.a(
				bgTexture, this, "gfx/blackandwhitemiemie/bg.png",
				0, 0);

		bgTexture.h();

		beginTexture = new c(
				k(), 1024, org.andengine.opengl.d.g.a);
		beginRegion = org.andengine.opengl.d.a.a.b.a(
				beginTexture, this,
				"gfx/blackandwhitemiemie/begin_djs.png",
				3);

		// Each asset group is loaded in its own try, so a failure is logged through
		// org.andengine.d.g.a.b and loading goes on with that field left unset.
		try {
			beginTexture.a(new org.andengine.opengl.d.a.b.a.a());
			beginTexture.h();
		} catch (org.andengine.opengl.d.a.b.a.f e) {
			org.andengine.d.g.a.b(e);
		}

		numberTexture = new c(
				k(), 512, org.andengine.opengl.d.g.a);
		numberRegion = org.andengine.opengl.d.a.a.b.a(
				numberTexture, this,
				"gfx/blackandwhitemiemie/number.png", 10);

		try {
			numberTexture.a(new org.andengine.opengl.d.a.b.a.a());
			numberTexture.h();
		} catch (org.andengine.opengl.d.a.b.a.f e) {
			org.andengine.d.g.a.b(e);
		}

		plusTexture = new c(k(), 512,
				org.andengine.opengl.d.g.a);
		plusRegion = org.andengine.opengl.d.a.a.b.a(
				plusTexture, this,
				"gfx/blackandwhitemiemie/jiahao.png", 1);

		try {
			plusTexture.a(new org.andengine.opengl.d.a.b.a.a());
			plusTexture.h();
		} catch (org.andengine.opengl.d.a.b.a.f e) {
			org.andengine.d.g.a.b(e);
		}

		try {

			// These TextScene fields are static, so both dialogs built in c() share these regions.
			TextScene.backgroundTexture = new org.andengine.opengl.d.b.b(
					k(), new BgPanelAssetSource(this));
			TextScene.backgroundTexture.h();

			TextScene.backgroundRegion = org.andengine.opengl.d.d.e
					.a(TextScene.backgroundTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {
			TextScene.startTexture = new org.andengine.opengl.d.b.b(
					k(), new BtnAssetSource(this));
			TextScene.startTexture.h();
			TextScene.startRegion = org.andengine.opengl.d.d.e
					.a(TextScene.startTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {
			TextScene.shareTexture = new org.andengine.opengl.d.b.b(
					k(), new ShareBtnAssetSource(this));
			TextScene.shareTexture.h();
			TextScene.shareRegion = org.andengine.opengl.d.d.e
					.a(TextScene.shareTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {
			counterTexture = new org.andengine.opengl.d.b.b(
					k(), new HeadAssetSource(this));
			counterTexture.h();
			counterRegion = org.andengine.opengl.d.d.e
					.a(counterTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {
			gradeTexture = new org.andengine.opengl.d.b.b(
					k(), new MultiplyAssetSource(this));
			gradeTexture.h();
			gradeRegion = org.andengine.opengl.d.d.e
					.a(gradeTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {
			fontTexture = new org.andengine.opengl.d.b.b(
					k(), new StockadeAssetSource(this));
			fontTexture.h();
			fontRegion = org.andengine.opengl.d.d.e
					.a(fontTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		// Musics
		org.andengine.a.b.b
				.a("mfx/");

		try {
			// Music and sound effects are looked up under the mfx/ prefix set just before each
			// group.
			bgMusic = org.andengine.a.b.b.a(b_3.n(),
					this, "wagner_the_ride_of_the_valkyries.ogg");
			bgMusic.a(true);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		// Sound Effects
		org.andengine.a.c.b.a("mfx/");

		try {
			sfxYang = org.andengine.a.c.b.a(b_3.m(),
					this, "yang_click.wav");
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {
			sfxBadYang = org.andengine.a.c.b.a(b_3.m(),
					this, "badYang_click.wav");
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {
			sfxGameOver = org.andengine.a.c.b.a(b_3.m(),
					this, "GameOver.wav");
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		comboTexture = new org.andengine.opengl.d.a.a.a_2(k(), 1024,
				1024);
		// Four images share comboTexture at y offsets 0, 100, 200 and 300, listed in the same
		// order as grades 1 to 4 from gradeByDistance.
		org.andengine.opengl.d.d.d[] hits = {
				org.andengine.opengl.d.a.a.b.a(
						comboTexture, this,
						"gfx/blackandwhitemiemie/Perfect.png", 0, 0),
				org.andengine.opengl.d.a.a.b.a(
						comboTexture, this,
						"gfx/blackandwhitemiemie/Good.png", 0, 100),
				org.andengine.opengl.d.a.a.b.a(
						comboTexture, this,
						"gfx/blackandwhitemiemie/ok.png", 0, 200),
				org.andengine.opengl.d.a.a.b.a(
						comboTexture, this,
						"gfx/blackandwhitemiemie/bad.png", 0, 300) };

		comboRegion = new g(
				comboTexture, hits);

		comboTexture.h();

		// create runner texture loader.
		runnerLoader = new PlayerTextureLoader(k(), this);

		// Both loaders must finish here before spawnRunners or spawnRivals run, since those read
		// runSmallRegion.
		runnerLoader.loadRunSmall();
		runnerLoader.loadRun();
		runnerLoader.loadJump();
		runnerLoader.loadFaint();

		// create rivals texture loader
		rivalLoader = new BlackTextureLoader(k(), this);

		rivalLoader.loadRunSmall();
		rivalLoader.loadRun();
		rivalLoader.loadJump();
		rivalLoader.loadFaint();

	}

	@Override
	public final org.andengine.c.d.f c() {

		// set background color
		b_3.a(new org.andengine.c.h.c());

		// create the scene
		this.scene = new org.andengine.c.d.f();
		// Two entries are added because the class later addresses scene.e(0) and scene.e(1).
		int num_layers = 2;

		gradeJudge = new YangManager();

		// Uses the weights after a() has replaced them from the config.
		gradeJudge.setWeights(showBadJL, showYangJL, showYangNumJL1,
				showYangNumJL2, showYangNumJL3);

		// Created before any spawn call, because spawnRunners, spawnRivals and findClosestTarget
		// add to and read these lists.
		runners = new ArrayList();
		rivals = new ArrayList();
		trackList = new ArrayList();

		// create the layers
		for (int i = 0; i < num_layers; i++) {
			this.scene.c(new org.andengine.c.a_2());
		}

		// set background
		org.andengine.c.d.a.a_2 background = new org.andengine.c.d.a.a_2();
		org.andengine.opengl.e.g vertexBufferObjectManager = this
				.g();
		background.a(new org.andengine.c.d.a.f(0, new org.andengine.c.f.i(
				0, (SCREEN_HEIGHT - this.bgRegion.h()), this.bgRegion,
				vertexBufferObjectManager)));
		this.scene.a(background);

		fontRegion.g();
		fontRegion.h();
		// the fence stands at xTiao1, on the ground
		scene.e(0).c(new org.andengine.c.f.i(tiao1, SCREEN_HEIGHT - fontRegion.h(), fontRegion, g()));

		// For a g() of 600, dialogNewX is (960 − 600) / 2 = 180; dialogNewY works the same way
		// with 540 and h().
		float dialogNewX = (SCREEN_WIDTH - TextScene.backgroundRegion
				.g()) / 2;
		float dialogNewY = (SCREEN_HEIGHT - TextScene.backgroundRegion
				.h()) / 2;

		playDialog = new TextScene(dialogNewX,
				dialogNewY,
				TextScene.backgroundRegion, g()
		);
		playDialog.init(
				gameInfo,
				handler, 3, scene, "开始", false, 0);

		overDialog = new TextScene(dialogNewX,
				dialogNewY,
				TextScene.backgroundRegion, g()
		);

		org.andengine.c.a.t seqTwo = new org.andengine.c.a.t(
				new LoopLogListener(this),
				new LoopListenerLogger(this),
				new org.andengine.c.a.al(new org.andengine.c.a.ai(1f, 0, 90),
						new org.andengine.c.a.a(5, 1, 0),
						new org.andengine.c.a.a(1, 0, 1),
						new org.andengine.c.a.ak(2, 1, .5f),
						new org.andengine.c.a.h(),
						new org.andengine.c.a.z(new org.andengine.c.a.ak(3,
								.5f, 5), new org.andengine.c.a.ah()),
						new SequenceModifier(this, new org.andengine.c.a.ak(
								3, 5, 1), new org.andengine.c.a.ai(3, 180, 0))));

		// The same arithmetic with beginRegion positions victoryAlarm.
		float counterNewX = (SCREEN_WIDTH - beginRegion.g()) / 2;
		float counterNewY = (SCREEN_HEIGHT - beginRegion.h()) / 2;
		victoryAlarm = new org.andengine.c.f.a_2(counterNewX, counterNewY, beginRegion, g());
		victoryAlarm.a(new long[] { 1000, 1000, 1000 }, new int[] { 2, 1, 0 });

		org.andengine.c.a.t loop = new org.andengine.c.a.t(//
				new LoopModifierListener(this), //
				new LoopListener(this), //
				new org.andengine.c.a.al(//
						new org.andengine.c.a.a(1, 1, 0),
						new org.andengine.c.a.a(0, 0, 1),
						new org.andengine.c.a.a(1, 1, 0), new org.andengine.c.a.a(0, 0, 1), new org.andengine.c.a.a(1, 1, 0),
						new org.andengine.c.a.a(0, 0, 1)));

		// victoryAlarm gets the loop modifier here, but it is only passed to the scene when
		// startCountdown runs.
		victoryAlarm.a(loop);

		scoreText = new ScoreDisplay(
				numberRegion, this.g());
		scoreText.initSprites();
		this.scene.e(0).c(scoreText);

		hud = new NumberDisplay(plusRegion,
				this.g());
		hud.initSprites(numberRegion);
		this.scene.e(0).c(hud);

		// TapListener, EmptyUpdateListener and TimerListener each receive this activity and so
		// reach its shared game state.
		scene.a(new TapListener(this));

		scene.a(
				new EmptyUpdateListener(this));

		scene.a(
				new org.andengine.b.b.d.b(1f, true, new TimerListener(this)));

		counterText = new CounterSprite(counterRegion,
				g());

		// The counter starts at remaining as set by the config in a().
		counterText.initSprites(remaining, gradeRegion, numberRegion);

		scene.e(0).c(counterText);

		comboSprite = new StateDisplay(comboRegion,
				g());

		createTimeline();

		comboSprite.u(0);
		scene.c(comboSprite);

		// If isReady is false, gameActive stays false and playDialog goes to scene.e(1) instead.
		if (isReady)
		{
			gameActive = true;
		} else {
			TextScene.noop(
					);
			this.scene.e(1).c(playDialog);
		}

		return this.scene;

	}

	@Override
	protected final void d() {
		super.d();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// shutdown lets already queued score submissions finish but refuses new ones.
		executor.shutdown();
	}

	/**
	 * The regions and textures below are filled in b() and read by c(), createCounter and the
	 * spawn methods.
	 */
	private g beginRegion;
	private c beginTexture;

	private org.andengine.a.b.a_2 bgMusic;
	private b bgRegion;
	private org.andengine.opengl.d.a.a.a_2 bgTexture;
	private org.andengine.opengl.d.b_2 counterTexture;
	private b counterRegion;
	private org.andengine.opengl.d.b_2 fontTexture;
	private b fontRegion;
	private org.andengine.opengl.d.a.a.a_2 comboTexture;
	private g comboRegion;

	private org.andengine.opengl.d.b_2 gradeTexture;
	private b gradeRegion;

	private c hudTexture;
	private b hudRegion;

	private c plusTexture;
	private g plusRegion;
	private c numberTexture;
	private g numberRegion;
	private g progressRegion;

	private g runSmallRegion;
	private c runSmallTexture;

	private org.andengine.opengl.d.a.a.a_2 tileTexture;
	private g tileRegion;

}
