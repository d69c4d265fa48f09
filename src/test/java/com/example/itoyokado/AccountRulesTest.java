/*
 * Drives the login, register, password-reset, address, profile, leave-message and message screens
 * with empty or bad input, and checks the toast each refusal shows, in the order the screen tests
 * its fields. Screens are opened, typed into and read with the helpers imported from
 * AccountJobsTest. The helper click() pairs every button press with the toast it must produce.
 * Where a refused step could have written data, the test server's tables are read afterwards to
 * show that nothing in them changed.
 */
package com.example.itoyokado;

import com.example.database.CacheDatabase;

import static com.example.itoyokado.AccountJobsTest.next;
import static com.example.itoyokado.AccountJobsTest.open;
import static com.example.itoyokado.AccountJobsTest.text;
import static com.example.itoyokado.AccountJobsTest.toast;
import static com.example.itoyokado.AccountJobsTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.example.data.SettingsStore;
import com.example.database.HelpTestDatabase;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The account screens' own checks on empty or wrong input, and the branches the jobs rest on. */
public class AccountRulesTest extends StandInTest {

	/**
	 * Runs before each test. Creating the help database makes its tables exist, and clearing the
	 * user id and the login target starts every test logged out with no screen waiting for after
	 * login.
	 */
	@Before
	public void loggedOut() {
		new HelpTestDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
		SettingsStore.setUserId("");
		SettingsStore.setLoginGoto("");
	}

	/**
	 * Resetting the toast record first means an earlier step's toast cannot satisfy the check that
	 * follows the click.
	 */
	private static void click(Activity a, int id, String expectedToast) throws InterruptedException {
		ShadowToast.reset();
		a.findViewById(id).performClick();
		toast(expectedToast);
	}

	@Test
	public void loginChecksPhoneThenPasswordAndAWrongPasswordLogsOut() throws Exception {
		// Starting with a user id lets the final assertion show that the failed login cleared it,
		// not that it was merely never set.
		SettingsStore.setUserId("9");
		new HelpTestDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase();
		// Empties the cached login rows, so no earlier login is on hand when the screen opens.
		new CacheDatabase(RuntimeEnvironment.getApplication()).executeSql("delete from loginTb");
		LoginActivity login = open(LoginActivity.class, null).get();
		click(login, R.id.btnOk, "请输入手机号码");
		type(login, R.id.etTel, "12800000000");
		// Eleven digits are not enough: 12800000000 is refused for its format, while 13800000000
		// passes.
		click(login, R.id.btnOk, "手机号码格式错误");
		type(login, R.id.etTel, "13800000000");
		click(login, R.id.btnOk, "请输入密码");
		type(login, R.id.etPwd, "12345");
		// Five characters are refused as shorter than six; the seven-character 1234567 gets past
		// the length check.
		click(login, R.id.btnOk, "密码长度不能小于6位");
		type(login, R.id.etPwd, "1234567");
		// 1234567 differs from the stored password for this phone (123456, as the reset test reads
		// back), so the login fails.
		click(login, R.id.btnOk, "登录失败");
		assertEquals("", SettingsStore.getUserId());
		// A null next screen means the failed login started no activity.
		assertEquals(null, next(login));
	}

	@Test
	public void registerChecksEachFieldInOrderAndRefusesATakenPhone() throws Exception {
		RegisterActivity reg = open(RegisterActivity.class, null).get();
		click(reg, R.id.btnOk, "请输入手机号码");
		// The same seven digits go into both fields, so the format check fails before the two
		// fields are compared.
		type(reg, R.id.etTel, "1380000");
		click(reg, R.id.btnOk, "请确认手机号码");
		type(reg, R.id.etTel1, "1380000");
		click(reg, R.id.btnOk, "手机号码格式错误");
		type(reg, R.id.etTel, "13800000000");
		// Only the first field is corrected, so the confirmation still holds 1380000 and the
		// mismatch message appears.
		click(reg, R.id.btnOk, "两次输入的手机号码不一致");
		type(reg, R.id.etTel1, "13800000000");
		click(reg, R.id.btnOk, "请输入密码");
		type(reg, R.id.etPwd, "12345");
		click(reg, R.id.btnOk, "密码长度不能小于6位");
		type(reg, R.id.etPwd, "123456");
		// The password is long enough but its confirmation is still empty, which counts as a
		// mismatch.
		click(reg, R.id.btnOk, "两次输入的密码不一致");
		type(reg, R.id.etPwd1, "123456");
		click(reg, R.id.btnOk, "请先同意用户协议");
		((CheckBox) reg.findViewById(R.id.checkBox1)).setChecked(true);
		// The agreement box is checked last. 13800000000 already belongs to a user, so
		// registration is refused.
		click(reg, R.id.btnOk, "手机号码已经存在");
		assertTrue(!reg.isFinishing());
		// The screen stays open and the users table still has its single row.
		assertEquals(1, server.table("users").length());
	}

	@Test
	public void passwordResetNeedsARegisteredPhoneAndTheCodeSent() throws Exception {
		FindPwdActivity find = open(FindPwdActivity.class, null).get();
		type(find, R.id.etTel, "13900000000");
		// An unregistered phone gets no code, and the password section stays hidden.
		click(find, R.id.btnCode, "该手机号码尚未注册");
		assertEquals(View.GONE, find.findViewById(R.id.llPwd).getVisibility());
		type(find, R.id.etTel, "13800000000");
		click(find, R.id.btnCode, "验证码已发送到您的手机");
		// after two minutes the button offers a new code
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
		assertEquals("获取验证码", text(find, R.id.btnCode));
		assertTrue(find.findViewById(R.id.btnCode).isClickable());
		// Types whichever of 000000 and 111111 differs from the code the server stored for this
		// phone, so the code entered is always wrong.
		type(find, R.id.etCode, "000000".equals(server.find("smsCodes", "tel", "13800000000").getString("code")) ? "111111" : "000000");
		type(find, R.id.etPwd, "654321");
		find.findViewById(R.id.btnOk).performClick();
		// The wrong code shows an error dialog. Confirming it leaves the screen open and the
		// stored password unchanged.
		waitUntil(() -> message().equals("验证码错误,请重新获取"));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(!find.isFinishing());
		assertEquals("123456", server.find("users", "tel", "13800000000").getString("pwd"));
	}

	@Test
	public void addressAndProfileRefuseAnEmptyValueAndBackWithoutChangeKeepsIt() throws Exception {
		SettingsStore.setUserId("1");
		SettingsStore.setUserAddress("");
		MeAddressActivity address = open(MeAddressActivity.class, null).get();
		// Waits until the empty stored address has been loaded into the field before pressing
		// save.
		waitUntil(() -> address.addressInput.getText().length() == 0);
		click(address, R.id.btnOk, "请输入您的地址");

		SettingsStore.setUserName("张三");
		MeUserInfoActivity info = open(MeUserInfoActivity.class, null).get();
		waitUntil(() -> text(info, R.id.tvName).equals("张三"));
		((View) info.findViewById(R.id.tvName).getParent()).performClick();
		Intent edit = shadowOf(info).getNextStartedActivityForResult().intent;
		MeUpdateInfoActivity page = Robolectric.buildActivity(MeUpdateInfoActivity.class, edit).setup().get();
		waitUntil(() -> text(page, R.id.editText1).equals("张三"));
		// Clearing the name and saving is refused.
		type(page, R.id.editText1, "");
		click(page, R.id.btnOk, "请输入您的名称");
		// Back without saving. Its result code and intent are handed to the info screen, which
		// must still show the old name, and the server must still hold it.
		page.onBackPressed();
		shadowOf(info).receiveResult(edit, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
		assertEquals("张三", text(info, R.id.tvName));
		assertEquals("张三", server.find("users", "userId", "1").getString("userName"));
	}

	@Test
	public void leaveMessageNeedsTextAndABranch() throws Exception {
		SettingsStore.setUserId("1");
		MeUserLeaveMsgActivity page = open(MeUserLeaveMsgActivity.class, null).get();
		// Waits for the two rows of branch choices to load before the checks.
		waitUntil(() -> page.layoutDatas.getChildCount() == 2);
		// Empty text is checked before the branch, so the branch message only appears once text is
		// typed.
		click(page, R.id.btnOk, "请输入点留言内容吧");
		type(page, R.id.editText1, "你好");
		click(page, R.id.btnOk, "请选择留言给哪个分店");
		// Both refusals left the leave-message table at its two rows.
		assertEquals(2, server.table("leaveMsgs").length());
	}

	@Test
	public void messagesNeedALoginAndASelectionToDeleteAndDetailShowsThePrizeState() throws Exception {
		// Logged out, the message list starts the login screen and records "me" as the place to go
		// after login; the "me" index screen does the same.
		Activity list = open(UserMSGListActivity.class, null).get();
		waitUntil(() -> shadowOf(list).peekNextStartedActivity() != null);
		assertEquals(LoginActivity.class.getName(), next(list));
		assertEquals("me", SettingsStore.getLoginGoto());
		Activity me = open(MeIndexActivity.class, null).get();
		waitUntil(() -> shadowOf(me).peekNextStartedActivity() != null);
		assertEquals(LoginActivity.class.getName(), next(me));

		SettingsStore.setUserId("1");
		UserMSGListActivity msgs = open(UserMSGListActivity.class, null).get();
		// Ten of the table's twelve messages are shown.
		waitUntil(() -> msgs.dataView != null && msgs.dataView.getItemCount() == 10);
		// The first press switches the list into delete mode and relabels the button; the second
		// press, with nothing selected, is refused.
		msgs.findViewById(R.id.button11).performClick();
		assertEquals("确认删除", text(msgs, R.id.button11));
		click(msgs, R.id.button11, "请选择要删除的消息");
		assertEquals(12, server.table("userMsgs").length());

		// Message 4 shows imageView6, while message 1 hides the button, the image and textView3.
		assertEquals(View.VISIBLE, detail("4").findViewById(R.id.imageView6).getVisibility());
		Activity notice = detail("1");
		assertEquals(View.GONE, notice.findViewById(R.id.button3).getVisibility());
		assertEquals(View.GONE, notice.findViewById(R.id.imageView6).getVisibility());
		assertEquals(View.GONE, notice.findViewById(R.id.textView3).getVisibility());
	}

	/**
	 * Opens a message's detail screen by its id extra and waits for the title, so visibility
	 * checks run after the data has arrived.
	 */
	private static Activity detail(String id) throws InterruptedException {
		Bundle extras = new Bundle();
		extras.putString("id", id);
		UserMSGDetailActivity page = open(UserMSGDetailActivity.class, extras).get();
		waitUntil(() -> text(page, R.id.textView1).length() > 0);
		return page;
	}
}
