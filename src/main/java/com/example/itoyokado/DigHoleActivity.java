/*
 * Runs a 30-hole digging game on a 960 by 540 scene. a() reads the config from the launching
 * intent, b() loads sounds, textures and fonts, and c() builds the scene from the fields those two
 * fill, so both must run before c(). showTimer builds the holes and lays out the first level. Each
 * level takes the levelData row picked by the score, shuffles it in place, gives one value to each
 * hole, then shortens showTime and restarts the timer. On gameOver the reached level is queued as
 * JSON on the executor, which onDestroy shuts down.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.example.dialog.WeChatShare;
import com.example.itoyokado.ui.TextScene;
import com.example.itoyokado.dighole.CharacterSprite;
import com.example.itoyokado.dighole.CharacterTextureLoader;
import com.example.itoyokado.dighole.DigBackground;
import com.example.itoyokado.dighole.HoleTextureLoader;
import com.example.itoyokado.dighole.ResultScene;
import com.example.itoyokado.dighole.ScoreBoard;
import com.example.itoyokado.dighole.TreeHole;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.andengine.c.d.f;
import org.andengine.opengl.d.g;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DigHoleActivity extends SimpleBaseGameActivity {
	private static final int SCREEN_WIDTH = 960;
	private static final int SCREEN_HEIGHT = 540;
	private static final int THREAD_COUNT = 5;
	private static final int LAYER_BG = 0;
	private static final int LAYER_MOLES = 1;
	private static final int LAYER_STATUS = 2;
	private static final int LAYER_FRONT = 3;
	private static final int LAYER_DIALOG = 4;

	/**
	 * Five worker threads run the DigHoleSubmitTask uploads, so the caller never waits for them.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(5);
	String gameId = "1";
	private String gameConfig = "";
	private String gameInfo = "";
	String shareImage = "";
	String shareUrl = "";
	private String hintKey = "tishi";
	Boolean playing = false;
	Boolean gameOver = false;
	private DigBackground backgroundSprite;
	private CharacterTextureLoader assetLoader;
	HoleTextureLoader textureLoader;
	/**
	 * Seven counters handed unchanged to gameOverDialog.init; nothing in this class writes them.
	 */
	int[] digCounts = new int[7];
	CharacterSprite statusText;
	ArrayList moles;
	TreeHole mole;
	/**
	 * Fifteen rows of 30 values, one value per hole. nextLevel picks the row whose index is the
	 * score, capped at 14, so every score of 14 or more reuses the last row. a() may overwrite
	 * entries from the config. Each use shuffles its row in place, so the row's order carries over
	 * to its next use while its multiset of values stays the same.
	 */
	int[][] levelData = {
			{ 1, 0, 2, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4, 2, 3, 4, 5, 6, 0, 5 },
			{ 1, 1, 2, 3, 4, 5, 6, 0, 0, 2, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 6, 0, 2, 2, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 1, 0, 2, 2, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 3, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 4, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 5, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 6, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 0, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 },
			{ 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2, 2, 3, 4, 5, 6, 0, 3, 2, 3, 4, 5, 6, 0, 4 } };
	/**
	 * Whenever a timer is built, showTime is lowered by showTimeDJ except while the score is 1,
	 * and it is raised to 0.1 once it reaches 0 or less.
	 */
	float showTime = 4F;
	float showTimeDJ = 1.0F;
	/**
	 * Alias of the levelData row in use, not a copy; writes through it change levelData.
	 */
	int[] levelRow;
	/**
	 * Count of levelRow entries other than 1; it is recounted, and openedHoles zeroed, each time a
	 * row is taken.
	 */
	int remainingHoles;
	private int stepCount;
	int openedHoles;
	private int roundCount;
	int tapCount;
	/**
	 * -1 means no hole is chosen; the constructor and initDigArray both set it.
	 */
	int selectedMole;
	int lastMole;
	ScoreBoard levelBar;
	org.andengine.a.b.a_2 bgMusic;
	org.andengine.a.c.a_2 runMusic;
	private org.andengine.a.c.a_2 digSound;
	org.andengine.a.c.a_2 openSound;
	org.andengine.a.c.a_2 bombSound;
	org.andengine.b.b.d.b timer;
	TextScene startPanel;
	ResultScene gameOverDialog;
	Boolean visibleFlag;
	Handler handler;
	Context context;
	f scene;

	public DigHoleActivity() {
		selectedMole = -1;
		lastMole = -1;
		visibleFlag = true;
		// Built before any scene exists because createMoles, c() and gameOver pass this one
		// handler to every hole, the character and the panels.
		handler = new DigHoleHandler(this);
	}

	/**
	 * With true, each hole is redrawn from its own stored state, the value applyLevel gave it;
	 * with false, every hole gets -1, the same value createMoles gives a new hole.
	 */
	void updateMoles(Boolean flag) {
		if (flag.booleanValue()) {
			for (int i = 0; i < moles.size(); i++)
				((TreeHole) moles.get(i)).updateState(((TreeHole) moles
						.get(i)).state);

			return;
		}
		for (int j = 0; j < moles.size(); j++)
			((TreeHole) moles.get(j)).updateState(-1);

	}

	/**
	 * Only queues the upload on the executor and returns at once; the task runs on a pool thread.
	 */
	private void submitScore(JSONArray jsonarray) {
		executor.submit(new DigHoleSubmitTask(this, jsonarray));

	}

	/**
	 * Parses the same keys as a(). levelDatas may hold at most 15 rows of at most 30 ints, or the
	 * array write throws outside the catch; shorter rows keep their other entries. A JSONException
	 * stops parsing where it occurs, and fields already set keep their new values.
	 */
	private void parseConfig() {
		try {
			JSONObject obj = new JSONObject(this.gameConfig);
			
			this.showTime = Float.parseFloat(obj.getString("showTimes"));
			this.showTimeDJ = Float.parseFloat(obj.getString("showTimesDJ"));
			String lDatas = obj.getString("levelDatas");									
			JSONArray levelArr = new JSONArray(lDatas);
			for (int i = 0; i < levelArr.length(); i++) {
				JSONArray singleLev = (JSONArray) levelArr.get(i);
				for (int j = 0; j < singleLev.length(); j++) {
					this.levelData[i][j] = singleLev.getInt(j);
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	/**
	 * Hands any previous timer to scene.b, then builds a new one. Example with showTime 4 and
	 * showTimeDJ 1: while the score is 1 the period stays 4. Later calls give 3, 2, 1, then 0,
	 * which becomes 0.1, and it stays 0.1 because 0.1 minus 1 is clamped again.
	 */
	private void scheduleTimer() {
		if (this.timer != null)
			this.scene.b(this.timer);
		
		if(this.levelBar.score != 1){
			this.showTime -= this.showTimeDJ;
		}
		if(this.showTime <= 0){
			this.showTime = 0.1F;
		}
		this.timer = new org.andengine.b.b.d.b(this.showTime, true,new DigHoleTickCallback(this));
		this.scene.a(this.timer);

	}

	/**
	 * Builds 30 holes in five rows of six: x is 170 plus 90 per column and y is 100 plus 80 per
	 * row. For example, i = 13 falls in row 2, column 1, at (260, 260). List order equals the
	 * index given to init, which applyLevel uses to match levelRow; the mole field ends up holding
	 * the last hole.
	 */
	private void createMoles() {
		this.moles = new ArrayList();
		int row = -1;
		for (int i = 0; i < 30; i++) {
			if (i % 6 == 0)
				row++;
			float x = (i % 6) * 90 ;
			this.mole = new TreeHole(170F + x, 100F + row * 80, this.textureLoader.holeRegion, g());
			this.mole.init(this.textureLoader, this.handler, this.scene, i);
			this.mole.updateState(-1);
			this.scene.e(1).c(this.mole);
			this.moles.add(mole);
		}
	}

	/**
	 * Lays out the level and restarts the timer. The score is read as the row index before
	 * levelBar.addScore runs, while the test against score 1 runs after it, so the two see
	 * different scores. The timer steps repeat scheduleTimer's, so a change to one should be
	 * matched in the other.
	 */
	private void nextLevel() {
		int levelNo = this.levelBar.score;
		// With 15 rows, a score of 20 is capped to row 14.
		if (levelNo >= this.levelData.length - 1) {
			levelNo = this.levelData.length - 1;
		}
		this.levelRow = this.levelData[levelNo];
		ArrayList storage = new ArrayList();
		this.remainingHoles = 0;
		this.openedHoles = 0;
		for (int i = 0; i < this.levelRow.length; i++){
			storage.add(Integer.valueOf(this.levelRow[i]));
			// Entries equal to 1 are left out, so the first default row, holding a single 1, gives
			// 29, and the last gives 15.
			if(this.levelRow[i] != 1){
				this.remainingHoles++;
			}
		}
		// Shuffling a boxed copy and writing it back permutes positions but keeps the count of
		// each value. The write lands in levelData itself through levelRow.
		Collections.shuffle(storage);
		for (int j = 0; j < this.levelRow.length; j++) {
			this.levelRow[j] = Integer.parseInt(storage.get(j).toString());
		}
		applyLevel();
		this.playing = true;
		this.levelBar.addScore();
		if (this.timer != null) {
			this.scene.b(this.timer);
		}

		if(this.levelBar.score != 1){
			this.showTime -= this.showTimeDJ;
		}
		if(this.showTime <= 0){
			this.showTime = 0.1F;
		}
		this.timer = new org.andengine.b.b.d.b(this.showTime, true, new DigHoleTickCallback(this));
		this.scene.a(this.timer);
		this.scene.e(LAYER_DIALOG).c(this.levelBar);

	}

	/**
	 * Same row choice, counting and in-place shuffle as nextLevel, but without applyLevel, score
	 * or timer changes; the holes keep the old layout until applyLevel runs.
	 */
	private void shuffleLevel() {
		int levelNo = this.levelBar.score;
		if (levelNo >= this.levelData.length - 1) {
			levelNo = this.levelData.length - 1;
		}

		this.levelRow = this.levelData[levelNo];
		ArrayList storage = new ArrayList();
		this.remainingHoles = 0;
		this.openedHoles = 0;
		for (int i = 0; i < this.levelRow.length; i++) {
			storage.add(Integer.valueOf(this.levelRow[i]));
			if(this.levelRow[i] != 1){
				this.remainingHoles++;
			}
		}
		Collections.shuffle(storage);
		for (int j = 0; j < this.levelRow.length; j++) {
			this.levelRow[j] = Integer.parseInt(storage.get(j).toString());
		}

	}

	/**
	 * Hole i takes levelRow[i], both as its stored state and in its redraw. levelRow always has 30
	 * entries, because config parsing writes into the existing arrays, and createMoles makes
	 * exactly 30 holes.
	 */
	final void applyLevel() {
		for (int i = 0; i < this.moles.size(); i++) {
			((TreeHole) this.moles.get(i)).state = this.levelRow[i];
			((TreeHole) this.moles.get(i)).updateState(this.levelRow[i]);
		}

	}

	/** 开始游戏: the 30 holes, then the first level. */
	void showTimer() {
		// createMoles must run first, because nextLevel reaches moles through applyLevel.
		createMoles();
		nextLevel();
	}

	/** 下一关: the holes are emptied before the next level is laid out. */
	void showLevelDialog() {
		hideMoles();
		nextLevel();
	}

	/** 清空挖洞数组: no hole is selected any more. */
	void initDigArray() {
		this.selectedMole = -1;
		this.lastMole = -1;
	}

	/** The show time of a level has run out. */
	void countDown() {
		this.roundCount++;
	}

	/**
	 * Touches only the holes; levelRow, the counters and the timer are left for nextLevel to
	 * replace.
	 */
	private void hideMoles() {
		for (int i = 0; i < this.moles.size(); i++){
			((TreeHole) this.moles.get(i)).reset();
		}

	}

	/**
	 * Ends play. It clears playing, shows every hole's stored state through updateMoles(true),
	 * calls unregister on each hole, and fills the result dialog with the reached level and
	 * digCounts. Then it queues the upload. At score 7 the array sent is [{"guanqia":"7"}], with
	 * the level as a string, not a number.
	 */
	void gameOver() {
		this.bgMusic.k();
		this.playing = false;
		this.gameOver = false;
		updateMoles(Boolean.valueOf(true));
		for (int i = 0; i < this.moles.size(); i++) {
			((TreeHole) this.moles.get(i)).unregister();
		}

		this.statusText.setAction("炸死");
		this.gameOverDialog.init("GAME OVER!当前等级:"+levelBar.score+".数据提交中,请稍候..", this.handler, this.scene,
				"离开", Boolean.valueOf(true), this.digCounts, this.textureLoader);
		this.scene.e(LAYER_DIALOG).c(this.gameOverDialog);
		JSONArray scores = new JSONArray();
		try {
			JSONObject item = new JSONObject();
			item.put("guanqia", ""+this.levelBar.score+"");

			scores.put(item);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// submit the reached level
		this.executor.submit(new DigHoleSubmitTask(this, scores));
	}

	private void exitGame() {
		this.finish();
	}

	/**
	 * Decodes the bundled share icon on each call and passes it with shareImage to a fresh share
	 * helper. The helper is registered with context, which only a() sets, so this must run after
	 * a(); shareUrl goes in as the third argument.
	 */
	void shareResult() {
		WeChatShare shareHelper = new WeChatShare();
		shareHelper.register(this.context);
		Bitmap icon = BitmapFactory.decodeResource(this.getResources(),
				R.drawable.minigame_icon_share);
		shareHelper.setShareContent(icon, this.shareImage);
		shareHelper.showShareDialog("星光活动天天乐不停", "星光活动天天乐不停",
				this.shareUrl, "img");
	}

	/**
	 * Reads gameConfig, gameId and gameInfo from the intent extras and parses the config like
	 * parseConfig. It then returns engineoptions with LANDSCAPE_FIXED and a 0,0 to 960,540
	 * rectangle. getExtras returns null when the intent has no extras, and bnd.getString then
	 * throws, so the extras are required.
	 */
	@Override
	public final org.andengine.b.c.b a() {

		Bundle bnd = this.getIntent().getExtras();
		this.gameConfig = bnd.getString("gameConfig");
		this.gameId = bnd.getString("gameId");
		this.gameInfo = bnd.getString("gameInfo");

		try {
			JSONObject obj = new JSONObject(this.gameConfig);
			this.showTime = Float.parseFloat(obj.getString("showTimes"));
			this.showTimeDJ = Float.parseFloat(obj.getString("showTimesDJ"));
			String lDatas = obj.getString("levelDatas");

			JSONArray levelArr = new JSONArray(lDatas);
			for (int i = 0; i < levelArr.length(); i++) {
				JSONArray singleLev = (JSONArray) levelArr.get(i);
				for (int j = 0; j < singleLev.length(); j++) {
					this.levelData[i][j] = singleLev.getInt(j);
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}

		WindowManager windowManager = this.getWindowManager();
		int width = windowManager.getDefaultDisplay().getWidth();// 屏幕宽（像素，如：480px）
		int height = windowManager.getDefaultDisplay().getHeight();// 屏幕高（像素，如：800p）

		org.andengine.b.a.b ca = new org.andengine.b.a.b(0F, 0F, 960F, 540F);
		this.context = this;
		org.andengine.b.c.b engineoptions = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.e(), ca);

		engineoptions.d().e();
		engineoptions.d().c();
		return engineoptions;
	}

	/**
	 * Fills the sound fields and the static asset fields of DigBackground, ScoreBoard and
	 * TextScene that c() reads.
	 */
	@Override
	public final void b() {
		org.andengine.a.b.b.a("mfx/");
		try {
			this.bgMusic = org.andengine.a.b.b.a(b_3
					.n(), this, "dighole/bg.mp3");
			this.bgMusic.a(true);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		org.andengine.a.c.b.a("mfx/");
		// The effects have their own try, so a failed music load does not stop them; inside it,
		// one failure leaves the later sounds unloaded.
		try {
			this.runMusic = org.andengine.a.c.b.a(b_3
					.m(), this, "dighole/run.mp3");
			this.digSound = org.andengine.a.c.b.a(b_3
					.m(), this, "dighole/dig.wav");
			this.openSound = org.andengine.a.c.b.a(b_3
					.m(), this, "dighole/open.mp3");
			this.bombSound = org.andengine.a.c.b.a(b_3
					.m(), this, "dighole/bomb.wav");
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		DigBackground.backgroundTexture = new org.andengine.opengl.d.a.a.a_2(k(), 1024, 1024);
		DigBackground.backgroundRegion = org.andengine.opengl.d.a.a.b.a(
				DigBackground.backgroundTexture, this, "gfx/dighole/game2_bg1.jpg", 0, 0);

		DigBackground.backgroundTexture.h();
		DigBackground.overlayTexture = new org.andengine.opengl.d.a.a.a_2(k(), 1024, 1024);
		DigBackground.overlayRegion = org.andengine.opengl.d.a.a.b.a(
				DigBackground.overlayTexture, this, "gfx/dighole/game2_bg1_front.png",
				0, 0);

		DigBackground.overlayTexture.h();

		this.assetLoader = new CharacterTextureLoader(this.k(), this);
		this.assetLoader.loadIdle();
		this.assetLoader.loadRun();
		this.assetLoader.loadDig();
		this.assetLoader.loadBomb();

		this.textureLoader = new HoleTextureLoader(this.k(), this);
		this.textureLoader.loadHole();
		this.textureLoader.loadItems();

		org.andengine.opengl.b.f.a("font/");
		ScoreBoard.font = org.andengine.opengl.b.f.a(this.l(), this.k(), 1024, 1024, g.b, this
				.getAssets(), "Droid.ttf", 72F, true, Color.RED);
		ScoreBoard.font.b();

		TextScene.font = org.andengine.opengl.b.f.a(this.l(), this.k(), 512, 512, g.b, this
				.getAssets(), "Plok.ttf", 20F, true, Color.BLACK);
		TextScene.font.b();

		// Each image has its own try, so one IOException skips only that texture and region and
		// the rest still load.
		try {

			ScoreBoard.textTexture = new org.andengine.opengl.d.b.b(this
					.k(), new LevelImageOpener(this));
			ScoreBoard.textTexture.h();
			ScoreBoard.textRegion = org.andengine.opengl.d.d.e.a(
					ScoreBoard.textTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {

			TextScene.backgroundTexture = new org.andengine.opengl.d.b.b(this
					.k(), new PanelBgImageOpener(this));
			TextScene.backgroundTexture.h();
			TextScene.backgroundRegion = org.andengine.opengl.d.d.e.a(
					TextScene.backgroundTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {

			TextScene.startTexture = new org.andengine.opengl.d.b.b(this
					.k(), new PanelButtonImageOpener(this));
			TextScene.startTexture.h();
			TextScene.startRegion = org.andengine.opengl.d.d.e.a(
					TextScene.startTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

		try {

			TextScene.shareTexture = new org.andengine.opengl.d.b.b(this
					.k(), new PanelShareButtonImageOpener(this));
			TextScene.shareTexture.h();
			TextScene.shareRegion = org.andengine.opengl.d.d.e.a(
					TextScene.shareTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}

	}

	@Override
	public final f c() {

		b_3.a(new org.andengine.c.h.c());
		this.scene = new f();

		// Five children are added so that indices 0 to 4, used by e(...) here and in nextLevel and
		// gameOver, match LAYER_BG to LAYER_DIALOG.
		for (int i = 0; i < 5; i++) {
			this.scene.c(new org.andengine.c.a_2());
		}

		org.andengine.opengl.e.g vbo = this
				.g();

		this.backgroundSprite = new DigBackground(DigBackground.backgroundRegion, vbo);
		this.scene.e(0).c(this.backgroundSprite);

		// y is 540 minus overlayRegion.h(); if h() returned 140, the sprite would sit at y 400.
		org.andengine.c.f.i otherSprite = new org.andengine.c.f.i(0F, 540F
				- DigBackground.overlayRegion.h(), DigBackground.overlayRegion, vbo);
		this.scene.e(3).c(otherSprite);
		this.statusText = new CharacterSprite(this.assetLoader.idleRegion, vbo);
		this.statusText.init(this.assetLoader, this.handler, this.scene,this.digSound);
		this.statusText.setAction("停");
		this.scene.e(2).c(this.statusText);
		// The first argument is (540 - h()) / 2; an h() of 100 gives 220.
		this.levelBar = new ScoreBoard((540F - ScoreBoard.textRegion
				.h()) / 2, ScoreBoard.textRegion, vbo);
		this.levelBar.init(this.handler, this.scene);

		// Centers the panel on 960 by 540; if g() returned 600 and h() 400, it would sit at (180,
		// 70).
		float left = (960F - TextScene.backgroundRegion.g()) / 2.0F;
		float top = (540F - TextScene.backgroundRegion.h()) / 2.0F;

		this.startPanel = new TextScene(left, top,
				TextScene.backgroundRegion, g());

		String text = this.gameInfo;
		this.startPanel.init(text, this.handler, 201,this.scene, "开始", false, 0);

		// Shares the start panel's position and background region; gameOver fills it in.
		this.gameOverDialog = new ResultScene(left, top,
				TextScene.backgroundRegion, g());

		this.scene.a(new DigHoleTouchListener(this));

		// The start panel is at first the only entry of child 4; nextLevel adds levelBar and
		// gameOver adds gameOverDialog.
		this.scene.e(4).c(this.startPanel);

		return this.scene;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// shutdown lets queued uploads finish but refuses new ones.
		this.executor.shutdown();
	}
}
