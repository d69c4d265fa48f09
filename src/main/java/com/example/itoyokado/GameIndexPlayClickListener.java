package com.example.itoyokado;

import android.view.View;

/** A game button of the game index: fetches that game and starts it. */
final class GameIndexPlayClickListener implements View.OnClickListener {
	final GameIndexActivity activity;
	private final String gameId;

	GameIndexPlayClickListener(GameIndexActivity activity, String gameId) {
		this.activity = activity;
		this.gameId = gameId;
	}

	@Override
	public void onClick(View v) {
		activity.playGame(gameId);
	}
}
