/*
 * Handles messages on the thread whose Looper this Handler was created on, and switches on
 * msg.what to drive a timed game and its server traffic. Server results arrive as codes 1, 2 and
 * 100 from the poster runnables. Game events arrive as 10001, 10002, 10003, 10005, 100041, 30001
 * and 30002. All state lives in fields of the NewYearActivity passed in, which the cases read and
 * write directly. Because the cases touch views, messages must be handled on that activity's UI
 * thread.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.data.SettingsStore;
import com.example.itoyokado.utils.AnimationStepView;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class NewYearHandler extends Handler {

    private final NewYearActivity activity;

    NewYearHandler(NewYearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1: {
                // Server text equal to WebServiceClient.noConnectError marks a failed connection:
                // loading is hidden and the network error is shown instead of parsing. msg.obj
                // must be non-null, since toString() is called on it.
                if (msg.obj.toString().equals(
                        WebServiceClient.noConnectError)) {
                    activity.hideLoading();
                    NetworkUtils
                            .showNetworkError(activity.context);
                    break;
                }
                // Any other text goes to onDataReceived; this branch does not call hideLoading
                // itself.
                String jsonString = msg.obj.toString();
                activity.onDataReceived(jsonString);
                break;
            }
            // Code 2 comes from FailureResultPoster. It hides loading and shows a short toast
            // saying fetching data failed.
            case 2:
                activity.hideLoading();

                Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT)
                        .show();
                break;
            case 3: {
                Object data = msg.obj;
                break;
            }
            case 100: {
                // Code 100 carries ServerQueryTask's reply. Unlike case 1, it shows the network
                // error without calling hideLoading.
                if (msg.obj.toString().equals(
                        WebServiceClient.noConnectError)) {
                    NetworkUtils
                            .showNetworkError(activity.context);
                    break;
                }
                String result = msg.obj.toString();
                try {
                    // Expects an object whose "data" array holds objects, each with a "detailed"
                    // string that is logged. A JSONException from parsing or a missing key shows
                    // the submit-failed toast, after any earlier entries have already been logged.
                    JSONArray dataArray = new JSONObject(result).getJSONArray("data");
                    for (int i = 0; i < dataArray.length(); i++) {
                        Log.e("提交结果",
                                ((JSONObject) dataArray.opt(i)).getString("detailed"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(activity.context, "数据提交失败", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 10001: {
                // A negative count means the player lost: show a toast, call
                // stopSuitAnimation(false), and return so the view updates below are skipped.
                if (activity.clickCount < 0) {
                    ToastUtils.show(
                            activity.context,
                            "很遗憾,您失败了");
                    activity.stopSuitAnimation(false);
                    return;
                }
                // Reaching totalNumber + startNumber wins. For example, with startNumber 0 and
                // totalNumber 30 the win comes at clickCount 30. The count is shown once more
                // before stopSuitAnimation(true).
                if (activity.clickCount >= activity.totalNumber
                        + activity.startNumber) {
                    activity.titleView
                            .showCount(activity.clickCount);
                    activity.stepView.updateVisibility(0);
                    ToastUtils.show(
                            activity.context,
                            "恭喜胜利!");
                    activity.stopSuitAnimation(true);
                    return;
                } else if (activity.state > 0) {
                    // state is the per-tick horizontal step that case 30001 adds to the ball. Its
                    // size grows with the count and its sign is kept: clickCount 7 gives 7/2+1 =
                    // 4, while clickCount 25 gives 13, which is capped at 10.
                    activity.state = activity.clickCount / 2 + 1;
                    if (activity.state > 10) {
                        activity.state = 10;
                    }
                } else {
                    // A state of zero lands here as well and becomes negative. For example,
                    // clickCount 7 gives -4, and the result is floored at -10.
                    activity.state = 0 - activity.clickCount / 2 - 1;
                    if (activity.state < -10) {
                        activity.state = -10;
                    }
                }
                activity.titleView.showCount(activity.clickCount);
                activity.stepView.updateVisibility(0);

            }
            break;
            case 10002: {
                // Code 10002 starts a round. It closes the countdown window if there is one,
                // resets the count to startNumber, and stamps startTime so elapsed time counts
                // from here.
                if (activity.countDownWindow != null) {
                    activity.countDownWindow.dismiss();
                }
                activity.clickCount = activity.startNumber;
                activity.startTime = new Date(
                        System.currentTimeMillis());
                activity.timeText.setText("用时:0秒");
                activity.timeText.setVisibility(View.VISIBLE);
                activity.titleView.showCount(activity.clickCount);
                // The step view is reset and ball scrolling is started before the ball starts
                // moving along conList.
                AnimationStepView.reset();
                activity.startBallScroll();

                activity.ballView
                        .startMoving(activity.conList);

            }
            break;
            case 10003:
                // msg.obj must be a non-null Boolean, since it is cast and unboxed. false also
                // sets step back to 0.
                activity.ready = (Boolean) msg.obj;
                if (activity.ready == false) {
                    activity.step = 0;
                }
                break;
            case 10005:
                // Code 10005 stops the game animation only after a 30002 tick has set scored.
                if (activity.scored == true) {
                    activity.stopGameAnimation();
                }
                break;
            case 100041:
                // 游戏计时,每次加一秒
                if (activity.finished == false) {
                    activity.elapsedSeconds++;
                    activity.updateElapsedTime();
                }
                break;
            case 30001:
                // 小球碰到左右边界时反向移动
                if (activity.ballLeft < 0) {
                    activity.state = 0 - activity.state;
                } else if (activity.ballLeft > SettingsStore
                        .getWidth() - (int) (225.0F * activity.scale)) {
                    activity.state = 0 - activity.state;
                }
                // The new position is the view's rounded x plus state, so a positive state moves
                // right and a negative one moves left.
                activity.ballLeft = Math.round(activity.ballView
                        .getX())
                        + activity.state;

                activity.ballView
                        .setX(activity.ballLeft);
                break;
            case 30002:

                // Code 30002 comes from ScrollTickTask. It sets scored, which case 10005 and
                // StartClickListener check, and starts the first scroll only while clickCount is
                // above zero.
                activity.scored = true;
                if (activity.clickCount > 0) {

                    activity.startFirstScroll();
                }
                break;
            default:
                break;
        }
    }
}
