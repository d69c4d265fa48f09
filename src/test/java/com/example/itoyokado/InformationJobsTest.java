/*
 * Drives the information screens one job per test. Each test builds an activity from an intent,
 * waits with the inherited waitUntil until data from the `server` fixture has filled its views,
 * then taps views and idles the main looper. It then checks either the next started intent or the
 * rows written back to `server`. startApp runs before each test and gives every activity the same
 * settings: uuid, user id 1 and a 640 by 1136 size. The static helpers launch, text and next are
 * also used by InformationRulesTest.
 */
package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;
import android.view.ViewGroup;
import android.app.AlertDialog;

import org.robolectric.RuntimeEnvironment;

import com.example.data.SettingsStore;
import com.example.database.HelpTestDatabase;

import java.io.File;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import com.tencent.mm.sdk.openapi.WXAPIFactory;

/** One test per job J09..J18 (information, search, quizzes, food traceability) against the server stand-in. */
public class InformationJobsTest extends StandInTest {
	@Before
	public void startApp() {
		// Adds one row made from an empty ContentValues to the help test database before every
		// launch.
		new HelpTestDatabase(RuntimeEnvironment.getApplication()).insertRow(new ContentValues());
		SettingsStore.setUuid("Android_test");
		SettingsStore.setDianmsg("");
		// A non-empty user id makes the user count as logged in; InformationRulesTest shows that
		// an empty id sends the quiz list to LoginActivity instead.
		SettingsStore.setUserId("1");
		SettingsStore.setWidth(640);
		SettingsStore.setHeight(1136);
	}

	/**
	 * setup() takes the activity through create, start and resume and returns the live instance.
	 * Any network load it starts is still running on return, so callers must wait for it
	 * themselves.
	 */
	static <T extends Activity> T launch(Class<T> cls, Intent intent) {
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/**
	 * Throws a ClassCastException if the view with this id is not a TextView, and a
	 * NullPointerException if root has no view with this id.
	 */
	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/**
	 * Removes the intent it returns from the shadow's queue, or returns null when nothing was
	 * started. Two calls therefore see two different starts, which lets a test check one click at
	 * a time.
	 */
	static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void j09CategoryTilesOpenTheImageListForMallAndThePlainListForOthers() throws Exception {
		InformationTypeActivity a = launch(InformationTypeActivity.class, new Intent());
		LinearLayout tiles = (LinearLayout) a.findViewById(R.id.divLL);
		// Five tiles appear once the categories have loaded. The type extras asserted below show
		// that index 0 is the mall tile and index 2 the food tile.
		waitUntil(() -> tiles.getChildCount() == 5);
		tiles.getChildAt(0).performClick();
		// Idling runs the posted click work, so the startActivity call has happened before next()
		// reads it.
		shadowOf(Looper.getMainLooper()).idle();
		Intent mall = next(a);
		assertEquals(InformationListImgActivity.class.getName(), mall.getComponent().getClassName());
		assertEquals("精品MALL", mall.getStringExtra("type"));
		tiles.getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent food = next(a);
		assertEquals(InformationListActivity.class.getName(), food.getComponent().getClassName());
		assertEquals("食在美味", food.getStringExtra("type"));
	}

	@Test
	public void j10ListShowsThePageOfItsTypePagesOnAndOpensTheDetail() throws Exception {
		InformationListActivity a = launch(InformationListActivity.class, new Intent().putExtra("type", "活动资讯"));
		// Waits for three things: the list view to exist, the first load to end, and three rows,
		// which is the first page for this type.
		waitUntil(() -> a.dataListView != null && !a.firstLoad && a.dataListView.getItemCount() == 3);
		assertEquals("店庆抽奖", text(a.dataListView.getChild(0), R.id.textView2));
		// Pulling up loads one more page, one row here. lastId then holds 101, the id kept for the
		// last row loaded.
		pullUp(a.refreshScrollView);
		waitUntil(() -> a.dataListView.getItemCount() == 4);
		assertEquals(101, a.lastId);
		ScrollView rows = (ScrollView) a.refreshScrollView.getRefreshableView();
		// Scrolls back to the top so the next downward drag, from y 5 to the view height minus 5,
		// is read as a pull-down refresh.
		rows.scrollTo(0, 0);
		pull(a.refreshScrollView, 5, a.refreshScrollView.getHeight() - 5);
		// With nothing new on the server, the refresh only shows the toast and the row count stays
		// at 4.
		waitUntil(() -> "没有更多数据了".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(4, a.dataListView.getItemCount());
		// Copies row 104 through a string round-trip, so the new row 105 is a separate JSONObject,
		// and appends it to the information array.
		server.table("information").put(new JSONObject(server.find("information", "informationId", "104").toString())
				.put("informationId", "105").put("informationTitle", "新到一行"));
		rows.scrollTo(0, 0);
		pull(a.refreshScrollView, 5, a.refreshScrollView.getHeight() - 5);
		waitUntil(() -> a.dataListView.getItemCount() == 5);
		// The row found by the refresh is appended at index 4, after the four earlier rows, and
		// not placed at the top.
		assertEquals("新到一行", text(a.dataListView.getChild(4), R.id.textView2));
		InformationListView first = (InformationListView) a.dataListView.getChild(0);
		// The praise tap updates the row's count to 14 right away. The server's praise row for 104
		// only appears later, hence the wait below it.
		first.findViewById(R.id.zanshow).performClick();
		assertEquals("14", text(first, R.id.textView8));
		waitUntil(() -> server.find("praise", "id", "104") != null);
		// Tapping the row itself opens the detail screen and passes the row's id as a string
		// extra.
		first.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent detail = next(a);
		assertEquals(InformationDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("104", detail.getStringExtra("id"));
	}

	@Test
	public void j11ImageListPairsItemsAndOpensTheDetail() throws Exception {
		InformationListImgActivity a = launch(InformationListImgActivity.class, new Intent().putExtra("type", "精品MALL"));
		// The image list shows four views. Child 0 is a single-item view; child 1 puts two items
		// side by side.
		waitUntil(() -> a.refreshDataView != null && !a.firstLoad && a.refreshDataView.getItemCount() == 4);
		assertTrue(a.refreshDataView.getChild(0) instanceof InformationListImg1View);
		InformationListImg2View pair = (InformationListImg2View) a.refreshDataView.getChild(1);
		assertEquals("精品推荐6", text(pair, R.id.textView5));
		assertEquals("精品推荐5", text(pair, R.id.textView52));
		// The ids kept for paging are 207 for the first item and 202 for the last one loaded.
		assertEquals(207, a.firstItemId);
		assertEquals(202, a.lastItemId);
		// The right-hand cell rlrl2 opens the item shown in textView52, which has id 205.
		pair.findViewById(R.id.rlrl2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("205", next(a).getStringExtra("id"));
	}

	@Test
	public void j12DetailRendersEveryBlockAndTapsOpenPictureVideoAndShare() throws Exception {
		// Clears the recorded share requests, so the single entry waited for at the end can only
		// come from this test.
		WXAPIFactory.SENT.clear();
		InformationDetailActivity a = launch(InformationDetailActivity.class, new Intent().putExtra("id", "101"));
		// Article 101 renders as eight child blocks in dataContainer.
		waitUntil(() -> a.dataContainer.getChildCount() == 8);
		assertEquals("春季美食节开幕", text(a.dataContainer.getChildAt(0), R.id.textView1));
		ContentTedianView cell = (ContentTedianView) a.dataContainer.getChildAt(4);
		// Child 4 loads its image asynchronously, so the test waits until the drawable is set.
		waitUntil(() -> cell.image.getDrawable() != null);
		// Child 2 holds a group. Its first entry's text contains the page label, and its third
		// entry has the row of pictures in R.id.datas.
		LinearLayout group = (LinearLayout) a.dataContainer.getChildAt(2).findViewById(R.id.ll1);
		assertTrue(text(group.getChildAt(0), R.id.textView1).contains("活动页面"));
		((ViewGroup) group.getChildAt(2).findViewById(R.id.datas)).getChildAt(0).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The first picture opens ShowBigPicActivity with a path relative to the server, not a
		// full URL.
		Intent pic = next(a);
		assertEquals(ShowBigPicActivity.class.getName(), pic.getComponent().getClassName());
		assertEquals("files/img/info_pic.png", pic.getStringExtra("url"));
		// Child 6 is the video block. Its intent carries the full server URL plus a cache path
		// that ends in .StoreApp/video followed by the file name.
		a.dataContainer.getChildAt(6).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent video = next(a);
		assertEquals(server.baseUrl() + "files/video/info_clip.mp4", video.getStringExtra("url"));
		assertTrue(video.getStringExtra("cache").endsWith("/.StoreApp/video/info_clip.mp4"));
		// The rl1 control in the title block opens the share dialog; its neutral button sends the
		// share.
		a.dataContainer.getChildAt(0).findViewById(R.id.rl1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
		// Waits for both the recorded request and the infoShares row for article 101, since the
		// two may finish at different times.
		waitUntil(() -> WXAPIFactory.SENT.size() == 1 && server.find("infoShares", "informationId", "101") != null);
		// The request goes out with scene 0 and uses the article title as the message title.
		assertEquals(0, WXAPIFactory.SENT.get(0).scene);
		assertEquals("春季美食节开幕", WXAPIFactory.SENT.get(0).message.title);
	}

	@Test
	public void j13PlayerCachesTheVideoThenPlaysTheCacheFile() throws Exception {
		// The cache target sits in the app's cache directory and is passed to the player as the
		// cache extra.
		File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video/info_clip.mp4");
		BBVideoPlayerActivity a = launch(BBVideoPlayerActivity.class, new Intent()
				.putExtra("url", server.baseUrl() + "files/video/info_clip.mp4").putExtra("cache", cache.getPath()));
		// The cache label reads 100% once the whole download has been written.
		waitUntil(() -> "已缓存100%".equals(a.cacheText.getText().toString()));
		// The cached file has the same byte length as the file at stubs/files/video/info_clip.mp4.
		assertEquals(new File("stubs/files/video/info_clip.mp4").length(), cache.length());
		// Playback then uses the local cache path rather than the URL.
		assertEquals(cache.getPath(), shadowOf((VideoView) a.findViewById(R.id.bbvideoview)).getVideoPath());
	}

	@Test
	public void j14RecommendListsTheRecommendedArticlesAndOpensOne() throws Exception {
		RecommendActivity a = launch(RecommendActivity.class, new Intent());
		// Five recommended rows load. firstItemId is 501, the first row's id, as its detail intent
		// shows, and lastItemId is 103.
		waitUntil(() -> a.dataView != null && !a.isFirstLoad && a.dataView.getItemCount() == 5);
		IndexDataListView first = (IndexDataListView) a.dataView.getChild(0);
		assertEquals("新店开业", text(first, R.id.textView2));
		assertEquals(501, a.firstItemId);
		assertEquals(103, a.lastItemId);
		first.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent detail = next(a);
		assertEquals(InformationDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("501", detail.getStringExtra("id"));
	}

	@Test
	public void j15SearchWantsWordsListsMatchesAndOpensTheArticlePage() throws Exception {
		SearchActivity a = launch(SearchActivity.class, new Intent());
		waitUntil(() -> a.dataView != null);
		// While the search field is empty, searClicks only shows the prompt toast.
		a.searClicks(null);
		assertEquals("请输入点搜索内容吧..", ShadowToast.getTextOfLatestToast());
		((EditText) a.findViewById(R.id.etTel)).setText("草莓");
		a.searClicks(null);
		// Once a word is entered, the search returns a single matching row, whose id 301 becomes
		// firstId.
		waitUntil(() -> a.dataView.getItemCount() == 1);
		IndexDataListView row = (IndexDataListView) a.dataView.getChild(0);
		assertEquals("当季草莓", text(row, R.id.textView2));
		assertEquals(301, a.firstId);
		row.performClick();
		shadowOf(Looper.getMainLooper()).idle();
		Intent page = next(a);
		assertEquals(NewInfoDtActivity.class.getName(), page.getComponent().getClassName());
		// Search results open NewInfoDtActivity with a url carrying infoId=301, not
		// InformationDetailActivity.
		assertTrue(page.getStringExtra("url").contains("infoId=301"));
	}

	@Test
	public void j16QuizListSubmitsTheChosenTileToSetQuiz() throws Exception {
		// Sets the jc id setting to 1, the same value as the id extra passed below.
		SettingsStore.setJcId("1");
		JcWorldCupListActivity a = launch(JcWorldCupListActivity.class, new Intent().putExtra("id", "1"));
		waitUntil(() -> a.dataView != null && a.dataView.getItemCount() == 3);
		// Child 2 is a single-choice quiz whose options are image rows.
		JcWorldCupDxView quiz = (JcWorldCupDxView) a.dataView.getChild(2);
		assertEquals("谁能夺得冠军?", text(quiz, R.id.textView1));
		assertEquals("单选", text(quiz, R.id.textView4));
		JcDxImgListView row = (JcDxImgListView) quiz.getOption(0);
		row.findViewById(R.id.rr1).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// A second tap on the same single-choice row moves the choice, leaving only item2Selected
		// set.
		row.findViewById(R.id.rr2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(row.item2Selected && !row.item1Selected);
		quiz.findViewById(R.id.button1).performClick();
		// Submitting appends one row to activitiesNewLog, with the chosen option's text as its
		// value.
		waitUntil(() -> server.table("activitiesNewLog").length() == 1);
		waitUntil(() -> "感谢参与,开奖后通知您".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("德国", server.table("activitiesNewLog").getJSONObject(0).getString("value"));
	}

	@Test
	public void j17QuizFormSubmitsTheChecksAndHidesTheButtonOnOk() throws Exception {
		ActivitiesActivity a = launch(ActivitiesActivity.class, new Intent());
		// maxChoices comes from the loaded form. It is 2 here, it is also shown in textView1, and
		// the fifth checkbox is hidden.
		waitUntil(() -> a.maxChoices == 2);
		assertEquals("您最多可以选择2项", text(a.getWindow().getDecorView(), R.id.textView1));
		assertEquals(View.GONE, a.findViewById(R.id.checkBox5).getVisibility());
		((CheckBox) a.findViewById(R.id.checkBox2)).setChecked(true);
		((CheckBox) a.findViewById(R.id.checkBox4)).setChecked(true);
		a.findViewById(R.id.buttonjc).performClick();
		// A successful submit hides submitButton, so the test waits for that before reading the
		// log.
		waitUntil(() -> a.submitButton.getVisibility() == View.GONE);
		assertEquals("竞猜成功", ShadowToast.getTextOfLatestToast());
		JSONObject log = server.table("activitiesLog").getJSONObject(0);
		// The log stores each box as "0" or "1": box 1 was left unchecked and box 4 was checked.
		assertEquals("0", log.getString("a1"));
		assertEquals("1", log.getString("a4"));
	}

	@Test
	public void j18ScannedCodeOpensItsTraceabilityPage() throws Exception {
		InfoSourceActivity a = launch(InfoSourceActivity.class, new Intent());
		// InfoSourceActivity starts the scan screen for a result as soon as it launches.
		shadowOf(Looper.getMainLooper()).idle();
		Intent scan = shadowOf(a).getNextStartedActivityForResult().intent;
		assertEquals(MipcaActivityCapture.class.getName(), scan.getComponent().getClassName());
		// Returns a scanned code. When the server has trace data for it, the activity opens the
		// web page and finishes.
		shadowOf(a).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "6901234567890"));
		waitUntil(() -> a.isFinishing());
		Intent web = next(a);
		assertEquals(InfoSourceShowWebActivity.class.getName(), web.getComponent().getClassName());
		// The page URL is the server base plus files/trace_ followed by the code and .html, passed
		// in the extra named id.
		assertEquals(server.baseUrl() + "files/trace_6901234567890.html", web.getStringExtra("id"));
		// Launching the web activity with that same intent loads the URL into its WebView.
		InfoSourceShowWebActivity page = launch(InfoSourceShowWebActivity.class, web);
		assertEquals(web.getStringExtra("id"), shadowOf(page.webView).getLastLoadedUrl());
		String img = server.baseUrl() + "files/img/info_pic.png";
		// InfoSourceShowActivity takes a whole record as a JSON string in the id extra. Its extra
		// field is itself a JSON array string of objects, each with an imageURI and a description.
		InfoSourceShowActivity record = launch(InfoSourceShowActivity.class, new Intent().putExtra("id", new JSONObject()
				.put("lblItemName", "有机草莓").put("lblVendor", "绿源农场").put("imageURI", img).put("agriGrowerBase", "一组")
				.put("agriRenponsible", "张三").put("agriOverallResponsible", "李四").put("cmntGrower", "烟台").put("cmntProduct", "香甜")
				.put("cmntCultivation", "不用农药").put("cmntRecommend", "洗净食用")
				.put("extra", "[{\"imageURI\":\"" + img + "\",\"description\":\"采摘现场\"}]").toString()));
		// The grower-base field is shown after a label prefix.
		assertEquals("生产小组: 一组", text(record.getWindow().getDecorView(), R.id.textView3));
		// Each element of the extra array becomes one child of R.id.datas that shows its
		// description.
		View extra = ((ViewGroup) record.findViewById(R.id.datas)).getChildAt(0);
		assertEquals("采摘现场", text(extra, R.id.textView1));
	}
}
