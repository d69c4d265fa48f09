/*
 * Shows the app version from AppConfig and a description read from the JSON string that
 * SettingsStore returns, plus handlers for a version toast and a clear-cache confirmation dialog.
 * onCreate binds both text views and initPage dereferences them, so initPage must only run after
 * onCreate has set the layout.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.crashdownload.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutActivity extends BaseActivity {

	private TextView 	versionView, descriptionView;

	@Override
	public final void initPage() {
		super.initPage();
		hideLoading();
		versionView.setText(AppConfig.version);
		
		// A malformed config string or a missing versionDescription key is only logged; the
		// version line is already set and the description view is left unchanged.
		try {
			String page = SettingsStore.getMneuConfig();
			JSONObject jsonObject = new JSONObject( page);
			String des = jsonObject.getString("versionDescription");
			descriptionView.setText(des);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
	}

	/**
	 * Shows a fixed toast without any network check or version comparison.
	 */
	public void jcgx(View view) {
		ToastUtils.show(context, "您的版本是最新的...");
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		versionView		 = (TextView) findViewById(R.id.textView1);
		descriptionView	 = (TextView) findViewById(R.id.textView333);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_about, menu);
		// Returning false tells Android not to show the menu that was just inflated.
		return false;
	}

	public void qchc(View view) {
		new AlertDialog.Builder(context)
		.setTitle("提示")
		.setMessage("您是否清除缓存?")
		.setPositiveButton("清除", new ClearCacheListener(this))
		.setNegativeButton("取消", new AboutDialogClickListener(this)).show();
	}
}
