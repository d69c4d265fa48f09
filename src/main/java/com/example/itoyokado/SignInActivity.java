package com.example.itoyokado;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.crashdownload.WebServiceClient;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 签到: the user gives the day's sign-in code; the reply (OK, EXIST, ERR, NUMERR) shows in a
 * dialog whose button closes the screen.
 */
public class SignInActivity extends BaseActivity {
	Handler handler29 = new SignInHandler(this);
	EditText codeView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sign_in);
		title = "签到";
		codeView = (EditText) findViewById(R.id.signInCode);
	}

	@Override
	public void initPage() {
		super.initPage();
		hideLoading();
	}

	public void signIn(View v) {
		executor.submit(new SignInTask(this, codeView.getText().toString()));
	}

	final void showMessage(String text) {
		new AlertDialog.Builder(context).setTitle("提示").setMessage(text)
				.setPositiveButton("确定", new SignInDialogClickListener(this)).show()
				.setOnKeyListener(new SignInBackKeyListener(this));
	}

	/**
	 * Sends the code with the user's id (SOAP signIn); the reply's text, or null when the service
	 * can't be reached.
	 */
	static String postRequest(String code) throws JSONException {
		JSONObject json = new JSONObject();
		json.put("userId", SettingsStore.getUserId());
		json.put("code", code);
		HashMap<String, String> args = new HashMap<String, String>();
		args.put("data", json.toString());
		Object result = WebServiceClient.invokeSoap(AppConfig.websiteUrl, "signIn", args, AppConfig.webServiceUrl,
				AppConfig.currentActivity);
		return result == null || result.equals(WebServiceClient.NoConnectionError) ? null : result.toString();
	}
}
