/*
 * Runs the game logic for RunMieMieActivity on the UI thread, driven by messages. Engine callbacks
 * send what=6 once per tick and what=7 on each update. A touch arrives as what=5, with a
 * NumberButton in obj and an index in arg1. LevelResultNotifier sends what=10101 with the server
 * reply, and the 200-range codes drive the start, exit, share and start-game panels. All state
 * lives in activity fields that these cases share: collectedIds and spawnPending track the current
 * round, remainingFrames counts the ticks left, and badMoveSpeed with moveOffset hold the opponent
 * speed.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.itoyokado.game2.NumberButton;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GameMessageHandler extends Handler
{
	final RunMieMieActivity activity;

	GameMessageHandler(RunMieMieActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what) {

		case 5:
			if (this.activity.isRunning && this.activity.isSpawned) {
				this.activity.hitSound.h();
				// 记录下被碰触的位置
				this.activity.collectedIds.add(Integer.valueOf(msg.arg1));
				this.activity.currentItem = (NumberButton) msg.obj;
				// A touch counts only in order: from an empty collectedIds, arg1 1 makes the size
				// 1 and matches, while arg1 2 also leaves size 1 and is treated as a miss.
				if (activity.collectedIds.size() == msg.arg1) {
					org.andengine.b.c_2 lock = activity.engine.d();
					lock.lock();
					activity.scene.d(activity.currentItem);
					lock.unlock();
					if (this.activity.collectedIds.size() == this.activity.itemCount) {
						this.activity.isCounting = true;
						this.activity.speedupSound.h();

						this.activity.startGoodMove();
						// Setting 1 makes the next tick bring remainingFrames to 0, which ends the
						// round and spawns the next set.
						this.activity.remainingFrames = 1;
					}
				} else {
					// spawnPending stops the tick at timeout from counting this same round as a
					// second miss.
					this.activity.spawnPending = true;
					this.activity.playerMissed();
					this.activity.clearItems();
				}
			}
			break;
		case 6:
			if (this.activity.isRunning) {
				this.activity.elapsedSeconds += 1;
				this.activity.remainingFrames -= 1;

				Log.e("按键倒计时", this.activity.remainingFrames
						+ "");
				Log.e("黑羊移动速度", this.activity.badMoveSpeed + "|"
				+ this.activity.initialBadMoveSpeed);
				if ((activity.badMoveSpeed == 0.0F)
						&& (activity.moveOffset == 0.0F)) {
					// 给一个默认速度
					this.activity.badMoveSpeed = 3.0F;
					this.activity.moveOffset = 3.0F;
				}
				activity.updateTimerText();

				if (RunMieMieActivity.randomBelow(10)) {
					// 这样就会减速
					this.activity.moveOffset = this.activity.badMoveSpeed;
					this.activity.badMoveSpeed = 0.0F;

					this.activity.opponentMissed();
				}
				if (this.activity.remainingFrames == 0) {
					this.activity.isSpawned = false;
					// A round that times out with neither all items collected nor a miss already
					// recorded is counted as a miss.
					if ((!this.activity.isCounting)
							&& (!this.activity.spawnPending)) {

						this.activity.playerMissed();
						this.activity.clearItems();
					}

					this.activity.spawnItems();
				}
			}
			break;
		// 游戏主体更新
		case 7:
			if (this.activity.isRunning) {
				this.activity.playerTwo
						.c(this.activity.playerTwo.s()
								- this.activity.badMoveSpeed);
				this.activity.playerOne
						.c(this.activity.playerOne.s()
								- this.activity.moveCount);

				if (this.activity.moveX > 0.0F) {
					// Distance is added on each update until it reaches moveX; with moveX 30 and
					// moveCount 5, the move stops after 6 updates and moveAccel starts again from
					// 0.
					this.activity.moveAccel += this.activity.moveCount;

					if (this.activity.moveAccel >= this.activity.moveX)
					{
						this.activity.stopGoodMove();

						this.activity.setTVLevel();

						this.activity.moveAccel = 0.0F;
					}
				}

				// The game ends as soon as either s() value reaches -30 or below.
				if ((this.activity.playerTwo.s() <= -30.0F)
						|| (this.activity.playerOne.s() <= -30.0F)) {
					Log.d("游戏结束", "GameOver");
					this.activity.endDialog();
				}
			}
			break;
		case 12:
			this.activity.badMoveSpeed = this.activity.moveOffset;
			break;
		case 201:
			this.activity.detachEntity(
					this.activity.startDialog);
			this.activity.attachPlayers();
			this.activity.positionRunners();
			break;
		case 202:
			this.activity.finish();
			break;
		case 203:
			this.activity.share();
			break;
		case 209:
			this.activity.detachEntity(
					this.activity.progressPanel);
			this.activity.startGame();
			break;
		case 10101:
			String resp = msg.obj.toString();
			if (resp.equals(WebServiceClient.NETWORK_ERROR)) {
				this.activity.gameOverDialog.setContent("您的网络出现了问题",
						Boolean.valueOf(true));
				NetworkUtils.showNetworkError(this.activity.context);
			} else {
				Log.d("参数", resp);
				try {
					JSONObject json = new JSONObject(resp);
					int dataCount = json.getInt("dataCount");
					// data is read before dataCount is checked, so a reply without it also ends in
					// the catch.
					JSONArray array = json.getJSONArray("data");
					if (dataCount == 0) {
						this.activity.gameOverDialog.setContent("数据错误",
								Boolean.valueOf(true));
						Toast.makeText(this.activity.context,
								"数据错误", Toast.LENGTH_LONG).show();
					} else {
						String activityName = "";
						// Each element overwrites these values, so the last element of data
						// supplies the dialog text and the share URL and text.
						for (int i = 0; i < array.length(); i++) {
							JSONObject jo = (JSONObject) array.opt(i);

							activityName = jo.getString("info");
							this.activity.shareUrl = jo.getString("shareUrl");
							this.activity.shareText = jo.getString("shareText");

						}
						this.activity.gameOverDialog.setContent(activityName,
								Boolean.valueOf(true));
					}

				} catch (JSONException e) {
					// A malformed reply shows the same data error as dataCount 0.
					e.printStackTrace();
					this.activity.gameOverDialog.setContent("数据错误",
							Boolean.valueOf(true));
					Toast.makeText(this.activity.context,
							"数据错误", Toast.LENGTH_LONG).show();
				}
			}
			break;
		}
	}
}
