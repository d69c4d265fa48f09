/*
 * Runs a landscape game screen on AndEngine's SimpleBaseGameActivity, using a fixed 960x540
 * camera. The overridden a(), b() and c() build the engine options, load the loading image and
 * font, and create a root scene with five child layers plus a loading sprite. loadResources then
 * initMenuScene load sounds and textures, create the menu, ranking and result sprites against
 * those layers, and parse the server reply held in responseStr. The reply's isState value picks
 * which dialog is shown. showGameOver later picks the win or lose sound from selectedName and
 * offers close or share. Background work goes through a five-thread executor that onDestroy shuts
 * down.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.example.dialog.ServerApi;
import com.example.dialog.WeChatShare;
import com.example.itoyokado.scene.BackgroundResources;
import com.example.itoyokado.scene.GameResources;
import com.example.itoyokado.scene.GameScene;
import com.example.itoyokado.scene.LoadingScene;
import com.example.itoyokado.scene.MenuScene;
import com.example.itoyokado.scene.RankingButtonScene;
import com.example.itoyokado.scene.RankingPanelScene;
import com.example.itoyokado.scene.RankingResources;
import com.example.itoyokado.scene.ResultScene;
import com.example.itoyokado.scene.ShareResources;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.andengine.c.d.f;
import org.andengine.opengl.e.g;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ValentineDayActivity extends SimpleBaseGameActivity {
	private static final int SCREEN_WIDTH = 960;
	private static final int SCREEN_HEIGHT = 540;
	/**
	 * Number of child layers c() creates; it must stay above LAYER_OVERLAY (4), or the scene
	 * lookups with that index have no layer to find.
	 */
	private static final int STATE_COUNT = 5;

	/**
	 * Layer indices run 0 to 4 in steps of one, so each matches one of the STATE_COUNT layers
	 * added in c().
	 */
	private static final int LAYER_BACKGROUND = 0;
	private static final int LAYER_MENU = LAYER_BACKGROUND + 1;
	private static final int LAYER_GAME = LAYER_MENU + 1;
	private static final int LAYER_RESULT= LAYER_GAME + 1;
	private static final int LAYER_OVERLAY = LAYER_RESULT + 1;
	
	private MenuScene menuScene;
	private GameResources gameSceneSprites;
	GameScene firstMenuButton;
	GameScene menuButton;
	GameScene secondMenuButton;
	GameScene thirdMenuButton;
	GameScene gameScene;
	RankingResources rankingSprites;
	RankingPanelScene rankingPanel;
	ResultScene resultSprite;
	private LoadingScene loadingSprite;
	RankingButtonScene rankingButtonSprite;
	private ShareResources shareSprites;
	private BackgroundResources backgroundSprites;
	f scene;//场景
	org.andengine.a.c.a_2 winSound, loseSound;
	Context context;
	private JSONObject selectObj;
	/**
	 * Raw reply stored by requestData; handleQueryResult calls toString on it, so requestData must
	 * have run before initMenuScene reaches that call.
	 */
	Object responseStr;

	/**
	 * After onDestroy calls shutdown, any further submit to this pool throws
	 * RejectedExecutionException.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(5);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		executor.shutdown();
	}
	/**
	 * Default only; a() replaces it with the "id" extra of the launching intent.
	 */
	String activityId = "12";
	private String shareUrlPending = "";
	private String pendingText = "";
	private String pendingTitle = "";
	private String pendingTag = "";

	String logTag = "tishi";
	Boolean loaded = false;
	Boolean finished = false;
	/**
	 * Stays empty when the chosen entry's atvscType is "否", which showGameOver treats as a loss.
	 */
	String selectedName = "";//选择结果
	String resultInfo = "";  //结果信息
	String shareTitle = "";
	String shareUrl = "";
	private String contentText = "";
	String shareText = "";
	/**
	 * Handed to the ranking, game and ranking-panel sprites in initMenuScene.
	 */
	Handler handler = new ValentineDayHandler(this);

	/**
	 * Parses reply text passed in directly, with the same steps as handleQueryResult but without
	 * the no-connection check.
	 */
	private void handleResponse(String str){
		try {
			JSONObject resultObject = new JSONObject(str);
			// A missing key makes getString throw JSONException, which the catch below only
			// prints, so no dialog appears.
			String success = resultObject.getString("success");
			if(success.equals("false")){
				Toast.makeText(context,
						""+resultObject.getString("error"),
						Toast.LENGTH_SHORT).show();
				new AlertDialog.Builder(context).setTitle("提示")
						.setMessage(resultObject.getString("error"))
						.setPositiveButton("确定", new ValentineDayFinishClickListener(this)).show().setOnKeyListener(new ValentineDayBackKeyListener(this));
			}else{
				JSONArray dataArray = resultObject.getJSONArray("data");
				// Math.min caps the loop at one pass, so an empty data array shows nothing and a
				// longer one only uses element 0.
				for (int i = 0; i < Math.min(dataArray.length(), 1); i++) {
					JSONObject obj = (JSONObject) dataArray.opt(0);
					String tpye = obj.getString("isState");
					// "0" stores the share fields and the first detailed entry, then offers 取消/开始;
					// "1" and "2" show atvnMsgBefore or atvnMsgAfter; any other value shows no
					// dialog.
					if(tpye.equals("0")){
						contentText = obj.getString("atvnContent");
						shareTitle = obj.getString("atvnTitle");
						shareUrl = obj.getString("atvnShareUrl"); //点击分享后跳转的页面(链接)
						shareText = obj.getString("atvnShareText");  //分享文字

						JSONArray jsonArr = obj.getJSONArray("detailed");
						// With an empty detailed array, selectedName and resultInfo keep their
						// earlier values, initially "".
						if (jsonArr.length() > 0) {
							selectObj = (JSONObject) jsonArr.opt(0);
							if(selectObj.getString("atvscType").equals("否")){
								selectedName = "";
								resultInfo = selectObj.getString("info");
							}else{
								selectedName = selectObj.getString("atvscName"); //选择结果
								resultInfo = selectObj.getString("info");    	//结果
							}
						}
						new AlertDialog.Builder(context).setTitle("提示")
								.setMessage(contentText)
								.setPositiveButton("取消", new ValentineDayConfirmClickListener(this))
								.setNegativeButton("开始", new ValentineDayDialogOkListener(this)).show()
								.setOnKeyListener(new ValentineDayKeyListener(this));
					}else if(tpye.equals("1")){
						new AlertDialog.Builder(context).setTitle("提示")
								.setMessage(obj.getString("atvnMsgBefore"))
								.setPositiveButton("确定", new ValentineDayCloseClickListener(this)).show().setOnKeyListener(new ValentineDayExitKeyListener2(this));
					}else if(tpye.equals("2")){
						new AlertDialog.Builder(context).setTitle("提示")
								.setMessage(obj.getString("atvnMsgAfter"))
								.setPositiveButton("确定", new ValentineDayDismissClickListener(this)).show().setOnKeyListener(new ValentineDayDialogKeyListener(this));
					}
				}
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	private void handleQueryResult(){
		// A reply equal to WebServiceClient.noConnectError shows the network error instead of
		// being parsed as JSON.
		if(responseStr.toString().equals(WebServiceClient.noConnectError)){
			NetworkUtils.showNetworkError(context);
		}else{
			String str = responseStr.toString();
			try {
				JSONObject resultObject = new JSONObject(str);
				String success = resultObject.getString("success");
				if(success.equals("false")){
					Toast.makeText(context,
							""+resultObject.getString("error"),
							Toast.LENGTH_SHORT).show();
					new AlertDialog.Builder(context).setTitle("提示")
							.setMessage(resultObject.getString("error"))
							.setPositiveButton("确定", new ValentineDayFinishClickListener(this)).show()
							.setOnKeyListener(new ValentineDayBackKeyListener(this));
				}else{
					JSONArray dataArray = resultObject.getJSONArray("data");
					for (int i = 0; i < Math.min(dataArray.length(), 1); i++) {
						JSONObject obj = (JSONObject) dataArray.opt(0);
						String tpye = obj.getString("isState");
						if(tpye.equals("0")){
							contentText = obj.getString("atvnContent");
							shareTitle = obj.getString("atvnTitle");
							shareUrl = obj.getString("atvnShareUrl"); //点击分享后跳转的页面(链接)
							shareText = obj.getString("atvnShareText");  //分享文字

							JSONArray jsonArr = obj.getJSONArray("detailed");
							if (jsonArr.length() > 0) {
								selectObj = (JSONObject) jsonArr.opt(0);
								if(selectObj.getString("atvscType").equals("否")){
									selectedName = "";
									resultInfo = selectObj.getString("info");
								}else{
									selectedName = selectObj.getString("atvscName"); //选择结果
									resultInfo = selectObj.getString("info");    	//结果
								}
							}
							new AlertDialog.Builder(context).setTitle("提示")
									.setMessage(contentText)
									.setPositiveButton("取消", new ValentineDayConfirmClickListener(this))
									.setNegativeButton("开始", new ValentineDayDialogOkListener(this)).show()
									.setOnKeyListener(new ValentineDayKeyListener(this));
						}else if(tpye.equals("1")){
							new AlertDialog.Builder(context).setTitle("提示")
									.setMessage(obj.getString("atvnMsgBefore"))
									.setPositiveButton("确定", new ValentineDayCloseClickListener(this)).show()
									.setOnKeyListener(new ValentineDayExitKeyListener2(this));
						}else if(tpye.equals("2")){
							new AlertDialog.Builder(context).setTitle("提示")
									.setMessage(obj.getString("atvnMsgAfter"))
									.setPositiveButton("确定", new ValentineDayDismissClickListener(this)).show()
									.setOnKeyListener(new ValentineDayDialogKeyListener(this));
						}
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}


	/**
	 * Shows the same start dialog as the isState "0" branch, reusing the contentText stored there.
	 */
	private void showStartDialog(){
		new AlertDialog.Builder(context).setTitle("提示")
				.setMessage(contentText)
				.setPositiveButton("取消", new ValentineDayConfirmClickListener(this))
				.setNegativeButton("开始", new ValentineDayDialogOkListener(this)).show()
				.setOnKeyListener(new ValentineDayKeyListener(this));
	}


	/**
	 * Shows the same close/share dialog as showGameOver, but plays no sound and submits no task.
	 */
	private void showResultDialog(){
		new AlertDialog.Builder(context).setTitle("提示").setMessage(resultInfo)
				.setPositiveButton("关闭", new ValentineDayFinishListener(this)).setNegativeButton("分享", new ValentineDayActionListener(this)).show()
				.setOnKeyListener(new ValentineDayExitKeyListener(this));
	}


	private void exitActivity(){
		finish();
	}

	/**
	 * loadingSprite must exist already, so this is only usable after c() has run.
	 */
	void fetchGameData(){
		loadingSprite.updateText("正在获取游戏数据");
		executor.submit(new ValentineDayFetchRunnable(this));
	}


	void showGameOver(){
		// For example, atvscType "否" leaves selectedName as "", so resultSprite is not highlighted
		// and loseSound plays.
		if(selectedName.equals("")){
			resultSprite.setHighlighted(false);
			loseSound.h();
		}else{
			resultSprite.setHighlighted(true);
			winSound.h();
		}
		// Submits the same runnable type as submitTask, here with an empty string.
		executor.submit(new ValentineDayFetchWithArgRunnable(this, ""));
		scene.e(LAYER_OVERLAY).c(resultSprite);
		new AlertDialog.Builder(context).setTitle("提示").setMessage(resultInfo)
				.setPositiveButton("关闭", new ValentineDayFinishListener(this)).setNegativeButton("分享", new ValentineDayActionListener(this)).show()
				.setOnKeyListener(new ValentineDayExitKeyListener(this));
	}

	/**
	 * Builds the share from shareTitle, shareUrl and shareText, which are filled only by an
	 * isState "0" reply and stay "" otherwise.
	 */
	void shareResult() {
		WeChatShare share = new WeChatShare();
		share.register(context);
		Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.vd_share_icon);//分享图片
		share.setShareContent(thumb, shareUrl);
		// shareTitle is passed as both of the first two arguments.
		share.showShareDialog(shareTitle,shareTitle, shareText, "img");
	}

	private void submitTask(String str){
		executor.submit(new ValentineDayFetchWithArgRunnable(this, str));
	}

	@Override
	//创建引擎选项
	public final org.andengine.b.c.b a() {
		// The launching intent must carry an extras bundle, since getString is called on it
		// without a check.
		Bundle extras = getIntent().getExtras();
		activityId = extras.getString("id");

		final WindowManager wm = this.getWindowManager();
		final int mScreenWidth = wm.getDefaultDisplay().getWidth();
		final int mScreenHeight = wm.getDefaultDisplay().getHeight();

		// The camera keeps the 960x540 constants whatever the device size is.
		final org.andengine.b.a.b camera = new org.andengine.b.a.b(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
		// Stored here because every dialog and toast in this class is built with context.
		context = ValentineDayActivity.this;
		final org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.e(), camera);
		engineOptions.d().e();
		engineOptions.d().c();
		return engineOptions;
	}

	@Override
	//加载加载屏幕资源
	public final void b() {
		// The loading image is placed at 0,0 in a 1024x1024 atlas, and the region goes to static
		// LoadingScene fields that c() reads.
		LoadingScene.loadingRegion = org.andengine.opengl.d.a.a.b.a(LoadingScene.loadingAtlas = new org.andengine.opengl.d.a.a.a_2(k(),1024, 1024), this, "gfx/valentineday/qrjimg/loading.png", 0, 0);
		LoadingScene.loadingAtlas.h();
		org.andengine.opengl.b.f.a("font/");
		// Bold default typeface at size 24; 0xFF000000 is opaque black in ARGB.
		LoadingScene.loadingFont = org.andengine.opengl.b.f.a(b_3.k(), b_3.j(), Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, 0xFF000000);
		LoadingScene.loadingFont.b();
	}

	//加载加载屏幕资源
	private void loadLoadingResources() {
		LoadingScene.loadingRegion = org.andengine.opengl.d.a.a.b.a(LoadingScene.loadingAtlas = new org.andengine.opengl.d.a.a.a_2(k(),1024, 1024), this, "gfx/valentineday/qrjimg/loading.png", 0, 0);
		LoadingScene.loadingAtlas.h();
		org.andengine.opengl.b.f.a("font/");
		LoadingScene.loadingFont = org.andengine.opengl.b.f.a(b_3.k(), b_3.j(), Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 24, 0xFF000000);
		LoadingScene.loadingFont.b();
	}

	@Override
	//创建加载屏幕的场景
	public final f c() {
		// Posts a runnable to the UI thread before the scene is built.
		postUiUpdate();
		Log.d(logTag, "建立menuScene-creatLoadingScene");
		this.b_3.a(new org.andengine.c.h.c());
		scene = new f();
		// Adds one child per index 0 to 4, matching the LAYER_ constants.
		for (int i = 0; i < STATE_COUNT; i++) {
			scene.c(new org.andengine.c.a_2());
		}

		final g vom = this.g();
		// Uses the region loaded in b(), so b() must run before this.
		this.loadingSprite = new LoadingScene(LoadingScene.loadingRegion, vom);
		this.loadingSprite.setText("资源加载中...");
		scene.e(LAYER_OVERLAY).c(this.loadingSprite);
		return scene;
	}

	//创建加载屏幕的场景
	private f createLoadingScene() {
		Log.d(logTag, "建立menuScene-creatLoadingScene");
		this.b_3.a(new org.andengine.c.h.c());
		scene = new f();
		for (int i = 0; i < STATE_COUNT; i++) {
			scene.c(new org.andengine.c.a_2());
		}

		final g vom = this.g();
		this.loadingSprite = new LoadingScene(LoadingScene.loadingRegion, vom);
		this.loadingSprite.setText("资源加载中...");
		scene.e(LAYER_OVERLAY).c(this.loadingSprite);
		return scene;
	}


	//加载所需资源
	public final void loadResources() {
		// Fills backgroundSprites, gameSceneSprites, rankingSprites, shareSprites and both sounds,
		// so it must run before initMenuScene and showGameOver.
		Log.d(logTag, "加载其他的资源");
		org.andengine.a.c.b.a("mfx/");
		try {
			this.winSound = org.andengine.a.c.b.a(this.b_3.m(), this, "new_year_win.mp3");
			this.loseSound = org.andengine.a.c.b.a(this.b_3.m(), this, "new_year_lose.mp3");

		} catch (final IOException e) {
			org.andengine.d.g.a.b(e);
		}

		MenuScene.bgAtlas = new org.andengine.opengl.d.a.a.a_2(k(), 1024, 1024);
		MenuScene.bgRegion = org.andengine.opengl.d.a.a.b.a(MenuScene.bgAtlas, this, "gfx/valentineday/qrjimg/game_bg.jpg", 0, 0);
		MenuScene.bgAtlas.h();

		// Each resource set is prepared and then loaded, and for game and ranking its extra
		// textures follow.
		this.backgroundSprites = new BackgroundResources(this.k(), this);
		this.backgroundSprites.prepareTextures();
		this.backgroundSprites.loadTextures();

		this.gameSceneSprites = new GameResources(this.k(), this);
		this.gameSceneSprites.prepareTextures();
		this.gameSceneSprites.loadTextures();
		this.gameSceneSprites.loadExtraTextures();

		this.rankingSprites = new RankingResources(this.k(), this);
		this.rankingSprites.prepareTextures();
		this.rankingSprites.loadTextures();
		this.rankingSprites.loadExtraTextures();

		this.shareSprites = new ShareResources(this.k(), this);
		this.shareSprites.prepareTextures();
		this.shareSprites.loadTextures();
	}


	/**
	 * Needs loadResources for the sprite sets and c() for scene and loadingSprite.
	 */
	public final void initMenuScene() {
		Log.d(logTag, "建立menuScene-menuScene");
		final g vom = this.g();
		this.menuScene = new MenuScene(MenuScene.bgRegion, vom);
		scene.e(LAYER_BACKGROUND).c(this.menuScene);
		scene.e(LAYER_OVERLAY).d(this.loadingSprite);

		rankingButtonSprite = new RankingButtonScene(backgroundSprites.engine, vom);
		rankingButtonSprite.initialize(backgroundSprites, handler);
		scene.e(LAYER_GAME).c(rankingButtonSprite);

		// The three GameScene instances share gameSceneSprites, handler and scene.
		firstMenuButton = new GameScene(backgroundSprites.engine, vom);
		firstMenuButton.initialize(gameSceneSprites, handler, scene);
		scene.e(LAYER_MENU).c(firstMenuButton);

		secondMenuButton = new GameScene(backgroundSprites.engine, vom);
		secondMenuButton.initialize(gameSceneSprites, handler, scene);
		scene.e(LAYER_MENU).c(secondMenuButton);

		thirdMenuButton = new GameScene(backgroundSprites.engine, vom);
		thirdMenuButton.initialize(gameSceneSprites, handler, scene);
		scene.e(LAYER_MENU).c(thirdMenuButton);

		rankingPanel = new RankingPanelScene(rankingSprites.engine, vom);
		rankingPanel.initialize(rankingSprites, handler);
		scene.e(LAYER_RESULT).c(rankingPanel);

		// resultSprite is built here but only passed to the overlay layer later, in showGameOver.
		resultSprite = new ResultScene(shareSprites.engine, vom);
		resultSprite.initialize(shareSprites, handler, scene);

		// Parses responseStr last, once every sprite the dialogs lead to exists.
		handleQueryResult();
	}

	void requestData() {
		// Stores the reply as returned; only activityId varies between calls.
		responseStr = ServerApi.loadActivitiesNew(context, "", "", "", "1", activityId);
	}

	private static void noop() {};

	final void postUiUpdate() {
		runOnUiThread(new ValentineDayStartTaskRunnable(this));
	}


}
