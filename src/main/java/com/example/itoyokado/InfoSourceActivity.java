package com.example.itoyokado;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

/**
 * 食品朔源: opens the code scanner, looks the scanned code up and shows its traceability page.
 */
public class InfoSourceActivity extends BaseActivity {
	private static final int REQUEST_SCAN = 1;
	final Handler handler = new InfoSourceHandler(this);

	@Override
	public final void initPage() {
		// The scanner opens as soon as the page initialises; the code comes back in onActivityResult.
		super.initPage();
		hideLoading();
		Intent intent = new Intent();
		intent.setClass(context, MipcaActivityCapture.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, REQUEST_SCAN);
	}

	/* 扫描结果处理 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == REQUEST_SCAN && resultCode == RESULT_OK) {
			showLoading();
			executor.submit(new InfoSourceLoader(this, data.getExtras().getString("result")));
		} else {
			ActivityStackManager.finishActivity(activity);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_info_source);
		title = "服务";
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_info_source, menu);
		return false;
	}
}
