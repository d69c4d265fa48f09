/*
 * Runs a timed tap game screen. After a login check it submits a background request task, and
 * onDataReceived parses the JSON string it is given into fields, builds the game views sized from
 * a 1242 by 2208 design layout, and opens the rule popup. Child views and popups receive the
 * shared handler so they can post back to the activity. A 10 ms timer and a 3-second delayed task
 * run alongside the game. stopSuitAnimation closes a round once with a win or lose popup, and
 * onPrizeOptionChosen sends the result to WeChat as text or a web page.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.example.itoyokado.newyear.NewYearBall;
import com.example.itoyokado.newyear.NewYearCountDownView;
import com.example.itoyokado.newyear.NewYearDefeatedView;
import com.example.itoyokado.newyear.NewYearHit;
import com.example.itoyokado.newyear.NewYearRuleView;
import com.example.itoyokado.newyear.NewYearTitle;
import com.example.itoyokado.newyear.NewYearWinView;
import com.example.itoyokado.utils.AnimationNewView;
import com.example.itoyokado.utils.AnimationStepView;
import com.example.itoyokado.utils.AnimationView;
import com.example.itoyokado.utils.SoundPlayer;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.crashdownload.ImageFileCache;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewYearActivity extends BaseActivity  {

    private AnimationView animationView;
    /**
     * Incremented only by test1.
     */
    int clickCount = 0;
    ObjectAnimator executor4;
    private AnimatorSet pendingRequest = null;
    private HashMap cache;
    // ratio of the screen width to the 1242px design width
    float scale = 0;
    /**
     * finished turns true in stopSuitAnimation, and nothing in this class sets it back to false.
     */
    Boolean ready = true,finished = false;

    /**
     * Filled by onDataReceived from the first "data" entry. gameId is chosen in initPage, while
     * shareUrl and prizeName later build the shared link.
     */
    String gameId = "",prizeName = "",gameTitle = "",shareUrl = "",ruleContent = "",imageUrl = "";
    /**
     * totalNumber plus startNumber sets the title's maximum progress, so 50 and 10 give 60.
     * elapsedSeconds feeds the time label and the shared link.
     */
    int totalNumber = 0, startNumber = 0, elapsedSeconds = 0;
    /**
     * Set true once startFirstScroll has read the prize result.
     */
    Boolean scored = false;
    int step = 0;
    /**
     * Holds con1 to con6 in that order, and is replaced by a new list on each successful parse.
     */
    ArrayList conList = new ArrayList();
    /**
     * Field initializers run before any code sets scale, so scale is still 0 here and ballLeft
     * equals the full screen width, because (int) (225 * 0) is 0.
     */
    int ballLeft = SettingsStore.getWidth() - (int) (225 * scale);

    NewYearTitle titleView;
    ImageView drumView;
    AnimationStepView stepView;
    AnimationNewView bombView;
    AnimationNewView missView;
    NewYearHit hitView;
    NewYearBall ballView;

    RelativeLayout rootLayout,allLayout;
    TextView timeText;

    /**
     * First entry of the "detailed" array, read by startFirstScroll. It stays null if no parse has
     * filled it, and startFirstScroll needs it set.
     */
    JSONObject detailObject;

    /**
     * Created and registered with the same app id in onCreate; onPrizeOptionChosen sends its share
     * requests through it.
     */
    com.tencent.mm.sdk.openapi.IWXAPI wxApi;
    /**
     * Each popup is built on first use and then kept, so later calls reuse the same window and
     * content view.
     */
    PopupWindow ruleWindow,countDownWindow,failureWindow,successWindow;

    /**
     * A java.util.TimerTask can be scheduled only once, and a cancelled Timer accepts no new
     * tasks. So startBallScroll works a single time per activity and never after onDestroy.
     */
    Timer timer = new Timer();
    TimerTask timerTask = new RefreshTimerTask(this);

    /**
     * handler21 refers to this same object, not a second handler; this one is passed to the child
     * views and popups.
     */
    Handler handler = new NewYearHandler(this);
    Handler handler21 = handler;

    int state = -3;

    SoundPlayer soundPlayer;
    NewYearRuleView ruleView;
    NewYearCountDownView countDownView;
    NewYearDefeatedView failureView;
    NewYearWinView successView;
    Date startTime,stopTime;
    /**
     * Starts true and is cleared by the first stopSuitAnimation call, which limits the
     * end-of-round work to one run.
     */
    Boolean timerStopped = true;

    /**
     * Holds delayTask, which stopSuitAnimation schedules 3000 ms ahead; like timer, it can
     * schedule that task only once.
     */
    Timer delayTimer = new Timer();
    TimerTask delayTask = new ScrollTickTask(this);

    /**
     * An empty user id counts as logged out: the loading view is hidden, the return target is
     * saved, every activity is finished and the login screen opens. Otherwise the activity id
     * comes from the "id" extra when present, else from SettingsStore, and the info request
     * starts.
     */
    @Override
    public final void initPage() {
        super.initPage();
        Boolean login = !SettingsStore.getUserId().equals("");
        if(!login){
            hideLoading();
            SettingsStore.setLoginGoto("元旦");
            app.finishAll();
            ActivityStackManager.startActivity(activity, LoginActivity.class, false);
        }else {
            Bundle extras = getIntent().getExtras();
            if (extras == null || !extras.containsKey("id")) {
                gameId = SettingsStore.getGglId();
                requestGameInfo();
            } else {
                gameId = extras.getString("id");
                requestGameInfo();
            }
        }
    }

    /**
     * Sets the layout and looks up the two layouts that the game views and popups attach to. The
     * time label starts as GONE, so it takes no space.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_year);
        wxApi = com.tencent.mm.sdk.openapi.WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        rootLayout = (RelativeLayout) findViewById(R.id.rl);
        allLayout = (RelativeLayout) findViewById(R.id.rlAll);
        timeText = (TextView) findViewById(R.id.tvTime);
        timeText.setVisibility(View.GONE);
    }

    /**
     * Cancels both timers and the ball view's timers before the base teardown, so no scheduled
     * task outlives the activity. ballView is null if the game views were never built.
     */
    @Override
    protected void onDestroy() {
        timer.cancel();
        delayTimer.cancel();
        if (ballView != null) {
            ballView.cancelTimers();
        }
        super.onDestroy();
    }

    /**
     * The menu is inflated, but returning false tells Android not to show it.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.new_year, menu);
        return false;
    }

    /**
     * Returns true for the settings item without doing anything, which marks the selection as
     * handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The sound ids match those loaded by setupViews, addGameViews and onDataReceived: 1
     * background, 2 click ok, 3 click err, 4 win, 5 lose. soundPlayer exists only after one of
     * those has run.
     */
    public void test(View view){

        soundPlayer.playSound(1, -1);
    }
    /**
     * Counts the tap, plays sound 2 and starts the bomb animation; bombView must already be built.
     */
    public void test1(View view) {
        clickCount++;
        soundPlayer.playSound(2, 0);
        bombView.start();
    }

    public void test2(View view){

        soundPlayer.pause();
    }

    public void test3(View view){

        soundPlayer.resume();
    }


    /**
     * Both branches of initPage reach this with gameId already set.
     */
    private void requestGameInfo() {
        executor.submit(new RequestDataTask(this));
    }

    /**
     * Computes scale and loads the five sounds. It then adds the title, drum, tap view, two effect
     * views, hit view and ball to rootLayout in that order; RelativeLayout draws later children on
     * top, so the effect views cover the tap view. Earlier views are never removed, so each call
     * stacks another full set. It ends by showing the rule popup, and a tap on it runs
     * ResetClickListener.
     */
    private void setupViews() {
        // On a 1080 px wide screen this gives 1080 / 1242 ≈ 0.8696. The float cast avoids integer
        // division, which would give 0.
        scale = (float)SettingsStore.getWidth() / 1242;
        hideLoading();
        soundPlayer = new SoundPlayer(context);
        soundPlayer.loadSound(R.raw.new_year_game_bg, 1, false);
        soundPlayer.loadSound(R.raw.new_year_click_ok, 2, false);
        soundPlayer.loadSound(R.raw.new_year_click_err, 3, false);
        soundPlayer.loadSound(R.raw.new_year_win, 4, false);
        soundPlayer.loadSound(R.raw.new_year_lose, 5, false);

        // Vertical positions scale by screen height over 2208 using integer math. On a 1920 px
        // tall screen the title's top margin is 1920 * 75 / 2208 = 65, and each side margin is
        // 1080 * 42 / 1242 = 36 px.
        RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(SettingsStore.getWidth(), SettingsStore.getHeight());
        p2.topMargin = SettingsStore.getHeight() * 75 / 2208;
        p2.leftMargin = SettingsStore.getWidth() * 42 / 1242;
        p2.rightMargin = SettingsStore.getWidth() * 42 / 1242;
        titleView = new NewYearTitle(context, null);
        titleView.setMaxProgress(totalNumber + startNumber);
        rootLayout.addView(titleView, p2);

        // At 1080 by 1920 the 700-unit square becomes (int) (700 * 0.8696) = 608 px. It is centred
        // by (1080 - 608) / 2 = 236 and sits 1920 * 940 / 2208 = 817 px down.
        RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams((int) (700 * scale), (int) (700 * scale));
        p3.topMargin = SettingsStore.getHeight() * 940 / 2208;
        p3.leftMargin = (SettingsStore.getWidth() - (int) (700 * scale)) / 2;
        drumView = new ImageView(context, null);
        drumView.setBackgroundResource(R.drawable.new_year_drum);
        rootLayout.addView(drumView, p3);

        // The tap view uses the same box as the drum image, so taps land over the drum.
        RelativeLayout.LayoutParams p0 = new RelativeLayout.LayoutParams((int) (700 * scale), (int) (700 * scale));
        p0.topMargin = SettingsStore.getHeight() * 940 / 2208;
        p0.leftMargin = (SettingsStore.getWidth() - (int) (700 * scale)) / 2;
        stepView = new AnimationStepView(context, null);
        stepView.setClickable(true);
        stepView.setOnClickListener(new NewYearClickListener(this));
        stepView.start();
        rootLayout.addView(stepView, p0);

        // On that screen the 800-unit effect views come to 695 px, with a left margin of (1080 -
        // 695) / 2 = 192 and a top of 695, so they overlap the drum box.
        RelativeLayout.LayoutParams p4 = new RelativeLayout.LayoutParams((int) (800 * scale), (int) (800 * scale));
        p4.topMargin = SettingsStore.getHeight() * 800 / 2208;
        p4.leftMargin = (SettingsStore.getWidth() - (int) (800 * scale)) / 2;
        bombView = new AnimationNewView(context, null);
        bombView.setup(R.drawable.new_year_click_bom, handler);
        rootLayout.addView(bombView, p4);

        RelativeLayout.LayoutParams p5 = new RelativeLayout.LayoutParams((int) (800 * scale), (int) (800 * scale));
        p5.topMargin = SettingsStore.getHeight() * 800 / 2208;
        p5.leftMargin = (SettingsStore.getWidth() - (int) (800 * scale)) / 2;
        missView = new AnimationNewView(context, null);
        missView.setup(R.drawable.new_year_click_miss, handler);
        rootLayout.addView(missView, p5);

        RelativeLayout.LayoutParams p6 = new RelativeLayout.LayoutParams((int) (500 * scale), (int) (150 * scale));
        p6.topMargin = SettingsStore.getHeight() * 300 / 2208;
        p6.leftMargin = (SettingsStore.getWidth() - (int) (500 * scale)) / 2;
        hitView = new NewYearHit(context, null);
        rootLayout.addView(hitView, p6);

        // The ball box is 195 px at 1080 wide, and its left margin of 1080 - 195 = 885 puts it
        // flush with the right edge.
        RelativeLayout.LayoutParams p7 = new RelativeLayout.LayoutParams((int) (225 * scale), (int) (225 * scale));
        p7.topMargin = SettingsStore.getHeight() * 680 / 2208;
        p7.leftMargin = SettingsStore.getWidth() - (int) (225 * scale);
        ballView = new NewYearBall(context, null);
        ballView.setup(handler);
        rootLayout.addView(ballView, p7);

        // The rule popup is built only once, so the rule text set here is the one from the first
        // build; later calls only show it again.
        if (ruleWindow == null) {
            ruleView = new NewYearRuleView(context, null);
            ruleView.setText(ruleContent);
            ruleWindow = new PopupWindow(ruleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ruleWindow.setFocusable(true);
        ruleWindow.setOutsideTouchable(true);
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // xPos is only logged. The popup is placed by Gravity.CENTER with zero offsets over
        // allLayout.
        int xPos = manager.getDefaultDisplay().getWidth() / 2
                - ruleWindow.getWidth() / 2;
        Log.i("coder", "xPos:" + xPos);
        ruleWindow.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
        ruleView.setClickable(true);
        ruleView.setOnClickListener(new ResetClickListener(this));
    }

    /**
     * Builds the same sounds and game views as setupViews but neither computes scale nor shows the
     * rule popup, so scale must already be set or every scaled size comes out as 0.
     */
    private void addGameViews() {
        soundPlayer = new SoundPlayer(context);
        soundPlayer.loadSound(R.raw.new_year_game_bg, 1, false);
        soundPlayer.loadSound(R.raw.new_year_click_ok, 2, false);
        soundPlayer.loadSound(R.raw.new_year_click_err, 3, false);
        soundPlayer.loadSound(R.raw.new_year_win, 4, false);
        soundPlayer.loadSound(R.raw.new_year_lose, 5, false);

        RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(SettingsStore.getWidth(), SettingsStore.getHeight());
        p2.topMargin = SettingsStore.getHeight() * 75 / 2208;
        p2.leftMargin = SettingsStore.getWidth() * 42 / 1242;
        p2.rightMargin = SettingsStore.getWidth() * 42 / 1242;
        titleView = new NewYearTitle(context, null);
        titleView.setMaxProgress(totalNumber + startNumber);
        rootLayout.addView(titleView, p2);

        RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams((int) (700 * scale), (int) (700 * scale));
        p3.topMargin = SettingsStore.getHeight() * 940 / 2208;
        p3.leftMargin = (SettingsStore.getWidth() - (int) (700 * scale)) / 2;
        drumView = new ImageView(context, null);
        drumView.setBackgroundResource(R.drawable.new_year_drum);
        rootLayout.addView(drumView, p3);

        RelativeLayout.LayoutParams p0 = new RelativeLayout.LayoutParams((int) (700 * scale), (int) (700 * scale));
        p0.topMargin = SettingsStore.getHeight() * 940 / 2208;
        p0.leftMargin = (SettingsStore.getWidth() - (int) (700 * scale)) / 2;
        stepView = new AnimationStepView(context, null);
        stepView.setClickable(true);
        stepView.setOnClickListener(new NewYearClickListener(this));
        stepView.start();
        rootLayout.addView(stepView, p0);

        RelativeLayout.LayoutParams p4 = new RelativeLayout.LayoutParams((int) (800 * scale), (int) (800 * scale));
        p4.topMargin = SettingsStore.getHeight() * 800 / 2208;
        p4.leftMargin = (SettingsStore.getWidth() - (int) (800 * scale)) / 2;
        bombView = new AnimationNewView(context, null);
        bombView.setup(R.drawable.new_year_click_bom, handler);
        rootLayout.addView(bombView, p4);

        RelativeLayout.LayoutParams p5 = new RelativeLayout.LayoutParams((int) (800 * scale), (int) (800 * scale));
        p5.topMargin = SettingsStore.getHeight() * 800 / 2208;
        p5.leftMargin = (SettingsStore.getWidth() - (int) (800 * scale)) / 2;
        missView = new AnimationNewView(context, null);
        missView.setup(R.drawable.new_year_click_miss, handler);
        rootLayout.addView(missView, p5);

        RelativeLayout.LayoutParams p6 = new RelativeLayout.LayoutParams((int) (500 * scale), (int) (150 * scale));
        p6.topMargin = SettingsStore.getHeight() * 300 / 2208;
        p6.leftMargin = (SettingsStore.getWidth() - (int) (500 * scale)) / 2;
        hitView = new NewYearHit(context, null);
        rootLayout.addView(hitView, p6);

        RelativeLayout.LayoutParams p7 = new RelativeLayout.LayoutParams((int) (scale * 225), (int) (scale * 225));
        p7.topMargin = SettingsStore.getHeight() * 680 / 2208;
        p7.leftMargin = SettingsStore.getWidth() - (int) (scale * 225);
        ballView = new NewYearBall(context, null);
        ballView.setup(handler);
        rootLayout.addView(ballView, p7);
    }

    /**
     * Runs timerTask at once and then every 10 ms on the Timer's own background thread.
     */
    void startBallScroll() {

        timer.schedule(timerTask, 0, 10);
    }

    /**
     * Repeats the rule-popup steps at the end of setupViews.
     */
    private void showRulePopup() {
        if (ruleWindow == null) {
            ruleView = new NewYearRuleView(context, null);
            ruleView.setText(ruleContent);
            ruleWindow = new PopupWindow(ruleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        ruleWindow.setFocusable(true);
        ruleWindow.setOutsideTouchable(true);
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int xPos = manager.getDefaultDisplay().getWidth() / 2
                - ruleWindow.getWidth() / 2;
        Log.i("coder", "xPos:" + xPos);
        ruleWindow.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
        ruleView.setClickable(true);
        ruleView.setOnClickListener(new ResetClickListener(this));
    }

    /**
     * Shows the countdown popup and turns off taps on the rule view, whose click runs
     * ResetClickListener, then starts the countdown animation. ruleView must already exist.
     */
    void showReminderDialog() {
        if (countDownWindow == null) {
            countDownView = new NewYearCountDownView(context, null);
            countDownView.setHandler(handler);
            countDownWindow = new PopupWindow(countDownView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        countDownWindow.setFocusable(true);
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int xPos = manager.getDefaultDisplay().getWidth() / 2
                - countDownWindow.getWidth() / 2;
        Log.i("coder", "xPos:" + xPos);
        countDownWindow.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
        ruleView.setClickable(false);
        countDownView.startAnimation();
    }

    /**
     * Same steps as showReminderDialog.
     */
    private void showCountDownPanel() {
        if (countDownWindow == null) {
            countDownView = new NewYearCountDownView(context, null);
            countDownView.setHandler(handler);
            countDownWindow = new PopupWindow(countDownView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        countDownWindow.setFocusable(true);
        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int xPos = manager.getDefaultDisplay().getWidth() / 2
                - countDownWindow.getWidth() / 2;
        Log.i("coder","xPos:"+xPos);
        countDownWindow.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
        ruleView.setClickable(false);
        countDownView.startAnimation();
    }

    /**
     * Shows the lose popup with the AnimationPreview style; tapping it runs StartClickListener.
     */
    private void showDefeatedPopup() {
        if (failureWindow == null) {
            failureView = new NewYearDefeatedView(context, null);
            failureWindow = new PopupWindow(failureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


        }
        failureWindow.setAnimationStyle(R.style.AnimationPreview);
        failureWindow.setFocusable(true);
        failureWindow.setOutsideTouchable(true);

        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int xPos = manager.getDefaultDisplay().getWidth() / 2
                - failureWindow.getWidth() / 2;
        Log.i("coder", "xPos:" + xPos);
        failureWindow.showAtLocation(allLayout, Gravity.CENTER, 0, 0);

        failureView.setClickable(true);
        failureView.setOnClickListener(new StartClickListener(this));
    }

    /**
     * Asks whether to quit. "退出" runs DismissDialogsConfirmListener and "取消" runs
     * NoOpActivityClickListener.
     */
    void startScroll() {
        new AlertDialog.Builder(context).setTitle("退出提示").setMessage("您是否要退出游戏?").setPositiveButton("退出", new DismissDialogsConfirmListener(this)).setNegativeButton("取消", new NoOpActivityClickListener(this)).show();
    }

    /**
     * Asks the player to share. The positive button "算了" runs DismissDialogsExitListener and the
     * negative button "分享" runs ChallengeShareListener.
     */
    void stopGameAnimation() {
        new AlertDialog.Builder(context).setTitle("分享提示").setMessage("快分享一下您的战绩吧?").setPositiveButton("算了", new DismissDialogsExitListener(this)).setNegativeButton("分享", new ChallengeShareListener(this)).show();
    }

    /**
     * Shows the win popup. Unlike the lose popup it sets no click listener and hands the shared
     * handler to the view instead.
     */
    private void showWinPopup() {
        if (successWindow == null) {
            successView = new NewYearWinView(context, null);
            successView.setHandler(handler);
            successWindow = new PopupWindow(successView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        successWindow.setAnimationStyle(R.style.AnimationPreview);
        successWindow.setFocusable(true);
        successWindow.setOutsideTouchable(true);

        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
        int xPos = manager.getDefaultDisplay().getWidth() / 2
                - successWindow.getWidth() / 2;
        Log.i("coder","xPos:"+xPos);
        successWindow.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * A JSONException, including one from a missing key, stops the parse where it happens. Fields
     * read before the bad key keep their new values, and no views are built. Integer.parseInt
     * throws NumberFormatException, which this catch does not handle.
     */
    void onDataReceived(String data) {
        try {
            JSONObject redisJsonObject = new JSONObject(data);
            hideLoading();
            // "success" is compared as text. On the error path both the dialog's button and the
            // back key go to exit listeners.
            if (redisJsonObject.getString("success").equals("false")) {
                Toast.makeText(context, "" + redisJsonObject.getString("error"), Toast.LENGTH_SHORT).show();
                new AlertDialog.Builder(context).setTitle("提示").setMessage(redisJsonObject.getString("error")).setPositiveButton("确定", new ExitClickListener(this)).show().setOnKeyListener(new BackKeyExitListener(this));
            } else {
                // The "data" array is read only after the success check.
                JSONArray dataJsonArray = redisJsonObject.getJSONArray("data");
                conList = new ArrayList();
                // Runs exactly once and always reads element 0. An empty "data" array throws
                // JSONException, which the catch below handles.
                for (int i = 0; i <= (0); i++) {
                    JSONObject object = dataJsonArray.getJSONObject(0);

                    // isState picks the branch. "0" builds the game, "1" and "2" show the server's
                    // before or after message, and any other value does nothing.
                    String isState = object.getString("isState");
                    if(isState.equals("0")){ //已经开始活动
                        ruleContent = object.getString("atvnContent");
                        imageUrl = object.getString("atvnImg");
                        // Both counts must be numeric text, such as "50"; their sum becomes the
                        // title's maximum progress.
                        totalNumber = Integer.parseInt(object.getString("totalNumber"));
                        startNumber = Integer.parseInt(object.getString("startNumber"));
                        gameTitle = object.getString("atvnTitle");
                        shareUrl = object.getString("atvnShareUrl");
                        // getString throws if any of con1 to con6 is missing, which ends the parse
                        // before the views are built.
                        conList.add(object.getString("con1"));
                        conList.add(object.getString("con2"));
                        conList.add(object.getString("con3"));
                        conList.add(object.getString("con4"));
                        conList.add(object.getString("con5"));
                        conList.add(object.getString("con6"));

                        String imageurl = object.getString("atvnImg");

                        // The image task is submitted before the views below are built.
                        executor.submit(new BitmapLoadTask2(this, imageurl));
                        JSONArray _dataJsonArray = object.getJSONArray("detailed");
                        // opt(0) does not throw. If "detailed" is empty, detailObject keeps
                        // whatever value it had before.
                        if(_dataJsonArray.length() > 0) {
                            detailObject = (JSONObject) _dataJsonArray.opt(0);
                        }

                        // From here the branch repeats setupViews step by step, so the same layout
                        // numbers apply.
                        scale = (float)SettingsStore.getWidth() / 1242;
                        hideLoading();
                        soundPlayer = new SoundPlayer(context);
                        soundPlayer.loadSound(R.raw.new_year_game_bg, 1, false);
                        soundPlayer.loadSound(R.raw.new_year_click_ok, 2, false);
                        soundPlayer.loadSound(R.raw.new_year_click_err, 3, false);
                        soundPlayer.loadSound(R.raw.new_year_win, 4, false);
                        soundPlayer.loadSound(R.raw.new_year_lose, 5, false);
                        RelativeLayout.LayoutParams p2 = new RelativeLayout.LayoutParams(SettingsStore.getWidth(), SettingsStore.getHeight());
                        p2.topMargin = SettingsStore.getHeight() * 75 / 2208;
                        p2.leftMargin = SettingsStore.getWidth() * 42 / 1242;
                        p2.rightMargin = SettingsStore.getWidth() * 42 / 1242;
                        titleView = new NewYearTitle(context, null);
                        titleView.setMaxProgress(totalNumber + startNumber);
                        rootLayout.addView(titleView, p2);
                        RelativeLayout.LayoutParams p3 = new RelativeLayout.LayoutParams((int) (700 * scale), (int) (700 * scale));
                        p3.topMargin = SettingsStore.getHeight() * 940 / 2208;
                        p3.leftMargin = (SettingsStore.getWidth() - (int) (700 * scale)) / 2;
                        drumView = new ImageView(context, null);
                        drumView.setBackgroundResource(R.drawable.new_year_drum);
                        rootLayout.addView(drumView, p3);

                        RelativeLayout.LayoutParams p0 = new RelativeLayout.LayoutParams((int) (700 * scale), (int) (700 * scale));
                        p0.topMargin = SettingsStore.getHeight() * 940 / 2208;
                        p0.leftMargin = (SettingsStore.getWidth() - (int) (700 * scale)) / 2;
                        stepView = new AnimationStepView(context, null);
                        stepView.setClickable(true);
                        stepView.setOnClickListener(new NewYearClickListener(this));
                        stepView.start();
                        rootLayout.addView(stepView, p0);

                        RelativeLayout.LayoutParams p4 = new RelativeLayout.LayoutParams((int) (800 * scale), (int) (800 * scale));
                        p4.topMargin = SettingsStore.getHeight() * 800 / 2208;
                        p4.leftMargin = (SettingsStore.getWidth() - (int) (800 * scale)) / 2;
                        bombView = new AnimationNewView(context, null);
                        bombView.setup(R.drawable.new_year_click_bom, handler);
                        rootLayout.addView(bombView, p4);

                        RelativeLayout.LayoutParams p5 = new RelativeLayout.LayoutParams((int) (800 * scale), (int) (800 * scale));
                        p5.topMargin = SettingsStore.getHeight() * 800 / 2208;
                        p5.leftMargin = (SettingsStore.getWidth() - (int) (800 * scale)) / 2;
                        missView = new AnimationNewView(context, null);
                        missView.setup(R.drawable.new_year_click_miss, handler);
                        rootLayout.addView(missView, p5);

                        RelativeLayout.LayoutParams p6 = new RelativeLayout.LayoutParams((int) (500 * scale), (int) (150 * scale));
                        p6.topMargin = SettingsStore.getHeight() * 300 / 2208;
                        p6.leftMargin = (SettingsStore.getWidth() - (int) (500 * scale)) / 2;
                        hitView = new NewYearHit(context, null);
                        rootLayout.addView(hitView, p6);

                        RelativeLayout.LayoutParams p7 = new RelativeLayout.LayoutParams((int) (225 * scale), (int) (225 * scale));
                        p7.topMargin = SettingsStore.getHeight() * 680 / 2208;
                        p7.leftMargin = SettingsStore.getWidth() - (int) (225 * scale);
                        ballView = new NewYearBall(context, null);
                        ballView.setup(handler);
                        rootLayout.addView(ballView, p7);


                        // Because ruleWindow is reused, ruleContent from a later parse never
                        // reaches an existing rule view.
                        if (ruleWindow == null) {
                            ruleView = new NewYearRuleView(context, null);
                            ruleView.setText(ruleContent);
                            ruleWindow = new PopupWindow(ruleView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        }
                        ruleWindow.setFocusable(true);
                        ruleWindow.setOutsideTouchable(true);
                        WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
                        int xPos = manager.getDefaultDisplay().getWidth() / 2
                                - ruleWindow.getWidth() / 2;
                        Log.i("coder", "xPos:" + xPos);
                        ruleWindow.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
                        ruleView.setClickable(true);
                        ruleView.setOnClickListener(new ResetClickListener(this));

                    }else if(isState.equals("1")){//未开始活动
                        // The message comes from "atvnMsgBefore"; both the OK button and the back
                        // key go to cancel listeners.
                        new AlertDialog.Builder(context).setTitle("提示").setMessage(object.getString("atvnMsgBefore")).setPositiveButton("确定", new CancelExitClickListener(this)).show().setOnKeyListener(new BackKeyCancelListener(this));

                    }else if(isState.equals("2")){//活动已结束
                        // Follows the same pattern with "atvnMsgAfter" and the close listeners.
                        new AlertDialog.Builder(context).setTitle("提示").setMessage(object.getString("atvnMsgAfter")).setPositiveButton("确定", new ExitButtonListener(this)).show().setOnKeyListener(new BackKeyCloseListener(this));

                    }
                }
            }
        } catch (JSONException ex) {
            // Parse errors are only printed. The loading view was already hidden, and the screen
            // keeps whatever existed before the failure.
            ex.printStackTrace();
        }
    }

    /**
     * Submits the same bitmap task that onDataReceived uses.
     */
    private void loadImage(String url){
        executor.submit(new BitmapLoadTask2(this, url));
    }

    /**
     * Uses the same task and empty argument that stopSuitAnimation submits after a win.
     */
    private void requestRecord() {
        executor.submit(new ServerQueryTask(this, ""));
    }

    /**
     * Passes p through to ServerQueryTask unchanged.
     */
    private void submitRecord(String p) {
        executor.submit(new ServerQueryTask(this, p));
    }

    /**
     * Reads the prize from detailObject, which onDataReceived must have set. An "atvscType" of "否"
     * means no prize and clears prizeName; any other value takes prizeName from "atvscName", which
     * the shared link later carries. Both paths show "info" as a toast and again in a dialog.
     */
    void startFirstScroll() {
        scored = true;
        try {
            if (detailObject.getString("atvscType").equals("否")) {
                prizeName = "";
                Toast.makeText(context, detailObject.getString("info"), Toast.LENGTH_SHORT).show();
                new AlertDialog.Builder(context).setTitle("提示").setMessage(detailObject.getString("info")).setPositiveButton("确定", null).show();
            }else{
                Toast.makeText(context, detailObject.getString("info"), Toast.LENGTH_SHORT).show();
                prizeName = detailObject.getString("atvscName");
                new AlertDialog.Builder(context).setTitle("中奖提示").setMessage(detailObject.getString("info")).setPositiveButton("确定", null).show();
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
    /**
     * Shows elapsedSeconds as "用时:N秒", so 12 gives "用时:12秒". It writes to a view, so it must run
     * on the UI thread.
     */
    void updateElapsedTime() {
        timeText.setText("用时:" + elapsedSeconds + "秒");
    }

    /**
     * An empty url sends a plain text message. Any other url sends a web page whose link is
     * rebuilt from shareUrl, so the url argument only selects the branch.
     */
    void onPrizeOptionChosen(int scene, String title, String description, String url) {
        if (url.equals("")) {
            WXTextObject textObj = new WXTextObject();
            textObj.text = description;
            WXMediaMessage msg = new WXMediaMessage(textObj);
            msg.description = description;
            com.tencent.mm.sdk.openapi.SendMessageToWX.Req req = new com.tencent.mm.sdk.openapi.SendMessageToWX.Req();
            // The current time in milliseconds serves as the request's transaction id.
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            // scene 0 maps to WeChat scene 0 and every other value to 1; in the WeChat SDK these
            // are a chat and Moments.
            req.scene = (scene == 0) ? 0 : 1;
            wxApi.sendReq(req);
        } else {
            WXWebpageObject webpage = new WXWebpageObject();
            // With shareUrl S, 12 seconds and an empty prizeName, the link is "S?t=12&n=".
            // Uri.encode percent-escapes the prize name so Chinese text and spaces survive in the
            // query.
            webpage.webpageUrl = shareUrl + "?t=" + this.elapsedSeconds + "&n=" + Uri.encode(this.prizeName);
            // For scene 1 the description also serves as the title.
            String realTitle = (scene == 1) ? description : title;
            WXMediaMessage msg = new WXMediaMessage(webpage);
            msg.title = realTitle;
            msg.description = description;
            String imageString = AppConfig.getImageDirectory() + ImageFileCache.getFileName(imageUrl);
            // The thumbnail always comes from the bundled new_year_share drawable.
            Bitmap thump = BitmapFactory.decodeResource(getResources(), R.drawable.new_year_share);
            msg.setThumbImage(thump);
            com.tencent.mm.sdk.openapi.SendMessageToWX.Req req = new com.tencent.mm.sdk.openapi.SendMessageToWX.Req();
            req.transaction = String.valueOf(System.currentTimeMillis());
            req.message = msg;
            req.scene = (scene == 0) ? 0 : 1;
            wxApi.sendReq(req);
        }
    }

    /**
     * Ends a round. finished and stopTime are updated on every call, but the sound, popup and
     * timer work run only on the first. A win plays sound 4, shows the win popup and submits a
     * ServerQueryTask with an empty argument. A loss plays sound 5 and shows the lose popup, whose
     * tap runs StartClickListener.
     */
    void stopSuitAnimation(Boolean result) {
        finished = true;
        stopTime = new Date(System.currentTimeMillis());
        if (timerStopped) {
            timerStopped = false;
            if (result) {
                soundPlayer.playSound(4, 0);
                if (successWindow == null) {
                    successView = new NewYearWinView(context, null);
                    successView.setHandler(handler);
                    successWindow = new PopupWindow(successView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                successWindow.setAnimationStyle(R.style.AnimationPreview);
                successWindow.setFocusable(true);
                successWindow.setOutsideTouchable(true);

                WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
                int xPos = manager.getDefaultDisplay().getWidth() / 2
                        - successWindow.getWidth() / 2;
                Log.i("coder", "xPos:" + xPos);
                successWindow.showAtLocation(allLayout, Gravity.CENTER, 0, 0);
                executor.submit(new ServerQueryTask(this, ""));
            } else {
                soundPlayer.playSound(5, 0);
                if (failureWindow == null) {
                    failureView = new NewYearDefeatedView(context, null);
                    failureWindow = new PopupWindow(failureView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                }
                failureWindow.setAnimationStyle(R.style.AnimationPreview);
                failureWindow.setFocusable(true);
                failureWindow.setOutsideTouchable(true);

                WindowManager manager = (WindowManager) getSystemService(WINDOW_SERVICE);
                int xPos = manager.getDefaultDisplay().getWidth() / 2
                        - failureWindow.getWidth() / 2;
                Log.i("coder", "xPos:" + xPos);
                failureWindow.showAtLocation(allLayout, Gravity.CENTER, 0, 0);

                failureView.setClickable(true);
                failureView.setOnClickListener(new StartClickListener(this));
            }
            // delayTask fires 3000 ms later, while the ball's timers stop at once; ballView must
            // exist.
            delayTimer.schedule(delayTask, 3000);
            ballView.cancelTimers();
        }
    }

    /**
     * Offers three buttons. "取消" runs NoOpPositiveListener, while "发送给朋友" and "朋友圈" each pass s,
     * title, content and url to their own listener.
     */
    public final void showShareChoice(final String s, final String title,final String content,final String url) {
        (new AlertDialog.Builder(activity)).setTitle("分享提示!").setMessage("您想分享到哪呢?").setPositiveButton("取消", new NoOpPositiveListener(this)).setNeutralButton("发送给朋友", new FirstOptionClickListener(this, s, title, content, url)).setNegativeButton("朋友圈", new SecondOptionClickListener(this, s, title, content, url)).show();
    }


}
