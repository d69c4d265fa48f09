/*
 * Runs a scan-to-claim flow: on page init it hides the loading view and launches
 * MipcaActivityCapture for a result under REQUEST_SCAN. onActivityResult parses the returned
 * "result" string as a JSONArray, submits a ScanCodeFetchTask on the shared executor and shows
 * loading; a cancelled scan leaves the page and finishes the activity. The claim button (qrlq)
 * submits a SubmitAwardTask only when scannedCode is non-empty, otherwise it toasts and closes.
 * Dialog buttons and keys are handled by separate listener classes that receive this activity.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 扫码领奖
 */
public class ScanCodeAwardActivity extends BaseActivity {
	LinearLayout dataLayout, dataLayout1;
	String scannedCode = "";
	private static final int REQUEST_SCAN = 1;
	TextView textView1, textView2, textView11, textView22, textView33;
	/**
	 * Each background task and listener here is constructed with this activity, so they can reach
	 * its fields and this handler.
	 */
	final Handler handler24 = new ScanCodeAwardHandler(this);

	/**
	 * Sends a POST with a form-encoded body and reads the whole response into one string; returns
	 * null if any exception is thrown, which includes an HTTP error status, because getInputStream
	 * throws for those.
	 */
	private static String postRequest(String url) {
		String result = null;
		BufferedReader br = null;
		StringBuffer sb = new StringBuffer();
		HttpURLConnection conn = null;
		InputStreamReader isr = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type","application/x-www-form-urlencoded");
			conn.setRequestProperty("Charset", "utf-8");
			DataOutputStream dos = null;
			dos = new DataOutputStream(conn.getOutputStream());
			// writeBytes writes only the low byte of each char, which is enough for this ASCII
			// body.
			dos.writeBytes("token=YOUR_TOKEN");
			dos.flush();
			dos.close();
			isr = new InputStreamReader(conn.getInputStream());
			br = new BufferedReader(isr);
			String temp = null;
			// readLine drops line terminators, so a multi-line response is joined with no
			// separators.
			while ((temp = br.readLine()) != null) {
				sb.append(temp);
			}
			result = sb.toString();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// disconnect and close run in finally, so they also happen when the request or the
			// read fails.
			if (conn != null) {
				conn.disconnect();
			}
			if (isr != null) {
				try {
					isr.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return result;
	}

	/**
	 * show a confirm dialog
	 * 
	 * @param t
	 * @param c
	 */
	void showDialog(String t, String c) {
		// show() returns the dialog, so the key listener is attached to the dialog that is already
		// on screen.
		new AlertDialog.Builder(context).setTitle(t)
				.setMessage(c)
				.setPositiveButton("\u53d6\u6d88", new ScanCodeExitClickListener(this))
				.setNegativeButton("\u786e\u5b9a", new ScanCodeBackClickListener(this))
				.show()
				.setOnKeyListener(new ScanCodeBackKeyListener(this));
	}

	/**
	 * submit after get exchange code
	 * 
	 * @param obj
	 */
	private void submitExchange(JSONArray obj) {
		// Does the same submission that onActivityResult performs inline for a successful scan.
		executor.submit(new ScanCodeFetchTask(this, obj));
	}

	/**
	 * open the code scanner
	 */
	private void startInitTask() {
		Intent intent = new Intent();
		intent.setClass(context, MipcaActivityCapture.class);
		// CLEAR_TOP removes any activities above an existing scanner instance in the task, so back
		// navigation does not pile up scanners.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivityForResult(intent, REQUEST_SCAN);
	}

	private void requestAward() {
		executor.submit(new SubmitAwardTask(this));
	}

	/**
	 * initPage, then open the code scanner
	 */
	@Override
	public final void initPage() {
		super.initPage();
		// Loading is hidden before the scanner opens; it is shown again only once a scan result
		// has been submitted.
		hideLoading();
		Intent intent = new Intent();
		intent.setClass(context, MipcaActivityCapture.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// The result comes back through onActivityResult with REQUEST_SCAN.
		startActivityForResult(intent, REQUEST_SCAN);
	}

	/**
	 * close activity
	 * 
	 * @param view
	 */
	public void closea(View view) {
		@SuppressWarnings("unused")
		AlertDialog dialog = new AlertDialog.Builder(context).setTitle("\u5173\u95ed\u63d0\u793a")
				.setMessage("\u60a8\u662f\u5426\u8981\u5173\u95ed\u6b64\u754c\u9762?")
				.setPositiveButton("\u5173\u95ed", new ScanCodeCancelClickListener(this))
				.setNegativeButton("\u53d6\u6d88", new ScanCodeNoopClickListener(this))
				.show();
	}

	/* 扫描结果处理 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request codes other than REQUEST_SCAN fall through the switch untouched.
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) { // 得到从startActivityForResult()传回的值判断
		case REQUEST_SCAN:
			if (resultCode == RESULT_OK) {
				// For RESULT_OK the scanner is expected to supply extras that carry "result".
				Bundle bundle = data.getExtras();
				JSONArray obj1 = null;
				try {
					String t = bundle.getString("result");
					// Parsing comes before the emptiness check, so an empty string throws
					// JSONException and reaches the toast branch rather than the equals check.
					obj1 = new JSONArray(t);
					if (!t.equals("")) {
						executor.submit(new ScanCodeFetchTask(this, obj1));
						// Loading stays visible while the fetch task runs on the executor.
						showLoading();
					}
				} catch (JSONException e) {
					com.jalreza.frameworks.crashdownload.ToastUtils.show(context, "\u5151\u6362\u7801\u5f02\u5e38");
					e.printStackTrace();
				}
			} else if (resultCode == RESULT_CANCELED) {
				// A cancelled scan closes the page instead of leaving it open with no code.
				app.onPageLeave();
				ActivityStackManager.finishActivity(activity);
			}
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scan_code_award);
		dataLayout = (LinearLayout) findViewById(R.id.datas);
		dataLayout1 = (LinearLayout) findViewById(R.id.datas1);
		textView1 = (TextView) findViewById(R.id.textView1);
		textView2 = (TextView) findViewById(R.id.textView2);
		textView11 = (TextView) findViewById(R.id.textView11);
		textView22 = (TextView) findViewById(R.id.textView22);
		textView33 = (TextView) findViewById(R.id.textView33);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_scan_code_award, menu);
		// Returning false keeps the inflated menu from being displayed.
		return false;
	}

	/**
	 * handle claim button
	 * 
	 * @param view
	 */
	public void qrlq(View view) {
		// An empty scannedCode aborts the claim, leaves the page and finishes the activity instead
		// of submitting.
		if (scannedCode.equals("")) {
			com.jalreza.frameworks.crashdownload.ToastUtils.show(context, "\u7cfb\u7edf\u9519\u8bef,\u8bf7\u91cd\u65b0\u626b\u7801");
			app.onPageLeave();
			ActivityStackManager.finishActivity(activity);
		} else {
			executor.submit(new SubmitAwardTask(this));
			showLoading();
		}
	}
}
