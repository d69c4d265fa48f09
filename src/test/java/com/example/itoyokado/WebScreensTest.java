package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.jalreza.frameworks.crashdownload.ImageFileCache;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.openapi.WXWebpageObject;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J19 web screens and their link routing, J20 big picture viewers, J21 pull-to-refresh demo. */
public class WebScreensTest extends StandInTest {

	@Before
	public void clearShares() {
		// SENT is static and outlives a test, so it is cleared here; waitForShare then sees only
		// this test's share when it waits for a size of exactly one.
		WXAPIFactory.SENT.clear();
	}

	/**
	 * Extras come as key, value pairs, so "url", "x" puts url=x; an odd count throws on the
	 * missing value. The wait ends on any dialog, so within one test a dialog left by an earlier
	 * open ends it at once.
	 */
	private static <T extends Activity> T open(Class<T> cls, String... extras) throws Exception {
		Intent intent = new Intent();
		for (int i = 0; i < extras.length; i += 2) {
			intent.putExtra(extras[i], extras[i + 1]);
		}
		final T activity = Robolectric.buildActivity(cls, intent).setup().get();
		waitUntil(() -> ShadowDialog.getLatestDialog() != null); // initPage has run
		return activity;
	}

	private static WebView web(Activity activity) {
		return (WebView) activity.findViewById(R.id.wv);
	}

	/**
	 * Both page loads and javascript: calls go through loadUrl, so this is how a test sees what
	 * the screen most recently sent to the page.
	 */
	private static String lastUrl(Activity activity) {
		return shadowOf(web(activity)).getLastLoadedUrl();
	}

	/** Calls a bridge method the way a page does: only public @JavascriptInterface methods are reachable, on a thread of the WebView's. */
	private static void js(Activity activity, String method, String... args) throws Exception {
		// Idling afterwards runs whatever the bridge method posted to the main thread, so its
		// effect is visible once js returns.
		jsOnItsThread(activity, method, args);
		shadowOf(android.os.Looper.getMainLooper()).idle();
	}

	/** The bridge call alone, back before the main thread runs what it posted. */
	private static void jsOnItsThread(Activity activity, String method, String... args) throws Exception {
		// The first public method whose name and argument count match is called; every argument is
		// passed as a String.
		Object bridge = shadowOf(web(activity)).getJavascriptInterface("contact");
		for (Method m : bridge.getClass().getMethods()) {
			if (m.getName().equals(method) && m.getParameterTypes().length == args.length) {
				assertTrue(method, m.isAnnotationPresent(JavascriptInterface.class) && Modifier.isPublic(m.getModifiers()));
				// A new single-thread executor runs the call, and get() waits for it and rethrows
				// its failure wrapped in an ExecutionException.
				java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> m.invoke(bridge, (Object[]) args)).get();
				return;
			}
		}
		throw new AssertionError("page cannot call " + method);
	}

	private static String title(Activity activity) {
		return ((android.widget.TextView) activity.findViewById(R.id.tvTitle)).getText().toString();
	}

	private static SendMessageToWX.Req waitForShare() throws Exception {
		waitUntil(() -> WXAPIFactory.SENT.size() == 1);
		return WXAPIFactory.SENT.get(0);
	}

	@Test
	public void utilsPageGetsTokenTitleAndSharesThePageToWeChat() throws Exception {
		SettingsStore.setToken("tk-9");
		UtilsWebViewActivity activity = open(UtilsWebViewActivity.class, "url", "http://shop-app.example/sale", "isDL", "yes");
		assertEquals("http://shop-app.example/sale", lastUrl(activity));
		// The shadow WebView loads no page, so onPageFinished is called by hand; with isDL=yes the
		// screen answers with setUserInfo and the stored token.
		shadowOf(web(activity)).getWebViewClient().onPageFinished(web(activity), "http://shop-app.example/sale");
		assertEquals("javascript:setUserInfo('tk-9')", lastUrl(activity));

		js(activity, "getToken", "onToken");
		assertEquals("javascript:onToken('tk-9')", lastUrl(activity));
		// showcontacts only posts its script to the main thread, so the last URL stays at onToken
		// until the looper is idled.
		jsOnItsThread(activity, "showcontacts");
		assertEquals("javascript:onToken('tk-9')", lastUrl(activity));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(lastUrl(activity).startsWith("javascript:test('[{\"name\":\"demo\""));
		js(activity, "setShare", "{\"title\":\"春季特卖\",\"img\":\"\",\"text\":\"全场五折\"}");
		assertEquals("春季特卖", title(activity));

		js(activity, "share", new JSONObject().put("title", "特卖").put("text", "五折").put("img", server.baseUrl() + "files/share_logo.png")
				.put("callback", "onShared").toString());
		// The neutral button sends to scene 0, while the negative button in the article test sends
		// to scene 1.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		SendMessageToWX.Req req = waitForShare();
		assertEquals(0, req.scene);
		assertEquals("特卖", req.message.title);
		assertEquals("五折", req.message.description);
		assertEquals("http://shop-app.example/", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		assertNotNull(req.message.thumb);

		// WeChat answers by opening the app's entry screen; the result goes back to the page
		Robolectric.buildActivity(com.example.itoyokado.wxapi.WXEntryActivity.class, new Intent().putExtra("errCode", 0)).setup();
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// The share callback named in the JSON gets three string arguments, the first being the
		// errCode 0 passed to WXEntryActivity.
		assertEquals("javascript:onShared('0','分享成功','2')", lastUrl(activity));
	}

	@Test
	public void utilsPageWithoutLoginInfoGetsNoToken() throws Exception {
		SettingsStore.setToken("tk-9");
		// With isDL=no, getToken answers with an empty string even though a token is stored.
		UtilsWebViewActivity activity = open(UtilsWebViewActivity.class, "url", "http://other.example/", "isDL", "no");
		js(activity, "getToken", "onToken");
		assertEquals("javascript:onToken('')", lastUrl(activity));
	}

	@Test
	public void articleShareIsCountedAndSentToTheTimeline() throws Exception {
		NewInfoDtActivity activity = open(NewInfoDtActivity.class, "url", "http://mall.example/info?infoId=7&inApp=1");
		js(activity, "setShare", "{\"title\":\"新品上市\",\"img\":\"uploads/a.png\",\"text\":\"新品介绍\"}");
		assertEquals("新品上市", title(activity));
		// the share picture is already in the app's image cache, so nothing is fetched from the page's host
		Files.copy(new File("stubs/files/share_logo.png").toPath(), new File(AppConfig.getImageDirectory()
				+ ImageFileCache.getFileName("http://mall.example/uploads/a.png")).toPath(), StandardCopyOption.REPLACE_EXISTING);

		activity.findViewById(R.id.btnShare).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		SendMessageToWX.Req req = waitForShare();
		assertEquals(1, req.scene);
		assertEquals("新品上市", req.message.title);
		assertEquals("新品介绍", req.message.description);
		assertEquals("http://mall.example/", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
		assertNotNull(req.message.thumb);
		// The share is counted on the server under the infoId taken from the page URL, here 7,
		// with a shareNum of 1.
		waitUntil(() -> server.find("infoShares", "informationId", "7") != null);
		assertEquals(1, server.find("infoShares", "informationId", "7").optInt("shareNum"));
	}

	@Test
	public void articleWithoutSharePictureSendsText() throws Exception {
		// No setShare call happens, so there is no picture and the message carries a WXTextObject
		// instead of a web page.
		NewInfoDtActivity activity = open(NewInfoDtActivity.class, "url", "http://mall.example/info?infoId=8");
		activity.findViewById(R.id.btnShare).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		SendMessageToWX.Req req = waitForShare();
		assertEquals(0, req.scene);
		assertEquals("com.tencent.mm.sdk.openapi.WXTextObject", req.message.mediaObject.getClass().getName());
	}

	@Test
	public void listPageOpensAnotherArticleInPlaceAndTakesItsTitle() throws Exception {
		NewInfoListActivity activity = open(NewInfoListActivity.class, "url", "http://mall.example/newsList");
		assertEquals("http://mall.example/newsList", lastUrl(activity));
		// goto_newsInfo loads the given URL into this same WebView.
		js(activity, "goto_newsInfo", "http://mall.example/newsList?page=2");
		assertEquals("http://mall.example/newsList?page=2", lastUrl(activity));
		js(activity, "setShare", "{\"title\":\"资讯列表\"}");
		assertEquals("资讯列表", title(activity));
		// the page's demo call runs its script on the main thread, where the WebView lives
		jsOnItsThread(activity, "showcontacts");
		assertEquals("http://mall.example/newsList?page=2", lastUrl(activity));
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(lastUrl(activity).startsWith("javascript:test('[{\"name\":\"demo\""));
	}

	@Test
	public void supermarketRecordsTheVisitShowsProgressAndKeepsLinksInPlace() throws Exception {
		SupermarketActivity activity = open(SupermarketActivity.class);
		// Opening the screen records a visit of type 网超 on the server; progress below 100 shows
		// 已加载N% with the bar visible, and at 100 the fixed title returns and the bar is gone.
		waitUntil(() -> server.find("userRecords", "type", "网超") != null);
		WebView webView = web(activity);
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 42);
		assertEquals("已加载42%", title(activity));
		assertEquals(View.VISIBLE, activity.progressBar.getVisibility());
		shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
		assertEquals("网络超市", title(activity));
		assertEquals(View.GONE, activity.progressBar.getVisibility());

		// The iyapp link is claimed by the client and reloaded in place, and no screen is started.
		assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "iyapp://openSign"));
		assertEquals("iyapp://openSign", lastUrl(activity));
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	/** Each client's routing table: a link of each kind opens its screen with its extras, others load in place. */
	@Test
	public void linksOpenTheirScreensInEachClient() throws Exception {
		Activity[] pages = { open(NewInfoDtActivity.class, "url", "http://mall.example/a?infoId=1"),
				open(NewInfoListActivity.class, "url", "http://mall.example/newsList"),
				open(UtilsWebViewActivity.class, "url", "http://shop-app.example/", "isDL", "no") };
		for (Activity page : pages) {
			// Activity links carry their atvnId as the id extra, and the giveaway and twoTestView
			// routes also store it in SettingsStore.
			route(page, "http://m.example/?infoId=5&inApp=1", NewInfoDtActivity.class, "url", "http://m.example/?infoId=5&inApp=1");
			route(page, "http://m.example/newsList?t=1", NewInfoListActivity.class, "url", "http://m.example/newsList?t=1");
			route(page, "iyapp://toActivity?view=giveawayView&atvnId=9", JcWorldCupListActivity.class, "id", "9");
			assertEquals("9", SettingsStore.getJcId());
			route(page, "iyapp://toActivity?view=twoTestView&atvnId=4", FateActivity.class, "id", "4");
			assertEquals("4", SettingsStore.getQxId());
			route(page, "iyapp://toActivity?view=scrapeView&atvnId=3", ScratchCardActivity.class, "id", "3");
			route(page, "iyapp://toActivity?view=winterVacationView&atvnId=2", WinterVacationActivity.class, "id", "2");
			route(page, "iyapp://wapView", SupermarketActivity.class);
			route(page, "iyapp://openCouponList", CouponsListActivity.class);
			// toUrl is percent-decoded into the url extra, and needLoginInfo=yes becomes isDL=yes.
			route(page, "iyapp://utilsWebView?toUrl=http%3A%2F%2Fshop-app.example%2Fa&needLoginInfo=yes", UtilsWebViewActivity.class,
					"url", "http://shop-app.example/a", "isDL", "yes");
			route(page, "iyapp://webMainView", IndexActivity.class);
			// Only UtilsWebViewActivity opens LoginActivity; the other two clients load the login
			// link in place.
			route(page, "iyapp://loginView", page instanceof UtilsWebViewActivity ? LoginActivity.class : null);
			route(page, "http://other.example/page", null);
		}
	}

	private static void route(Activity page, String link, Class<?> target, String... extras) {
		WebView webView = web(page);
		WebViewClient client = shadowOf(webView).getWebViewClient();
		// Every link, including those loaded in place, makes shouldOverrideUrlLoading return true.
		// getNextStartedActivity removes the intent it returns, so each route call checks only the
		// screen its own link started.
		assertTrue(client.shouldOverrideUrlLoading(webView, link));
		Intent next = shadowOf(page).getNextStartedActivity();
		if (target == null) {
			assertNull(link, next);
			assertEquals(link, lastUrl(page));
			return;
		}
		assertEquals(link, target.getName(), next.getComponent().getClassName());
		// Missing extras are treated as an empty Bundle, so an expected extra that was not sent
		// fails as null instead of throwing.
		Bundle bundle = next.getExtras() == null ? new Bundle() : next.getExtras();
		for (int i = 0; i < extras.length; i += 2) {
			assertEquals(link, extras[i + 1], bundle.getString(extras[i]));
		}
	}

	@Test
	public void bigPictureViewersShowTheDownloadedPictureFittedAndCentred() throws Exception {
		ShowBigPicActivity relative = open(ShowBigPicActivity.class, "url", "files/bigpic.png");
		ShowBigPicActivity absolute = open(ShowBigPicForUrlAllActivity.class, "url", server.baseUrl() + "files/bigpic.png");
		for (final ShowBigPicActivity viewer : new ShowBigPicActivity[] { relative, absolute }) {
			waitUntil(() -> viewer.bitmap != null);
			assertEquals(View.GONE, viewer.thumbView.getVisibility());
			assertEquals(400, ((BitmapDrawable) viewer.picView.getDrawable()).getBitmap().getWidth());
			float[] m = new float[9];
			viewer.picView.getImageMatrix().getValues(m);
			// The 400×300 picture is scaled by the smaller screen ratio and centred. On a 480×800
			// screen, fit = min(1.2, 2.67) = 1.2, so x moves by (480−480)/2 = 0 and y by
			// (800−360)/2 = 220.
			float fit = Math.min(viewer.screenWidth / 400f, viewer.screenHeight / 300f);
			assertEquals(fit, m[android.graphics.Matrix.MSCALE_X], 1e-3);
			assertEquals((viewer.screenWidth - 400 * fit) / 2, m[android.graphics.Matrix.MTRANS_X], 0.5);
			assertEquals((viewer.screenHeight - 300 * fit) / 2, m[android.graphics.Matrix.MTRANS_Y], 0.5);
		}
	}

	private static String item(PullToRefreshScrollViewActivity demo, int i) {
		return ((android.widget.Button) demo.dataView.getChild(i)).getText().toString();
	}

	@Test
	public void pullingTheDemoListAddsButtonsAtTheTopOrTheBottom() throws Exception {
		final PullToRefreshScrollViewActivity demo = Robolectric.buildActivity(PullToRefreshScrollViewActivity.class).setup().get();
		assertEquals(12, demo.dataView.getItemCount());
		// A downward drag from y=100 to y=700 adds 12 buttons above the first 12; after it, item 0
		// reads bbbb11 and item 12 reads bbbb0.
		pull(demo.refreshScrollView, 100, 700);
		waitUntil(() -> demo.dataView.getItemCount() == 24);
		assertEquals("bbbb11", item(demo, 0));
		assertEquals("bbbb0", item(demo, 12));

		// pullUp scrolls to the last row and drags upward, which adds 12 more buttons at the
		// bottom, the last reading ccc11.
		pullUp(demo.refreshScrollView);
		waitUntil(() -> demo.dataView.getItemCount() == 36);
		assertEquals("ccc11", item(demo, 35));
	}
}
