/*
 * Login screen. initPage fills the phone and password fields from the last row of loginTb in the
 * cache database. login checks the input and then queues a LoginRequestRunnable on a private
 * five-thread pool, whose results come back through handler15. The register and find-password
 * buttons call app.finishAll before starting their screens.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.database.CacheDatabase;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class LoginActivity extends BaseActivity {

	private EditText phoneInput;
	private EditText passwordInput;
	
	/**
	 * onDestroy shuts this pool down, and later submissions are rejected with
	 * RejectedExecutionException.
	 */
	private ExecutorService loginExecutor = Executors.newFixedThreadPool(5);
	
	Handler handler15 = new LoginHandler2(this);
    
	private static boolean isValidPhone(String phone) {
		return Pattern.compile("^((13[0-9])|(17[0-9])|(15[^4,\\D])|(18[0,0-9]))\\d{8}$").matcher(phone).matches();
	}
    
	private void submitLogin(String password) {
		LoginRequestRunnable task = new LoginRequestRunnable(this, password);
		loginExecutor.submit(task);
	}
    
	@Override
	public final void initPage() {
		super.initPage();

		CacheDatabase db = new CacheDatabase(context);
		List arr = db.query("select * from loginTb");
		if(arr != null && arr.size()> 0)
		{
			// The row returned last wins when several logins are stored. Column 1 holds the phone
			// and column 2 the password.
			List arr2 = (List)arr.get(arr.size()-1);
			String phone = arr2.get(1).toString();
			String pwd = arr2.get(2).toString();
			
			phoneInput.setText(phone);
			passwordInput.setText(pwd);
		}
		hideLoading();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		phoneInput = (EditText) findViewById(R.id.etTel);
		passwordInput = (EditText) findViewById(R.id.etPwd);
		
	}
	
	public void btnOkClick(View view) {
		this.login(view);
	}
	
	public void btnZCClick(View view) {
		app.finishAll();
		ActivityStackManager.startActivity(activity, RegisterActivity.class, false);
	}
	
	public void btnZHMMClick(View view) {
		app.finishAll();
		ActivityStackManager.startActivity(activity, FindPwdActivity.class, false);
	}
	
	String phone;
	String password;
	
	/**
	 * Checks run in order and stop at the first failure: empty phone, phone not matching the
	 * pattern, empty password, password under six characters. For example, a valid phone with
	 * password "12345" gets only the length toast and sends no request.
	 */
	public void login(View v) {
		phone = phoneInput.getText().toString();
		password = passwordInput.getText().toString();
		if(phone.equals(""))
		{
			Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
		}
		else
		{
			// Matches eleven digits that start with 13, 15, 17 or 18 followed by one more digit;
			// the 15 prefix has its own digit restriction. This is the same pattern as
			// isValidPhone.
			if(!Pattern.compile("^((13[0-9])|(17[0-9])|(15[^4,\\D])|(18[0,0-9]))\\d{8}$").matcher(phone).matches())
			{
				Toast.makeText(this, "手机号码格式错误", Toast.LENGTH_SHORT).show();
			}
			else
			{
				if(password.equals(""))
				{
					Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
				}
				else
				{
					if(password.length() < 6)
					{
						Toast.makeText(this, "密码长度不能小于6位", Toast.LENGTH_SHORT).show();
					}
					else
					{
				    	// Only the password is passed to the task, and the phone stays in this
				    	// activity's phone field.
				    	submitLogin(password);
					}
				}
			}
		}
	}
	
	@Override
	public void onDestroy() {
		loginExecutor.shutdown();
		super.onDestroy();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_login, menu);
		return false;
	}
}
