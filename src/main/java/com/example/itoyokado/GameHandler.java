/*
 * Dispatches the activity's messages by what and applies each one to game state kept in
 * BlackAndWhiteMieMieActivity. It handles taps (2), timer ticks (6), countdown start (4), sprite
 * end and threshold events (10 to 13), the score-submission response (10101), and finish and share
 * requests. For sprite removals and the scene change in case 3, it locks the object returned by
 * engine.d() before the first step and unlocks it after the last. Codes with no case here, such as
 * 101 or 10102, fall to default and are ignored.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.itoyokado.game.PrimarySprite;
import com.example.itoyokado.game.SecondarySprite;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class GameHandler extends Handler {
    final BlackAndWhiteMieMieActivity activity;

    GameHandler(BlackAndWhiteMieMieActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // Only cases 11 and 13 read arg1; obj is read by cases 10 to 13 and 10101.
        switch (message.what) {
            case 1:
                Log.e("\u70b9\u51fb", "handler");
                if (this.activity.targetRunner != null) {
                    // Here runNext is cleared before the action plays, while a scoring tap in case
                    // 2 sets it.
                    this.activity.targetRunner.setRunNext(false);
                    this.activity.targetRunner.playAction("\u8df3");
                }
                return;
            case 2:
                Log.e("\u70b9\u51fb", "handler2");
                // Runs first, so grade, targetRunner and targetRival are read only after it
                // returns.
                this.activity.findClosestTarget();
                // A grade of 0 skips both the runner and the rival branch, so the tap changes
                // nothing beyond findClosestTarget.
                if (this.activity.grade != 0) {
                    // The runner and rival checks are separate, so one tap can both score on the
                    // runner and call tickCountdown for the rival.
                    if (this.activity.targetRunner != null) {
                        this.activity.comboSprite.setState(this.activity.grade);
                        this.activity.comboSprite.X();
                        this.activity.comboSprite.a(this.activity.sequenceModifier.a());
                        // A higher grade value earns fewer points
                        this.activity.score = this.activity.score + (5 - this.activity.grade) * 10;
                        // Example: grade 2 gives (5 - 2) * 10 = 30, which is added to score above
                        // and also passed to updateScore; grade 5 gives 0.
                        this.activity.updateScore((5 - this.activity.grade) * 10);
                        this.activity.sfxYang.h();
                        this.activity.targetRunner.setRunNext(true);
                        this.activity.targetRunner.playAction("\u8df3");
                        BlackAndWhiteMieMieActivity.onSuccessResult(this.activity);
                    }
                    if (this.activity.targetRival != null) {
                        this.activity.tickCountdown();
                        this.activity.sfxBadYang.h();
                        this.activity.targetRival.setRunNext(true);
                        this.activity.targetRival.playAction("\u8df3");
                        BlackAndWhiteMieMieActivity.onRivalResult(this.activity);
                    }
                }
                return;
            case 3:
                // Both changes to scene.e(1) happen between lock and unlock of the same object.
                org.andengine.b.c_2 sceneLock = this.activity.engine.d();
                sceneLock.lock();
                this.activity.scene.e(1).d(this.activity.playDialog);
                this.activity.scene.e(1).c(this.activity.victoryAlarm);
                sceneLock.unlock();
                return;
            case 4:
                this.activity.startCountdown();
                return;
            case 6:
                // Timer tick while the game is running
                if (this.activity.gameActive) {
                    this.activity.lastGrade = this.activity.lastGrade + 1;
                    Log.e("\u6bcf\u79d2", new StringBuilder(String.valueOf(this.activity.lastGrade)).toString());
                    // Speeds step up once for every levelNum points reached.
                    if ((int) (this.activity.score / this.activity.levelNum) > this.activity.speedUps) {
                        // At most one step per tick: with levelNum 100, speedUps 0 and score 250,
                        // 2 > 0 sets speedUps to 1 now, and a second step follows on the next
                        // tick. Each step adds levelMoveX to both move speeds and one to the
                        // gradeJudge count.
                        this.activity.speedUps = this.activity.speedUps + 1;
                        this.activity.moveX1 = this.activity.moveX1 + this.activity.levelMoveX;
                        this.activity.moveX2 = this.activity.moveX2 + this.activity.levelMoveX;
                        this.activity.gradeJudge.setCount(this.activity.gradeJudge.getCount() + 1);
                    }
                    // Because lastGrade is already incremented, spawns fall on ticks where it
                    // equals 1, 4, 7 and so on, which is every third tick.
                    if ((this.activity.lastGrade - 1) % 3 == 0) {
                        this.activity.spawnRunners(this.activity.gradeJudge.rollSpawnCount());
                        this.activity.spawnRivals(this.activity.gradeJudge.rollSuccess());
                    }
                }
                return;
            case 10:
                // obj must be the PrimarySprite; it is passed to scene.e(0).d, removed from
                // runners and recycled, in that order, while the lock is held.
                PrimarySprite finishedRunner = (PrimarySprite) message.obj;
                org.andengine.b.c_2 runnerLock = this.activity.engine.d();
                runnerLock.lock();
                this.activity.scene.e(0).d(finishedRunner);
                this.activity.runners.remove(finishedRunner);
                finishedRunner.recycle();
                runnerLock.unlock();
                return;
            case 11:
                PrimarySprite runner = (PrimarySprite) message.obj;
                // Messages below the tiao2 threshold are ignored: with tiao2 at 5, arg1 4 does
                // nothing and arg1 5 marks the runner jumping.
                if (message.arg1 >= this.activity.tiao2) {
                    runner.setJumping(true);
                    // In this handler, runNext is set true only by a scoring tap in case 2 and
                    // cleared by case 1.
                    if (!runner.getRunNext()) {
                        // Unlike case 13, a runner that falls also costs a life.
                        this.activity.tickCountdown();
                        runner.pause();
                        runner.playAction("\u6454");
                    }
                }
                return;
            case 12:
                // Same removal sequence as case 10, applied to a SecondarySprite and the rivals
                // list.
                SecondarySprite finishedRival = (SecondarySprite) message.obj;
                org.andengine.b.c_2 rivalLock = this.activity.engine.d();
                rivalLock.lock();
                this.activity.scene.e(0).d(finishedRival);
                this.activity.rivals.remove(finishedRival);
                finishedRival.recycle();
                rivalLock.unlock();
                return;
            case 13:
                SecondarySprite rival = (SecondarySprite) message.obj;
                if (message.arg1 >= this.activity.tiao2) {
                    rival.setJumping(true);
                    if (!rival.getRunNext()) {
                        rival.pause();
                        rival.playAction("\u6454");
                    }
                }
                return;
            case 10101:
                // Response of the score submission
                String result = message.obj.toString();
                // The check compares string values; on a match, the dialog shows the network
                // message, NetworkUtils reports the error, and no JSON is parsed.
                if (result.equals(WebServiceClient.noConnectError)) {
                    this.activity.overDialog.setContent("\u60a8\u7684\u7f51\u7edc\u51fa\u73b0\u4e86\u95ee\u9898", Boolean.valueOf(true));
                    NetworkUtils.showNetworkError(this.activity.context);
                } else {
                    Log.d("\u53c2\u6570", result);
                    try {
                        JSONObject response = new JSONObject(result);
                        // data is read before dataCount, so a body without a data array goes to
                        // the catch even when dataCount is 0.
                        JSONArray dataArray = response.getJSONArray("data");
                        // A dataCount of 0 counts as an error even if data has entries; a missing
                        // key or malformed body goes to the catch, which shows the same error.
                        if (response.getInt("dataCount") == 0) {
                            this.activity.overDialog.setContent("\u6570\u636e\u9519\u8bef", Boolean.valueOf(true));
                            Toast.makeText(this.activity.context, "\u6570\u636e\u9519\u8bef", Toast.LENGTH_LONG).show();
                        } else {
                            String info = "";
                            int index = 0;
                            // Each entry overwrites info and both share fields, so with two
                            // entries only the second one's values remain; an empty array leaves
                            // the share fields unchanged.
                            while (index < dataArray.length()) {
                                JSONObject item = ((JSONObject) dataArray.opt(index));
                                info = item.getString("info");
                                this.activity.shareImagePath = item.getString("shareUrl");
                                this.activity.shareUrl = item.getString("shareText");
                                index = index + 1;
                            }
                            this.activity.overDialog.setContent(info, Boolean.valueOf(true));
                        }
                    }
                    catch(JSONException e) {
                        e.printStackTrace();
                        this.activity.overDialog.setContent("\u6570\u636e\u9519\u8bef", Boolean.valueOf(true));
                        Toast.makeText(this.activity.context, "\u6570\u636e\u9519\u8bef", Toast.LENGTH_LONG).show();
                    }
                    // break leaves the switch; the return below runs only after the no-connection
                    // branch.
                    break;
                }
                return;
            case 900001:
                this.activity.finish();
                return;
            case 900002:
                this.activity.shareResult();
                return;
            default:
                return;
        }
    }
}
