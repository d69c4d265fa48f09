/*
 * Registration screen: login, reached from btnOkClick, reads the four input fields and checks them
 * in a fixed order, showing a toast and stopping at the first failure. Only when every check
 * passes does it submit a RegisterTask carrying the password to a five-thread pool. The pool is
 * shut down in onDestroy, and RegisterHandler is built with this activity.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity {
	String phone;
	private EditText phoneInput;
	private String password;
	private EditText passwordInput;
	private String confirmPhone;
	private EditText confirmPhoneInput;
	private String pendingPassword;
	private EditText confirmPasswordInput;
	private CheckBox agreementCheckBox;
	/**
	 * Owned by this activity and shut down in onDestroy.
	 */
	private ExecutorService executor5 = Executors.newFixedThreadPool(5);
	Handler handler23=new RegisterHandler(this);

	/**
	 * Compiled again on each call; accepts exactly 11 digits whose first three match one of the
	 * listed prefixes followed by any eight digits, so 13800000000 passes and a 10-digit number
	 * fails.
	 */
	private static boolean isValidPhone(String phoneNumber) {
		Pattern p = Pattern
				.compile("^((13[0-9])|(17[0-9])|(15[^4,\\D])|(18[0,0-9]))\\d{8}$");
		Matcher m = p.matcher(phoneNumber);
		return m.matches();

	}

	private void registerAccount(final String password) {

		executor5.submit(new RegisterTask(this, password));

	}




	@Override
	public void initPage() {
		super.initPage();
		hideLoading();
	}

	public void btnOkClick(View v) {
		login(v);
	}

	public void gotoBackClicks1(View v) {
		// Prepares the app switch before starting LoginActivity; showYHXY does the same for the
		// agreement screen with the last argument false.
		app.prepareSwitch();
		ActivityStackManager.startActivity(activity, LoginActivity.class, true);
	}

	public void login(View v) {

		phone = phoneInput.getText().toString();
		password = passwordInput.getText().toString();
		confirmPhone = confirmPhoneInput.getText().toString();
		pendingPassword = confirmPasswordInput.getText().toString();

		// 判断是否输入手机号码
		if (phone.equals("")) {
			Toast.makeText(context, "请输入手机号码", Toast.LENGTH_SHORT).show();
			return;
		}

		// 判断是否确认手机号码
		if (confirmPhone.equals("")) {
			Toast.makeText(context, "请确认手机号码", Toast.LENGTH_SHORT).show();
			return;
		}

		// 判断手机号码格式
		if (!isValidPhone(phone)) {
			Toast.makeText(context, "手机号码格式错误", Toast.LENGTH_SHORT).show();
			return;
		}

		// 判断手机号码是否一致
		if (!phone.equals(confirmPhone)) {
			Toast.makeText(context, "两次输入的手机号码不一致", Toast.LENGTH_SHORT).show();
			return;
		}

		// 判断密码是否正确
		if (password.equals("")) {
			Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
			return;
		}
		// Length is checked after the empty test so an empty password gets its own message; five
		// characters such as 12345 fail here.
		if (password.length() < 6) {
			Toast.makeText(context, "密码长度不能小于6位", Toast.LENGTH_SHORT).show();
			return;
		}
		// 判断密码是否一致
		if (!password.equals(pendingPassword)) {
			Toast.makeText(context, "两次输入的密码不一致", Toast.LENGTH_SHORT).show();
			return;
		}
		// 判断是否同意注册协议
		if (!agreementCheckBox.isChecked()) {
			Toast.makeText(context, "请先同意用户协议", Toast.LENGTH_SHORT).show();
			return;
		}

		// Reached only when every check above has passed.
		registerAccount(password);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		phoneInput = (EditText) findViewById(R.id.etTel);
		passwordInput = (EditText) findViewById(R.id.etPwd);
		confirmPhoneInput = (EditText) findViewById(R.id.etTel1);
		confirmPasswordInput = (EditText) findViewById(R.id.etPwd1);
		agreementCheckBox = (CheckBox) findViewById(R.id.checkBox1);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// shutdown lets tasks already submitted finish but accepts no new ones.
		executor5.shutdown();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_register, menu);
		return false;
	}

	/*
	 * 转到查看协议窗口
	 */
	public void showYHXY(View v) {
		app.prepareSwitch();
		ActivityStackManager.startActivity(activity, RegisterYHXYActivity.class, false);

	}

}
