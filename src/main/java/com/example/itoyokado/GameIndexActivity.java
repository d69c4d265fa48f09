package com.example.itoyokado;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 独立游戏: the game of the day from getNewSignIn (name, info, cover, the user's game points); a
 * game's button fetches it with getGameInfo and starts the screen of its type.
 */
public class GameIndexActivity extends BaseActivity {
	Handler handler7 = new GameIndexHandler(this);
	/** newSignInIndexId: the menu entry's id */
	String gameIdParam = "";
	String gameConfig = "";
	String imageUrl = "";
	String gameTitle = "";
	String gameInfo = "";
	String gameListJson = "";
	String rankUrl = "";
	Boolean loading = false;
	TextView titleView;
	TextView gameNameView;
	TextView gameDescView;
	ImageView coverView;
	LinearLayout gameList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_game_index);
		title = "独立游戏";
		Bundle extras = getIntent().getExtras();
		// After a login the menu entry's id comes back from the settings.
		gameIdParam = extras != null && extras.getString("id") != null ? extras.getString("id") : SettingsStore.getGglId();

		titleView = (TextView) findViewById(R.id.tvTitle);
		gameNameView = (TextView) findViewById(R.id.gameIntegral);
		gameDescView = (TextView) findViewById(R.id.gameDesc);
		coverView = (ImageView) findViewById(R.id.gameCover);
		gameList = (LinearLayout) findViewById(R.id.gameList);
		coverView.getViewTreeObserver().addOnPreDrawListener(new ImageLayoutListener2(this));

		executor.submit(new LoadGameTask(this));
	}

	/**
	 * 今日游戏: one button for each game in gameListJson ([{"gameId","gameName"}]).
	 */
	final void updateTodayGame() {
		gameList.removeAllViews();
		try {
			JSONArray games = new JSONArray(gameListJson);
			for (int i = 0; i < games.length(); i++) {
				JSONObject game = games.getJSONObject(i);
				Button button = new Button(this);
				button.setText("开始游戏:" + game.getString("gameName"));
				button.setOnClickListener(new GameIndexPlayClickListener(this, game.getString("gameId")));
				gameList.addView(button);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	final void getCoverImgUrl(String url) {
		executor.submit(new LoadBitmapTask(this, url));
	}

	final void playGame(String gameId) {
		showLoading();
		executor.submit(new FetchGameTask(this, gameId));
	}

	/** Starts the game screen of the type. */
	final void getNewSigninUlr(String config, String gameId, String gameType, String gameInfo) {
		startGame(this, config, gameId, gameType, gameInfo);
	}

	/**
	 * Starts from's game screen of the type: 黑白羊, 挖宝 and 羊羊快跑 with gameConfig, gameId and
	 * gameInfo, 答题 with gameId.
	 */
	static void startGame(Activity from, String config, String gameId, String gameType, String gameInfo) {
		Intent intent = new Intent();
		if (gameType.equals("黑白羊")) {
			intent.setClass(from, BlackAndWhiteMieMieActivity.class);
		} else if (gameType.equals("挖宝")) {
			intent.setClass(from, DigHoleActivity.class);
		} else if (gameType.equals("羊羊快跑")) {
			intent.setClass(from, RunMieMieActivity.class);
		} else if (gameType.equals("答题")) {
			intent.setClass(from, AnsQuestionActivity.class);
		} else {
			return;
		}
		intent.putExtra("gameId", gameId);
		if (!gameType.equals("答题")) {
			intent.putExtra("gameConfig", config);
			intent.putExtra("gameInfo", gameInfo);
		}
		from.startActivity(intent);
	}
}
