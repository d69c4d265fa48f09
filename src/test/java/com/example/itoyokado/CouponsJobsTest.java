/*
 * Runs the happy-card, coupon, claim and scan-award screens end to end against the test server.
 * The helper follow() takes the intent a screen started, checks its class and builds that screen,
 * so a chain of screens runs as the user would navigate it. list() and filled() wait for
 * asynchronous loads to settle, and toastOf() waits for a new toast. The setup before each test
 * empties the coupon and card caches and logs in as user 1. Assertions compare on-screen texts and
 * visibilities with rows in the server's tables, which some tests extend first.
 */
package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.example.database.CacheDatabase;
import com.example.database.HelpTestDatabase;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J31-J35: happy card, coupons, my coupons, coupon claim, scan-code award with the scan screen. */
public class CouponsJobsTest extends StandInTest {

	/**
	 * Cached rows would show before the server's answer, so both cache tables are emptied to make
	 * every test start from the server's data.
	 */
	@Before
	public void loggedInWithEmptyCache() {
		// an earlier run of the app made ms.db and its tables
		new HelpTestDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
		// The paging test below shows the list reading this cache when the service is gone, which
		// is why leftover rows must not carry over between tests.
		new CacheDatabase(RuntimeEnvironment.getApplication()).executeSql("delete from couponsTb");
		new CacheDatabase(RuntimeEnvironment.getApplication()).executeSql("delete from happyTb");
		SettingsStore.setUserId("1");
	}

	private static <T extends Activity> T open(Class<T> cls, Intent intent) {
		// setup() takes the activity through create, start and resume, so a screen's load has
		// begun by the time it is returned.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	/** Opens the screen the given one started, as the system would. */
	private static <T extends Activity> T follow(final Activity from, Class<T> cls) throws Exception {
		// Peeking does not consume the intent. The get that follows does, so a screen cannot be
		// followed twice.
		waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
		Intent next = shadowOf(from).getNextStartedActivity();
		// Fails early with the class name if the screen went somewhere unexpected.
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return open(cls, next);
	}

	private static TextView view(View parent, int id) {
		return (TextView) parent.findViewById(id);
	}

	private static String text(Activity a, int id) {
		// Looks the view up from the decor view, so ids inside the whole window are found.
		return view(a.getWindow().getDecorView(), id).getText().toString();
	}

	private static void filled(final Activity a, final int id) throws Exception {
		// A non-empty text is the signal that the screen's asynchronous load has filled it.
		waitUntil(() -> text(a, id).length() > 0);
	}

	/** Clicks and returns the toast that follows. */
	private static String toastOf(View v) throws Exception {
		// Compares toast counts, not texts, so a toast repeating the previous text is still
		// noticed.
		final int before = ShadowToast.shownToastCount();
		v.performClick();
		waitUntil(() -> ShadowToast.shownToastCount() > before);
		return ShadowToast.getTextOfLatestToast();
	}

	private static ViewGroup rows(Activity a) {
		return (ViewGroup) a.findViewById(R.id.ll);
	}

	private static <T extends Activity> T list(Class<T> cls, final int count) throws Exception {
		final T a = open(cls, null);
		// Waits for an exact row count; a screen that first shows cached rows and then replaces
		// them must settle at this count.
		waitUntil(() -> rows(a) != null && rows(a).getChildCount() == count);
		return a;
	}

	private static HappyCardLoginActivity cardLogin(String cardNo, boolean remember) throws Exception {
		final HappyCardLoginActivity login = open(HappyCardLoginActivity.class, null);
		// Waits for textView1 before typing, because the card tests compare that text before and
		// after a login attempt.
		filled(login, R.id.textView1);
		((EditText) login.findViewById(R.id.etTel)).setText(cardNo);
		((CheckBox) login.findViewById(R.id.checkBox1)).setChecked(remember);
		return login;
	}

	@Test
	public void j31HappyCardLoginShowsBalanceAndTransactions() throws Exception {
		HappyCardLoginActivity login = cardLogin("", true);
		// An empty card number is refused locally.
		assertEquals("请输入卡号", toastOf(login.findViewById(R.id.btnOk)));

		((EditText) login.findViewById(R.id.etTel)).setText("6200880001");
		login.findViewById(R.id.btnOk).performClick();
		HappyCardIndexActivity index = follow(login, HappyCardIndexActivity.class);
		filled(index, R.id.tvCardNo);
		assertEquals("卡号:6200880001", text(index, R.id.tvCardNo));
		assertEquals("余额:356.80", text(index, R.id.tvBalance));
		assertEquals("有效期:2028-12-31", text(index, R.id.tvExpiry));

		// The transaction list shows 10 rows with the newest amount first. Pressing more adds the
		// last 2 for 12 and hides the button, as nothing is left.
		index.findViewById(R.id.btnList).performClick();
		final HappyCardListActivity txns = follow(index, HappyCardListActivity.class);
		final ViewGroup shown = (ViewGroup) txns.findViewById(R.id.lldatas);
		waitUntil(() -> shown.getChildCount() == 10);
		assertEquals("-45.00", view(shown.getChildAt(0), R.id.tv2).getText().toString());
		txns.findViewById(R.id.btnsss).performClick();
		assertEquals(12, shown.getChildCount());
		assertEquals(View.GONE, txns.findViewById(R.id.btnsss).getVisibility());

		// the checked box remembered the card
		HappyCardLoginActivity again = open(HappyCardLoginActivity.class, null);
		filled(again, R.id.etTel);
		assertEquals("6200880001", text(again, R.id.etTel));
	}

	@Test
	public void happyCardUnknownCardShowsServerMessageAndUncheckedBoxForgetsTheCard() throws Exception {
		HappyCardLoginActivity login = cardLogin("6200889999", true);
		String code = text(login, R.id.textView1);
		// After an unknown card is refused, textView1 must show a different text from before.
		assertEquals("卡号不存在,请核对后重新输入", toastOf(login.findViewById(R.id.btnOk)));
		assertFalse(code.equals(text(login, R.id.textView1)));

		login = cardLogin("6200880001", true);
		login.findViewById(R.id.btnOk).performClick();
		follow(login, HappyCardIndexActivity.class);
		// Logging in with the box unchecked leaves the next login screen's field empty, although
		// the previous card had been saved with the box checked.
		login = cardLogin("6200880002", false);
		login.findViewById(R.id.btnOk).performClick();
		follow(login, HappyCardIndexActivity.class);
		HappyCardLoginActivity again = open(HappyCardLoginActivity.class, null);
		filled(again, R.id.textView1);
		assertEquals("", text(again, R.id.etTel));
	}

	@Test
	public void happyCardListWithoutACardNumberShowsItsErrorAndIgnoresMore() throws Exception {
		SettingsStore.setHappyCardNo("");
		HappyCardListActivity txns = open(HappyCardListActivity.class, null);
		// With no card number saved, the list shows its error. Pressing more afterwards adds no
		// rows.
		waitUntil(() -> "卡号错误,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
		txns.findViewById(R.id.btnsss).performClick();
		assertEquals(0, ((ViewGroup) txns.findViewById(R.id.lldatas)).getChildCount());
	}

	@Test
	public void j32CouponsListShowsCouponsAndOpensDetail() throws Exception {
		// The three seeded coupons are shown, each with its name and end date.
		CouponsListActivity list = list(CouponsListActivity.class, 3);
		View first = rows(list).getChildAt(0);
		assertEquals("国庆餐厅代金券", view(first, R.id.textView1).getText().toString());
		assertEquals("2026-10-07止", view(first, R.id.textView3).getText().toString());

		rows(list).getChildAt(1).performClick();
		CouponsDetailActivity detail = follow(list, CouponsDetailActivity.class);
		filled(detail, R.id.textView1);
		assertEquals("面包房8折券", text(detail, R.id.textView1));
		assertEquals("2026.12.01-2027.02.28", text(detail, R.id.textView4));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.btnLQ).getVisibility());
	}

	@Test
	public void couponsAndMyCouponsPageByPullingFromTheLastShownId() throws Exception {
		// Adds coupons 4 to 13 as copies of coupon 1 with new ids and names, and claims all 13 for
		// user 1, so both lists hold 13 entries.
		for (int id = 4; id <= 13; id++) {
			server.table("coupons").put(new JSONObject(server.find("coupons", "couponsId", "1").toString())
					.put("couponsId", "" + id).put("name", "券" + id));
		}
		for (int id = 1; id <= 13; id++) {
			server.table("couponClaims").put(new JSONObject().put("userId", "1").put("couponsId", "" + id));
		}
		// The first page holds 10 rows, newest id first, so coupon 13 is on top. Pulling up
		// fetches the ids after the last shown one, which adds the remaining three. Row 12 is
		// coupon 1, which kept its own name.
		final CouponsListActivity list = list(CouponsListActivity.class, 10);
		assertEquals("券13", view(rows(list).getChildAt(0), R.id.textView1).getText().toString());
		pullUp(list.refreshScrollView);
		waitUntil(() -> rows(list).getChildCount() == 13);
		assertEquals("超市满100减10元", view(rows(list).getChildAt(12), R.id.textView1).getText().toString());
		// the cached rows show first, then the server's page in their place
		final MeCouponsListActivity mine = list(MeCouponsListActivity.class, 10);
		// The list waits for firstLoad to clear before pulling, so the pulled page follows the
		// server's page rather than the cached one.
		waitUntil(() -> !mine.firstLoad);
		pullUp(mine.refreshScrollView);
		waitUntil(() -> rows(mine).getChildCount() == 13);

		// the next visit shows a page of the cache, even with the service gone
		server.stop();
		list(CouponsListActivity.class, 10);
	}

	private static CouponsDetailActivity detailOf(int row) throws Exception {
		// The three seeded coupons must be listed before a row is clicked; the detail is returned
		// once its title is filled.
		CouponsListActivity list = list(CouponsListActivity.class, 3);
		rows(list).getChildAt(row).performClick();
		CouponsDetailActivity detail = follow(list, CouponsDetailActivity.class);
		filled(detail, R.id.textView1);
		return detail;
	}

	@Test
	public void j33MyCouponsListsTheClaimedOnes() throws Exception {
		// Claiming coupon 2 (row 1) is confirmed by waiting for its claim row on the server.
		detailOf(1).findViewById(R.id.btnLQ).performClick();
		waitUntil(() -> server.find("couponClaims", "couponsId", "2") != null);
		MeCouponsListActivity mine = list(MeCouponsListActivity.class, 1);
		waitUntil(() -> !mine.firstLoad);
		View row = rows(mine).getChildAt(0);
		assertEquals("面包房8折券", view(row, R.id.textView1).getText().toString());
		assertEquals(View.VISIBLE, row.findViewById(R.id.imageView2).getVisibility());
	}

	@Test
	public void j34ClaimCouponThenTwiceGivesExist() throws Exception {
		CouponsDetailActivity detail = detailOf(1);
		// A successful claim hides the claim button and shows imageView3.
		assertEquals("恭喜,您成功领取了优惠券", toastOf(detail.findViewById(R.id.btnLQ)));
		assertEquals(View.GONE, detail.findViewById(R.id.btnLQ).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.imageView3).getVisibility());

		CouponsDetailActivity again = open(CouponsDetailActivity.class, null);
		// A fresh detail screen opened without extras answers a second claim with the
		// already-claimed toast.
		assertEquals("您已经领取过优惠券了", toastOf(again.findViewById(R.id.btnLQ)));
	}

	@Test
	public void endedCouponHasNoClaimAndAllTakenFails() throws Exception {
		// Row 0's coupon offers no claim button.
		assertEquals(View.GONE, detailOf(0).findViewById(R.id.btnLQ).getVisibility());

		// A claim of coupon 2 by another user (9) is added first, and user 1's claim then fails.
		server.table("couponClaims").put(new JSONObject().put("userId", "9").put("couponsId", "2"));
		assertEquals("优惠券领取失败", toastOf(detailOf(1).findViewById(R.id.btnLQ)));
	}

	/** A camera frame (YUV, the camera's 640x480 preview) showing the QR code of text, or nothing. */
	private static byte[] frame(String text) throws Exception {
		// The buffer has w*h*3/2 = 460800 bytes, the size of a 4:2:0 frame. Only the 307200 luma
		// bytes are written; the chroma bytes stay 0.
		int w = 640, h = 480;
		BitMatrix qr = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
		byte[] yuv = new byte[w * h * 3 / 2];
		for (int y = 0; y < h; y++) {
			for (int x = 0; x < w; x++) {
				// The 400x400 code is placed at x 120 to 519 and y 40 to 439. That centres it
				// across (120 + 400 + 120 = 640) and leaves 40 rows above and below (40 + 400 + 40
				// = 480).
				int qx = x - 120, qy = y - 40;
				boolean dark = qr != null && qx >= 0 && qy >= 0 && qx < 400 && qy < 400 && qr.get(qx, qy);
				// Dark modules become luma 0 and all else 255, so a null text yields a blank white
				// frame.
				yuv[y * w + x] = (byte) (dark ? 0 : 255);
			}
		}
		return yuv;
	}

	private static ScanCodeAwardActivity awardScreen() throws Exception {
		final ScanCodeAwardActivity award = open(ScanCodeAwardActivity.class, null);
		// Opening the award screen starts the scan screen for a result, so this waits for that
		// request.
		waitUntil(() -> shadowOf(award).peekNextStartedActivityForResult() != null);
		return award;
	}

	/** Answers the award screen's scan request as the scan screen would. */
	private static void scanned(ScanCodeAwardActivity award, int resultCode, String text) {
		// Delivers the result against the pending request, carrying the text in the "result"
		// extra.
		Intent result = new Intent().putExtra("result", text);
		shadowOf(award).receiveResult(shadowOf(award).getNextStartedActivityForResult().intent, resultCode, result);
	}

	@Test
	public void j35ScanAwardCodeAndClaimIt() throws Exception {
		final ScanCodeAwardActivity award = awardScreen();
		Intent request = shadowOf(award).getNextStartedActivityForResult().intent;
		final MipcaActivityCapture capture = open(MipcaActivityCapture.class, request);
		// Creating the surface is what starts the camera whose preview callback is then fed
		// frames.
		capture.surfaceCreated(((SurfaceView) capture.findViewById(R.id.preview_view)).getHolder());
		// A blank frame must not end the scan, even after 300 ms and an idle main looper.
		shadowOf(capture.camera).invokePreviewCallback(frame(null));
		Thread.sleep(300);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertFalse(capture.isFinishing());
		// The code's text is a JSON array holding the award code; decoding it finishes the capture
		// screen with RESULT_OK.
		shadowOf(capture.camera).invokePreviewCallback(frame("[\"AW20261216001\"]"));
		waitUntil(() -> capture.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());

		shadowOf(award).receiveResult(request, Activity.RESULT_OK, shadowOf(capture).getResultIntent());
		filled(award, R.id.textView1);
		assertEquals("扫码有礼: 保温杯一个", text(award, R.id.textView1));
		assertEquals(View.VISIBLE, award.findViewById(R.id.datas).getVisibility());
		// Claiming shows the operation code, and the server marks the award code as used.
		award.qrlq(null);
		filled(award, R.id.textView33);
		assertEquals("操作码: 100001", text(award, R.id.textView33));
		assertEquals(View.VISIBLE, award.findViewById(R.id.datas1).getVisibility());
		assertTrue(server.find("awardCodes", "code", "AW20261216001").getBoolean("used"));
	}

	@Test
	public void usedCodeShowsErrorDialogNonArrayScanItsToastAndCancelCloses() throws Exception {
		ScanCodeAwardActivity award = awardScreen();
		scanned(award, Activity.RESULT_OK, "[\"AW20261216002\"]");
		// A code already used is answered with an error dialog.
		waitUntil(() -> message().equals("该兑换码已被使用"));

		award = awardScreen();
		int before = ShadowToast.shownToastCount();
		// Text that is not a JSON array shows exactly one toast at once, checked without waiting.
		scanned(award, Activity.RESULT_OK, "AW20261216001");
		assertEquals(before + 1, ShadowToast.shownToastCount());
		assertEquals("兑换码异常", ShadowToast.getTextOfLatestToast());

		award = awardScreen();
		// A cancelled scan closes the award screen.
		scanned(award, Activity.RESULT_CANCELED, null);
		assertTrue(award.isFinishing());
	}
}
