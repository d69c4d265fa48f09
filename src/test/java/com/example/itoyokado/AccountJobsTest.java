/*
 * Robolectric tests of the account screens: each test opens a screen through open, types into its
 * fields and clicks, then checks the toast, dialog message, next started activity, SettingsStore
 * values and records in server. loggedOut clears the stored login before every test, and tests
 * that need a user call loggedIn, which sets user id 1 without a token. Checks on screen content
 * that is filled in later are wrapped in waitUntil; immediate ones are asserted directly.
 */
package com.example.itoyokado;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.example.database.CacheDatabase;
import com.example.database.HelpTestDatabase;

import stub.server.ops.SetPraise;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J22 to J30: login, register, password reset, the "me" pages and the user's messages. */
public class AccountJobsTest extends StandInTest {

	@Before
	public void loggedOut() {
		new HelpTestDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
		SettingsStore.setUserId("");
		SettingsStore.setToken("");
		SettingsStore.setLoginGoto("");
	}

	static <T extends Activity> ActivityController<T> open(Class<T> screen, Bundle extras) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
		if (extras != null) {
			intent.putExtras(extras);
		}
		// setup() takes the activity through create, start, postCreate, resume and visible before
		// it is returned.
		return Robolectric.buildActivity(screen, intent).setup();
	}

	static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static void toast(String text) throws InterruptedException {
		// Only the latest toast is compared; a toast left from an earlier step with the same text
		// would match at once.
		waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	static String next(Activity a) {
		Intent next = shadowOf(a).getNextStartedActivity();
		// getNextStartedActivity removes the intent from the shadow's queue, so each call sees the
		// next start; it returns null when none is left.
		return next == null ? null : next.getComponent().getClassName();
	}

	static void login(String tel, String pwd) throws InterruptedException {
		// Clearing toasts first keeps the wait below from matching a toast shown before this
		// login.
		ShadowToast.reset();
		LoginActivity login = open(LoginActivity.class, null).get();
		type(login, R.id.etTel, tel);
		type(login, R.id.etPwd, pwd);
		login.findViewById(R.id.btnOk).performClick();
		// Any toast starting with 登录 ends the wait; callers assert which one it was, as j23 and
		// j24 check for 登录成功.
		waitUntil(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("登录"));
	}

	static void loggedIn() {
		// Sets only the stored id and phone; the token stays empty from loggedOut.
		SettingsStore.setUserId("1");
		SettingsStore.setUserTel("13800000000");
	}

	@Test
	public void j22LoginStoresTheUserAndOpensTheScreenThatAskedForIt() throws Exception {
		// With the login goto set to "me", a successful login starts MeIndexActivity, which is
		// checked below.
		SettingsStore.setLoginGoto("me");
		LoginActivity login = open(LoginActivity.class, null).get();
		type(login, R.id.etTel, "13800000000");
		type(login, R.id.etPwd, "123456");
		login.findViewById(R.id.btnOk).performClick();
		toast("登录成功");
		assertEquals("1", SettingsStore.getUserId());
		assertEquals("tk-1-5f2a", SettingsStore.getToken());
		assertEquals("13800000000", SettingsStore.getUserTel());
		Intent me = shadowOf(login).getNextStartedActivity();
		assertEquals(MeIndexActivity.class.getName(), me.getComponent().getClassName());
		// the me page shows the login reply's unread counts at once
		MeIndexActivity page = Robolectric.buildActivity(MeIndexActivity.class, me).setup().get();
		assertEquals(View.VISIBLE, page.findViewById(R.id.rlMSG9).getVisibility());
		assertEquals(View.VISIBLE, page.findViewById(R.id.rlMSG).getVisibility());
		// the next visit is filled in from loginTb
		LoginActivity again = open(LoginActivity.class, null).get();
		// The fields are filled later, so the test waits for the phone field before checking the
		// saved password.
		waitUntil(() -> text(again, R.id.etTel).length() > 0);
		assertEquals("123456", text(again, R.id.etPwd));
	}

	@Test
	public void j23RegisterAddsAUserWhoCanLogIn() throws Exception {
		RegisterActivity reg = open(RegisterActivity.class, null).get();
		reg.findViewById(R.id.tvYHXY).performClick();
		// The agreement link opens RegisterYHXYActivity; next consumes that intent.
		assertEquals(RegisterYHXYActivity.class.getName(), next(reg));
		type(reg, R.id.etTel, "13911112222");
		// The phone and the password each go into two fields with the same value.
		type(reg, R.id.etTel1, "13911112222");
		type(reg, R.id.etPwd, "abcdef");
		type(reg, R.id.etPwd1, "abcdef");
		((CheckBox) reg.findViewById(R.id.checkBox1)).setChecked(true);
		reg.findViewById(R.id.btnOk).performClick();
		toast("注册成功");
		// A successful registration closes the register page.
		assertTrue(reg.isFinishing());
		// Logging in with the new credentials shows that the server stored the user, who gets id
		// 2.
		login("13911112222", "abcdef");
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
		assertEquals("2", SettingsStore.getUserId());
	}

	@Test
	public void j24PasswordResetWithTheSmsCode() throws Exception {
		FindPwdActivity find = open(FindPwdActivity.class, null).get();
		type(find, R.id.etTel, "13800000000");
		// Asking for a code reveals llPwd, and the button then shows text ending in 秒 and stays
		// unclickable.
		find.findViewById(R.id.btnCode).performClick();
		toast("验证码已发送到您的手机");
		assertEquals(View.VISIBLE, find.findViewById(R.id.llPwd).getVisibility());
		waitUntil(() -> text(find, R.id.btnCode).endsWith("秒"));
		assertTrue(!find.findViewById(R.id.btnCode).isClickable());
		// The code is read from the server's smsCodes record for this phone, in place of an SMS.
		type(find, R.id.etCode, server.find("smsCodes", "tel", "13800000000").getString("code"));
		type(find, R.id.etPwd, "654321");
		find.findViewById(R.id.btnOk).performClick();
		// Success shows in a dialog rather than a toast; its positive button closes the page.
		waitUntil(() -> message().equals("密码修改成功,请用新密码登录"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitUntil(find::isFinishing);
		// The new password is accepted at login.
		login("13800000000", "654321");
		assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void j25MeShowsTheUserWithTheMemberBarcodeAndLogsOut() throws Exception {
		loggedIn();
		ActivityController<MeIndexActivity> c = open(MeIndexActivity.class, null);
		MeIndexActivity me = c.get();
		// textView6 shows 88000001 once the user's data has loaded; the other fields are checked
		// after that.
		waitUntil(() -> text(me, R.id.textView6).equals("88000001"));
		assertEquals("13800000000", text(me, R.id.textView2));
		assertEquals("120", text(me, R.id.textView4));
		Bitmap code = ((BitmapDrawable) ((ImageView) me.findViewById(R.id.imageView9)).getDrawable()).getBitmap();
		// The barcode is drawn as a 500×100 bitmap.
		assertEquals(500, code.getWidth());
		assertEquals(100, code.getHeight());
		// the reply's unread counts show on return: 4 seed messages unread, 1 answer unseen
		c.pause().stop().restart();
		assertEquals(View.VISIBLE, me.findViewById(R.id.rlMSG9).getVisibility());
		assertEquals(View.VISIBLE, me.findViewById(R.id.rlMSG).getVisibility());
		// rows[i] must open screens[i]; next consumes each intent, so every check sees only the
		// start caused by its own click.
		int[] rows = { R.id.row_click1, R.id.row_click2, R.id.row_click3, R.id.row_click6, R.id.row_click7 };
		Class<?>[] screens = { MeAddressActivity.class, MeUserInfoActivity.class, MeCollectionActivity.class,
				MeUserLeaveMsgActivity.class, UserMSGListActivity.class };
		for (int i = 0; i < rows.length; i++) {
			me.findViewById(rows[i]).performClick();
			assertEquals(screens[i].getName(), next(me));
		}
		// Logging out clears the user id and opens the login page.
		me.findViewById(R.id.btnZX).performClick();
		assertEquals("", SettingsStore.getUserId());
		assertEquals(LoginActivity.class.getName(), next(me));
	}

	@Test
	public void j26AddressIsSavedOnTheServer() throws Exception {
		loggedIn();
		// The stored address fills the field; saving must update both the settings and user 1 on
		// the server.
		SettingsStore.setUserAddress("成都市春熙路8号");
		MeAddressActivity page = open(MeAddressActivity.class, null).get();
		waitUntil(() -> text(page, R.id.editText1).equals("成都市春熙路8号"));
		type(page, R.id.editText1, "成都市高新区1号");
		page.findViewById(R.id.btnOk).performClick();
		toast("数据修改成功");
		assertEquals("成都市高新区1号", SettingsStore.getUserAddress());
		assertEquals("成都市高新区1号", server.find("users", "userId", "1").getString("userAddress"));
	}

	@Test
	public void j27ProfileEditReachesTheServerAndShowsOnReturn() throws Exception {
		loggedIn();
		SettingsStore.setUserEmail("zhangsan@mail.example");
		MeUserInfoActivity info = open(MeUserInfoActivity.class, null).get();
		waitUntil(() -> text(info, R.id.tvEmail).equals("zhangsan@mail.example"));
		((View) info.findViewById(R.id.tvEmail).getParent()).performClick();
		Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
		ActivityController<MeUpdateInfoActivity> c = Robolectric.buildActivity(MeUpdateInfoActivity.class, edit).setup();
		MeUpdateInfoActivity page = c.get();
		// The edit page's title shows that it is editing the email.
		waitUntil(() -> text(page, R.id.tvTitles).equals("修改邮箱"));
		type(page, R.id.editText1, "zs@new.example");
		page.findViewById(R.id.btnOk).performClick();
		toast("数据修改成功");
		assertEquals("zs@new.example", server.find("users", "userId", "1").getString("userEmail"));
		// Back sets the page's result. Robolectric does not deliver results between separately
		// built activities, so receiveResult passes it to info, which then shows the new email.
		page.onBackPressed();
		shadowOf(info).receiveResult(edit, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		assertEquals("zs@new.example", text(info, R.id.tvEmail));
	}

	@Test
	public void j28LeaveMessagesListAndANewOneIsStored() throws Exception {
		loggedIn();
		MeUserLeaveMsgActivity page = open(MeUserLeaveMsgActivity.class, null).get();
		LinearLayout list = (LinearLayout) page.findViewById(R.id.datas1);
		// The list has two rows before anything is posted.
		waitUntil(() -> list.getChildCount() == 2);
		assertEquals("周末早上9点开门,欢迎光临。", text(list.getChildAt(1), R.id.textView4));
		page.tvBranch.performClick();
		// Item 4 of the branch dialog is the fifth entry, 高新店, which then shows in tvBranch.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(4);
		assertEquals("高新店", page.tvBranch.getText().toString());
		type(page, R.id.editText1, "周日营业到几点?");
		page.findViewById(R.id.btnOk).performClick();
		toast("留言成功");
		// The new message is listed first, and the server stores the chosen branch as marketName.
		waitUntil(() -> list.getChildCount() == 3);
		assertEquals("周日营业到几点?", text(list.getChildAt(0), R.id.textView2));
		assertEquals("高新店", server.find("leaveMsgs", "contents", "周日营业到几点?").getString("marketName"));
	}

	/**
	 * Overload of text for a view inside a list row rather than an activity.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void j29CollectionListsCachesPagesLikesAndOpensAnArticle() throws Exception {
		loggedIn();
		// Emptying collectionTb makes the first visit load from the server with no cached rows.
		new CacheDatabase(RuntimeEnvironment.getApplication()).executeSql("delete from collectionTb");
		MeCollectionActivity first = open(MeCollectionActivity.class, null).get();
		waitUntil(() -> first.dataView != null && first.dataView.getItemCount() == 10);
		assertEquals("店庆抽奖的详细介绍", text(first.dataView.getChild(0), R.id.textView4));
		// The first page of 10 rows is written to collectionTb.
		assertEquals(10, new CacheDatabase(first).query("select * from collectionTb").size());
		// the next visit shows the cached rows, then the server's page in their place; a pull up adds the older rows
		MeCollectionActivity page = open(MeCollectionActivity.class, null).get();
		// firstLoad turns false once the server page has replaced the cached rows.
		waitUntil(() -> page.dataView != null && !page.firstLoad);
		assertEquals(10, page.dataView.getItemCount());
		// Pulling up loads two more rows, for 12; the last one is product 101.
		pullUp(page.refreshView);
		waitUntil(() -> page.dataView.getItemCount() == 12);
		assertEquals("101", ((IndexDataListView) page.dataView.getChild(11)).item.getProductName());
		// 103 is not praised in the seed: a tap on its like praises it; a tap on the row opens the article
		View row = page.dataView.getChild(9);
		assertEquals("周末亲子活动的详细介绍", text(row, R.id.textView4));
		assertTrue(!SetPraise.praised(server, "1", "103"));
		// relativeLayout2 inside row 9, item 103, acts as the like button; its click must record
		// the praise on the server.
		row.findViewById(R.id.relativeLayout2).performClick();
		waitUntil(() -> SetPraise.praised(server, "1", "103"));
		row.performClick();
		waitUntil(() -> shadowOf(page).peekNextStartedActivityForResult() != null);
		Intent article = shadowOf(page).getNextStartedActivityForResult().intent;
		assertEquals(InformationDetailActivity.class.getName(), article.getComponent().getClassName());
		assertEquals("103", article.getStringExtra("id"));
	}

	@Test
	public void j30MessagesReadAllDeleteAndDetail() throws Exception {
		loggedIn();
		UserMSGListActivity list = open(UserMSGListActivity.class, null).get();
		waitUntil(() -> list.dataView != null && list.dataView.getItemCount() == 10);
		// The top row is 中奖通知12, with its unread marker imageView5 shown.
		UserMSGListView top = (UserMSGListView) list.dataView.getChild(0);
		assertEquals("中奖通知12", text(top, R.id.textView1));
		assertEquals(View.VISIBLE, top.findViewById(R.id.imageView5).getVisibility());
		// button10 asks for confirmation, then marks messages read, 4 by the toast, and hides the
		// top row's marker.
		list.findViewById(R.id.button10).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		toast("已将4条消息设置为已读");
		assertEquals(View.GONE, top.findViewById(R.id.imageView5).getVisibility());
		// delete: the first press shows the boxes, the second deletes the checked rows
		list.findViewById(R.id.button11).performClick();
		((UserMSGListView) list.dataView.getChild(1)).checkBox.setChecked(true);
		// With row 1 checked, the second press asks for confirmation and then deletes message 11
		// on the server.
		list.findViewById(R.id.button11).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		toast("成功删除1条消息");
		assertEquals(null, server.find("userMsgs", "userMsgId", "11"));
		// The list reloads to 10 rows, so 商场通知10 moves up to index 1.
		waitUntil(() -> list.dataView.getItemCount() == 10 && text(list.dataView.getChild(1), R.id.textView1).equals("商场通知10"));
		// Pulling up adds one more row, for 11.
		pullUp(list.refreshScrollView);
		waitUntil(() -> list.dataView.getItemCount() == 11);
		// detail of a prize message not yet received
		list.dataView.getChild(0).performClick();
		waitUntil(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
		Intent detail = shadowOf(list).getNextStartedActivityForResult().intent;
		UserMSGDetailActivity page = Robolectric.buildActivity(UserMSGDetailActivity.class, detail).setup().get();
		waitUntil(() -> text(page, R.id.textView1).equals("中奖通知12"));
		// A prize that has not been received shows button3, hides imageView6 and puts the pick-up
		// text in textView3.
		assertEquals(View.VISIBLE, page.findViewById(R.id.button3).getVisibility());
		assertEquals(View.GONE, page.findViewById(R.id.imageView6).getVisibility());
		assertEquals("凭扫码领取", text(page, R.id.textView3));
	}
}
