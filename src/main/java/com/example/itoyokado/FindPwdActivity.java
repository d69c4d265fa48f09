package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.jalreza.frameworks.bases.BaseActivity;

/**
 * 找回密码: the phone gets an SMS code (FetchCodeTask), then the code and the new password are sent
 * (SubmitPasswordTask). Both replies come to handler6 (FindPwdHandler).
 */
public class FindPwdActivity extends BaseActivity {

	private EditText telInput;
	private EditText codeInput;
	private EditText pwdInput;
	/** 获取验证码 button, counted down by countdownTimer */
	Button submitButton;
	/** code and new password inputs, shown once a code was sent */
	View passwordInput;

	Handler handler6 = new FindPwdHandler(this);
	CodeCountdownTimer countdownTimer = new CodeCountdownTimer(this);

	@Override
	public void initPage() {
		super.initPage();
		hideLoading();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_pwd);
		telInput = (EditText) findViewById(R.id.etTel);
		codeInput = (EditText) findViewById(R.id.etCode);
		pwdInput = (EditText) findViewById(R.id.etPwd);
		submitButton = (Button) findViewById(R.id.btnCode);
		passwordInput = findViewById(R.id.llPwd);
	}

	public void btnCodeClick(View v) {
		executor.submit(new FetchCodeTask(this, telInput.getText().toString()));
	}

	public void btnOkClick(View v) {
		executor.submit(new SubmitPasswordTask(this, telInput.getText().toString(),
				codeInput.getText().toString(), pwdInput.getText().toString()));
	}
}
