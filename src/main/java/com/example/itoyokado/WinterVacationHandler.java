/*
 * Main-thread handler for WinterVacationActivity that turns results from background tasks into UI
 * updates, keyed by msg.what. Query results arrive as 1, sign-in page data as 3, banner bitmaps as
 * 5 and sign-in replies as 7, while 2, 4 and 8 report failures with a toast and 10084 goes to
 * activity.handleResult. The network reply cases hide the loading indicator first, then treat a
 * reply equal to WebServiceClient.noConnectError as no connection before parsing any JSON. Codes
 * not listed are ignored.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.data.AppConfig;
import com.jalreza.frameworks.crashdownload.NetworkUtils;
import com.jalreza.frameworks.crashdownload.ToastUtils;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import net.tsz.afinal.FinalBitmap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

final class WinterVacationHandler extends Handler {
    final WinterVacationActivity activity;

    WinterVacationHandler(WinterVacationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Boolean bl = NetworkUtils.isNetworkAvailable(activity.context);
        // Cases 1, 3 and 7 call toString on msg.obj, so whatever sends them must attach a non-null
        // result.
        switch (msg.what) {
            // game info query result
            case 1: {
                String jsonStr = msg.obj.toString();
                activity.hideLoading();
                // The no-connection reply is a sentinel string compared with equals; it shows the
                // network error and skips parsing.
                if (jsonStr.equals(WebServiceClient.noConnectError)) {
                    NetworkUtils.showNetworkError(activity.context);
                    return;
                } else {
                    Log.d("参数", jsonStr);
                    try {
                        JSONObject root = new JSONObject(jsonStr);
                        JSONArray data = root.getJSONArray("data");
                        // dataCount, not the array length, chooses between starting a game and the
                        // 数据错误 toast; a missing key throws JSONException into the catch.
                        int rowCount = root.getInt("dataCount");
                        if (rowCount != 0) {
                            // The empty defaults mean a nonzero dataCount with an empty data array
                            // still calls startGame, with four empty strings.
                            String gameConfigAndroid = "",
                                    gameId = "",
                                    gameType = "",
                                    gameInfo = "";
                            // Each row overwrites all four values, so only the last row reaches
                            // startGame; with rows A then B, B's fields are used.
                            for (int i = 0; i < data.length(); ++i) {
                                JSONObject item = (JSONObject) data.opt(i);
                                gameType = item.getString("gameType");
                                gameInfo = item.getString("gameInfo");
                                // 答题 rows supply gameData as the config and every other type
                                // supplies gameConfigAndroid; a missing key throws.
                                gameConfigAndroid = (gameType.equals("答题")) ? item.getString("gameData") : item.getString("gameConfigAndroid");
                                gameId = item.getString("gameId");
                            }
                            activity.startGame(gameConfigAndroid, gameId, gameType, gameInfo);
                        } else {
                            Toast.makeText(activity.context, "数据错误", Toast.LENGTH_LONG).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show(activity.context, "数据获取失败");
                    }
                    return;
                }
            }
            // Failure code for the game info query: it hides loading and toasts without changing
            // any activity field.
            case 2: {
                activity.hideLoading();
                ToastUtils.show(activity.context, "数据获取失败");
                return;
            }
            // sign-in page data
            case 3: {
                // The raw reply is stored before any check, so after this case gameId holds the
                // whole response text, the sentinel included.
                activity.gameId = msg.obj.toString();
                activity.hideLoading();
                if (activity.gameId.equals(WebServiceClient.noConnectError)) {
                    NetworkUtils.showNetworkError(activity.context);
                } else {
                    try {
                        // data is read only after success, so an error response without a data
                        // array still shows the dialog.
                        JSONObject root = new JSONObject(activity.gameId);
                        // getString also turns a JSON boolean into text, so only a value reading
                        // exactly false takes the error path.
                        String success = root.getString("success");
                        if (success.equals("false")) {
                            Toast.makeText(activity.context, "" + root.getString("error"), Toast.LENGTH_SHORT)
                                    .show();
                            // OK or a first Back press on this dialog releases the app object and
                            // finishes the activity, so a failed page load closes the screen.
                            new AlertDialog.Builder(activity.context)
                                    .setTitle("提示").setMessage(root.getString("error"))
                                    .setPositiveButton("确定", new WinterVacationOkClickListener(this))
                                    .show().setOnKeyListener(new WinterVacationErrorKeyListener(this));
                            return;
                        }
                        JSONArray data = root.getJSONArray("data");
                        // Every row rewrites the same activity fields and calls updateViews, so
                        // the last row decides what stays on screen.
                        for (int i = 0; i < data.length(); ++i) {
                            JSONObject item = (JSONObject) data.opt(i);
                            activity.rankText = item.getString("gameImg");
                            activity.shareText = item.getString("nsiiInfo");
                            activity.titleView.setText(item.getString("nsiiName"));
                            activity.extraInfo = item.getString("nsiiName");
                            activity.signedState = item.getString("isSignIn");
                            activity.pointsText = item.getString("isSuccess");
                            activity.dateText = item.getString("todayImg");
                            activity.periodText = item.getString("todayGameType");
                            activity.statusText = item.getString("todayGameId");
                            activity.gameListJson = item.getString("todayGameData");
                            activity.infoView.setText("游戏积分:" + item.getString("userGameIntegral"));
                            activity.rankingUrl = item.getString("rankingUrl");
                            activity.activityRuleUrl = item.getString("gameInfoUrl");
                            // getInt throws if todayMonth is missing or not numeric; the earlier
                            // fields of that row are already assigned when it jumps to the catch.
                            activity.viewType = item.getInt("todayMonth");
                            if (activity.signedState.equals("1")) {
                                activity.actionButton.setBackgroundResource(R.drawable.hanjia_qiandao_btn_2);
                            }
                            activity.actionButton.setVisibility(View.GONE);
                            // The gameImg path is appended to AppConfig.baseUrl, and FinalBitmap
                            // loads that address into contentImage.
                            FinalBitmap.create(activity.context)
                                    .display(activity.contentImage, AppConfig.baseUrl + activity.rankText);
                            activity.contentView.setText(activity.shareText);
                            activity.updateViews();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        ToastUtils.show(activity.context, "数据获取失败");
                    }
                }
                // break works like the other cases' return here, since nothing follows the switch.
                break;
            }
            case 4: {
                activity.hideLoading();
                ToastUtils.show(activity.context, "数据获取失败");
                return;
            }
            // downloaded banner image
            case 5: {
                // A null result leaves the current banner image in place.
                if (msg.obj != null) {
                    Bitmap bitmap = (Bitmap) msg.obj;
                    activity.bannerImage.setImageBitmap(bitmap);
                }
                return;
            }
            // sign-in result
            case 7: {
                String responseText = msg.obj.toString();
                activity.hideLoading();
                if (responseText.equals(WebServiceClient.noConnectError)) {
                    NetworkUtils.showNetworkError(activity.context);
                    return;
                }
                try {
                    JSONObject root = new JSONObject(responseText);
                    String success = root.getString("success");
                    // Unlike case 3, this dialog's OK and Back listeners add nothing, so the
                    // activity stays open after a failed sign-in.
                    if (success.equals("false")) {
                        Toast.makeText(activity.context, "" + root.getString("error"), Toast.LENGTH_SHORT)
                                .show();
                        new AlertDialog.Builder(activity.context)
                                .setTitle("提示").setMessage(root.getString("error"))
                                .setPositiveButton("确定", new WinterVacationNoopClickListener(this))
                                .show().setOnKeyListener(new WinterVacationNoopKeyListener(this));
                        return;
                    }
                    JSONArray data = root.getJSONArray("data");
                    // Each row's info text is toasted in order; an empty array shows none but
                    // still goes on to loadInfo.
                    for (int i = 0; i < data.length(); ++i) {
                        JSONObject item = (JSONObject) data.opt(i);
                        Toast.makeText(activity.context, "" + item.getString("info"), Toast.LENGTH_SHORT)
                                .show();
                    }
                    // Reached only when the whole reply parsed, after every info toast has been
                    // queued.
                    activity.loadInfo();
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.show(activity.context, "签到失败");
                }
                return;
            }
            // Sign-in request failed before any reply: loading is hidden and 签到失败 is toasted.
            case 8: {
                activity.hideLoading();
                ToastUtils.show(activity.context, "签到失败");
                return;
            }
            case 10084: {
                // This result is passed on unparsed, with no loading or connection handling here.
                activity.handleResult(msg.obj);
                return;
            }
        }
    }
}
