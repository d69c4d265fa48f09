package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.example.database.HelpTestDatabase;
import com.example.dialog.NavMenuManager;

import java.time.Duration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** J02 home, J03 tab bar and menus, J04 deep links. */
public class HomeJobsTest extends StandInTest {

	/**
	 * An empty userId means logged out, so guarded tabs and rows show the login prompt; "1" is the
	 * user the server tables know.
	 */
	static IndexActivity home(String userId) throws Exception {
		// what the start leaves behind
		new HelpTestDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
		SettingsStore.setUuid("Android_860000000000001");
		SettingsStore.setWidth(480);
		SettingsStore.setHeight(800);
		SettingsStore.setDianmsg("[]");
		SettingsStore.setUserId(userId);
		SettingsStore.setOpenAppSoures("");
		// NavMenuManager comes from getInstance(), so a menu popup opened in one test would
		// otherwise still be showing in the next.
		NavMenuManager.getInstance().dismissPopup();
		final IndexActivity home = Robolectric.buildActivity(IndexActivity.class).setup().get();
		// jsonData is "" until the home data response has been applied; after this wait, reads of
		// jsonData and currentPosition reflect loaded data.
		waitUntil(() -> !home.jsonData.equals(""));
		return home;
	}

	/** The screen a started last, with its "id" extra: e.g. ".FateActivity 3". */
	static String started(Activity a) {
		// getNextStartedActivity removes the intent it returns, so each call sees a later start.
		// It returns null when nothing was started, and tests assert that for clicks that stay on
		// home.
		Intent next = shadowOf(a).getNextStartedActivity();
		// Prints "null" for the id when the extra is absent, e.g. ".LoginActivity null".
		return next == null ? null : next.getComponent().getShortClassName() + " " + next.getStringExtra("id");
	}

	/** Clicks a button of the shown dialog with this title. */
	static void click(String title, int button) {
		List<Dialog> shown = ShadowDialog.getShownDialogs();
		// Searches newest first, so when titles repeat the most recently shown dialog is clicked.
		for (int i = shown.size() - 1; i >= 0; i--) {
			if (shown.get(i) instanceof AlertDialog && title.equals(String.valueOf(shadowOf((AlertDialog) shown.get(i)).getTitle()))) {
				((AlertDialog) shown.get(i)).getButton(button).performClick();
				// Runs the work posted by the button handler, such as a started screen or a stored
				// login goto, before the caller asserts.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		// Fails when no shown AlertDialog has this title.
		throw new AssertionError("no dialog " + title);
	}

	@Test
	public void homeShowsBadgeAndPraisesTheCurrentBanner() throws Exception {
		// One unread message for user 1 should give a badge of "1" and show the dot on tab 4.
		server.db.put("userMsgs", new JSONArray().put(new JSONObject().put("userId", "1").put("state", "未阅读")));
		final IndexActivity home = home("1");
		TextView badge = (TextView) home.findViewById(R.id.tvMSGS);
		assertEquals(View.VISIBLE, badge.getVisibility());
		assertEquals("1", badge.getText().toString());
		assertEquals(View.VISIBLE, home.findViewById(R.id.btntool4).findViewById(R.id.msg40).getVisibility());

		// The count is preset to 3 so that the click's local increment to "4" can be checked
		// without waiting for the server.
		home.praiseCount.setText("3");
		home.praiseIcon.performClick();
		assertEquals("4", home.praiseCount.getText().toString());
		// Waits for the reloaded data that marks the banner as praised. The newest praise row's id
		// must then equal the current banner's informationId.
		waitUntil(() -> home.jsonData.contains("\"isPraise\":\"1\""));
		String current = new JSONObject(home.jsonData).getJSONArray("data").getJSONObject(home.currentPosition).getString("informationId");
		assertEquals(current, server.table("praise").getJSONObject(server.table("praise").length() - 1).getString("id"));
	}

	@Test
	public void searchPullScanBridgeAndBack() throws Exception {
		IndexActivity home = home("");
		shadowOf(home).setCurrentFocus(home.searchEdit);
		home.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		// An empty search only shows this toast and starts nothing; with text, the started screen
		// receives it as "text".
		assertEquals("输入点内容吧", ShadowToast.getTextOfLatestToast());
		home.searchEdit.setText("牛奶");
		home.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		assertEquals("牛奶", shadowOf(home).getNextStartedActivity().getStringExtra("text"));

		// pull to refresh reloads the same home page
		home.webView.loadUrl("about:blank");
		home.onRefresh();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		assertEquals("http://web.store-app.example/index.php/page/index?inApp=1", shadowOf(home.webView).getLastLoadedUrl());

		// the page asks for a scan through the "contact" bridge and gets the code back
		new IndexScriptHelper(home).storeAndRefresh("onScan");
		// The capture screen is started for a result. The code fed back through receiveResult
		// reaches the page as a javascript: URL calling onScan.
		Intent scan = shadowOf(home).getNextStartedActivityForResult().intent;
		assertEquals(MipcaActivityCapture.class.getName(), scan.getComponent().getClassName());
		shadowOf(home).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "6901234"));
		assertEquals("javascript:onScan(\"6901234\")", shadowOf(home.webView).getLastLoadedUrl());
		// its test call runs the page's script on the main thread, where the WebView lives
		java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> new IndexScriptHelper(home).loadTestPayload()).get();
		// The URL is unchanged after the other thread's call returns and changes only once the
		// main looper runs, so the load has been posted to the main thread.
		assertEquals("javascript:onScan(\"6901234\")", shadowOf(home.webView).getLastLoadedUrl());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(shadowOf(home.webView).getLastLoadedUrl().startsWith("javascript:test('[{\"name\":\"test\""));

		home.onBackPressed();
		// Back asks for confirmation, and its positive button kills the app's process.
		click("退出提示", DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void updateFlaggedByTheStandInShowsTheDialogAndForcedCancelQuits() throws Exception {
		JSONObject soft = server.db.getJSONObject("softVer");
		// A new version flagged "是" under isQZ makes the splash record an update, which home()
		// then shows as the "下载提示" dialog; its positive button ends the process.
		soft.put("version", "3.0.9").put("isQZ", "是");
		try {
			final ItoYokadoActivity splash = Robolectric.buildActivity(ItoYokadoActivity.class).setup().get();
			waitUntil(() -> splash.isFinishing());
			home("");
			assertEquals("新版本上线了,快来更新吧", SettingsStore.getGxMSG());
			click("下载提示", DialogInterface.BUTTON_POSITIVE);
			assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		} finally {
			// Clears the stored update URL so it does not carry into later tests.
			SettingsStore.setIsGXUrl("");
		}
	}

	@Test
	public void tabsAndMenuRowsOpenTheirScreensOrTheLoginPrompt() throws Exception {
		IndexActivity home = home("");
		home.findViewById(R.id.btntool1).performClick();
		// Tab 1 is the home screen itself, so nothing is started.
		assertNull(started(home));
		home.findViewById(R.id.btntool4).performClick();
		// When logged out, tab 4 prompts. The negative button stores "me" as the login goto and
		// starts LoginActivity.
		click("提示!", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("me", SettingsStore.getLoginGoto());
		assertEquals(".LoginActivity null", started(home));

		SettingsStore.setMneuConfig(server.db.getJSONObject("softVer").getString("datas"));
		home.findViewById(R.id.btntool3).performClick();
		ViewGroup rows = (ViewGroup) NavMenuManager.getInstance().popupWindow.getContentView().findViewById(R.id.datas);
		// With the menu config loaded from softVer, tab 3 lists 6 rows. The first, "签到", prompts,
		// and the neutral button stores "签到" and opens registration.
		assertEquals(6, rows.getChildCount());
		assertEquals("签到", ((TextView) rows.getChildAt(0).findViewById(R.id.textView1)).getText().toString());
		rows.getChildAt(0).performClick();
		assertTrue(!NavMenuManager.getInstance().isPopupShowing());
		click("提示!", DialogInterface.BUTTON_NEUTRAL);
		assertEquals("签到", SettingsStore.getLoginGoto());
		assertEquals(".RegisterActivity null", started(home));

		// Once logged in, the tab 5 rows open their screens with no prompt: row 0 opens with id
		// "2", and the last row opens AboutActivity.
		SettingsStore.setUserId("1");
		home.findViewById(R.id.btntool5).performClick();
		rows = (ViewGroup) NavMenuManager.getInstance().popupWindow.getContentView().findViewById(R.id.datas);
		rows.getChildAt(0).performClick();
		assertEquals(".ScratchCardActivity 2", started(home));
		// rows is not read again, so these clicks rely on the popup refilling the same content
		// view when tab 5 is shown again.
		home.findViewById(R.id.btntool5).performClick();
		rows.getChildAt(1).performClick();
		assertEquals(".JcWorldCupListActivity null", started(home));
		home.findViewById(R.id.btntool5).performClick();
		rows.getChildAt(rows.getChildCount() - 1).performClick();
		assertEquals(".AboutActivity null", started(home));
	}

	@Test
	public void iyappLinksAndPageLinksOpenTheirScreens() throws Exception {
		SettingsStore.setOpenAppSoures("");
		// The view name and atvnId select FateActivity with id "3". ToActivity also records "链接"
		// as the open source and finishes itself.
		Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("iyapp://toActivity?view=twoTestView&atvnId=3"));
		final ToActivity to = Robolectric.buildActivity(ToActivity.class, link).setup().get();
		waitUntil(() -> to.isFinishing());
		assertEquals(".FateActivity 3", started(to));
		assertEquals("链接", SettingsStore.getOpenAppSoures());
		// an info link with more parameters after its id opens that id
		Intent info = new Intent(Intent.ACTION_VIEW, Uri.parse("iyapp://openInfo?infoId=5&from=share"));
		final ToActivity toInfo = Robolectric.buildActivity(ToActivity.class, info).setup().get();
		waitUntil(() -> toInfo.isFinishing());
		assertEquals(".InformationDetailActivity 5", started(toInfo));

		IndexActivity home = home("");
		WebView page = home.webView;
		// Calls the WebView's client directly. An iyapp link starts a screen; utilsWebView passes
		// toUrl and needLoginInfo on as the "url" and "isDL" extras.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "iyapp://openAboutApp");
		assertEquals(".AboutActivity null", started(home));
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "iyapp://utilsWebView?toUrl=http://web.store-app.example/a&needLoginInfo=yes");
		Intent web = shadowOf(home).getNextStartedActivity();
		assertEquals("yes", web.getStringExtra("isDL"));
		assertEquals("http://web.store-app.example/a", web.getStringExtra("url"));
		// A plain http link starts nothing and loads in the same WebView.
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "http://web.store-app.example/b");
		assertNull(started(home));
		assertEquals("http://web.store-app.example/b", shadowOf(page).getLastLoadedUrl());
		// a page link without its activity id opens the screen with no id
		shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "iyapp://toActivity?view=twoTestView");
		// The started intent is built into a real FateActivity so its activityId can be read; it
		// is "" when the link has no atvnId.
		FateActivity fate = Robolectric.buildActivity(FateActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
		assertEquals("", fate.activityId);
	}
}
