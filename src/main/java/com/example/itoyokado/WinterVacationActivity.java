package com.example.itoyokado;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.example.itoyokado.wintervacation.WinterVacationImgListView;
import com.example.itoyokado.wintervacation.WinterVacationView;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 寒假专题: the event page from getNewSignIn (banner, text, game points, the month calendar of the
 * user's signed days, today's games); a tap on the calendar signs the day with setNewSignIn; a game
 * row fetches the game with getGameInfo and starts its screen; ranking and rules open
 * WinterRankingActivity.
 */
public class WinterVacationActivity extends BaseActivity {
	Handler handler32 = new WinterVacationHandler(this);
	/** newSignInIndexId: the menu entry's or the link's id */
	String activityId = "";
	/** the raw reply of getNewSignIn */
	String gameId = "";
	String rankText = "";
	String shareText = "";
	String extraInfo = "";
	String signedState = "";
	/** the user's signed days [{"times","isSignIn"}] */
	String pointsText = "";
	String dateText = "";
	String periodText = "";
	String statusText = "";
	String gameListJson = "";
	String rankingUrl = "";
	String activityRuleUrl = "";
	int viewType = 1;
	TextView titleView;
	TextView infoView;
	TextView contentView;
	Button actionButton;
	ImageView contentImage;
	ImageView bannerImage;
	WinterVacationView calendarView;
	LinearLayout gameList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_winter_vacation);
		title = "寒假专题";
		Bundle extras = getIntent().getExtras();
		activityId = extras != null && extras.getString("id") != null ? extras.getString("id") : SettingsStore.getGglId();
		titleView = (TextView) findViewById(R.id.tvTitle);
		infoView = (TextView) findViewById(R.id.infoView);
		contentView = (TextView) findViewById(R.id.contentView);
		actionButton = (Button) findViewById(R.id.actionButton);
		contentImage = (ImageView) findViewById(R.id.contentImage);
		bannerImage = (ImageView) findViewById(R.id.bannerImage);
		calendarView = (WinterVacationView) findViewById(R.id.calendar);
		gameList = (LinearLayout) findViewById(R.id.gameList);
	}

	@Override
	public void initPage() {
		super.initPage();
		executor.submit(new WinterVacationLoadTask(this));
	}

	final void loadInfo() {
		showLoading();
		executor.submit(new WinterVacationLoadTask(this));
	}

	/** The calendar of the event's month and a row for each of today's games [{"gameId","gameName"}]. */
	final void updateViews() {
		calendarView.setCalendarData(pointsText, handler32, context, viewType);
		executor.submit(new WinterVacationImageTask(this, dateText));
		gameList.removeAllViews();
		try {
			JSONArray games = new JSONArray(gameListJson);
			for (int i = 0; i < games.length(); i++) {
				JSONObject game = games.getJSONObject(i);
				WinterVacationImgListView row = new WinterVacationImgListView(context, null);
				row.bindItem(game.getString("gameId"), game.getString("gameName"), "", "", handler32, "");
				gameList.addView(row);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** A game row's tap: [gameId, gameName, subtitle, detail]. */
	final void handleResult(Object list) {
		showLoading();
		executor.submit(new WinterVacationQueryTask(this, (String) ((ArrayList) list).get(0)));
	}

	/** Starts the game screen of the type, as the games index does. */
	final void startGame(String config, String gameId, String gameType, String gameInfo) {
		GameIndexActivity.startGame(this, config, gameId, gameType, gameInfo);
	}

	public void signIn(View v) {
		showLoading();
		executor.submit(new WinterVacationSignTask(this));
	}

	public void openRanking(View v) {
		openPage("排行榜", rankingUrl);
	}

	public void openRule(View v) {
		openPage("活动规则", activityRuleUrl);
	}

	private void openPage(String name, String url) {
		Intent intent = new Intent(this, WinterRankingActivity.class);
		intent.putExtra("name", name);
		intent.putExtra("url", url);
		startActivity(intent);
	}
}
