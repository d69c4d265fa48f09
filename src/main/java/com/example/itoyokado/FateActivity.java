/*
 * Shows one choose-between-two activity. setActivityData parses the record reply; on failure, or
 * when the activity is not open, it shows a message in the exit dialog. Otherwise it fills the
 * title and text, keeps the choices and loads three pictures on the executor. chooseLeft and
 * chooseRight store the index in chosen before submitting the choice's name, because setDataResult
 * later appends that entry's info to the reply message.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 前世有缘: the activity record (getActivitiesNew, atvnType "1") with its banner, text and two
 * pictures to choose from; the chosen one's name goes out with setActivitiesNew and the reply's
 * text with the choice's result shows in a dialog.
 */
public class FateActivity extends BaseActivity {
	Handler handler5 = new FateHandler(this);
	/** atvnId: the "id" extra, else the one the web links stored */
	String activityId = "";
	String userKey = "";
	Boolean started = false;
	ImageView leftImage;
	ImageView leftImageView;
	ImageView rightImageView;
	TextView contentView;
	JSONArray choices = new JSONArray();
	int chosen = -1;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fate);
		title = "前世有缘";
		Bundle extras = getIntent().getExtras();
		// A missing extras bundle and a missing "id" both fall back to the stored id.
		activityId = extras != null && extras.getString("id") != null ? extras.getString("id") : SettingsStore.getQxId();
		userKey = activityId;
		leftImage = (ImageView) findViewById(R.id.fateBanner);
		leftImageView = (ImageView) findViewById(R.id.fateLeft);
		rightImageView = (ImageView) findViewById(R.id.fateRight);
		contentView = (TextView) findViewById(R.id.fateContent);
		leftImage.getViewTreeObserver().addOnPreDrawListener(new FateLayoutPreDrawListener(this));
	}

	@Override
	public void initPage() {
		super.initPage();
		executor.submit(new FateNetworkTask(this));
	}

	/**
	 * The record: {"success","error","data":[{"isState","atvnTitle","atvnContent","atvnImg",
	 * "atvnMsgBefore","atvnMsgAfter","detailed":[{"atvscName","atvscImg","info"}, x2]}]}.
	 */
	final void setActivityData(String reply) {
		try {
			JSONObject root = new JSONObject(reply);
			if (root.getString("success").equals("false")) {
				Toast.makeText(context, root.getString("error"), Toast.LENGTH_SHORT).show();
				showExitDialog(root.getString("error"));
				return;
			}
			JSONArray data = root.getJSONArray("data");
			// Only the first record is used; an empty data array throws JSONException, which is
			// only logged and leaves the page unfilled.
			JSONObject item = data.getJSONObject(0);
			String state = item.getString("isState");
			// isState "1" means not started and "2" ended; either shows its message and fills
			// nothing.
			if (state.equals("1")) {
				showExitDialog(item.getString("atvnMsgBefore"));
				return;
			} else if (state.equals("2")) {
				showExitDialog(item.getString("atvnMsgAfter"));
				return;
			}
			((TextView) findViewById(R.id.tvTitle)).setText(item.getString("atvnTitle"));
			contentView.setText(item.getString("atvnContent"));
			choices = item.getJSONArray("detailed");
			executor.submit(new FateBitmapTask(this, item.getString("atvnImg")));
			// Choices are taken by position: detailed needs at least two entries, index 0 for the
			// left picture and 1 for the right, matching choose(0) and choose(1).
			executor.submit(new FateBitmapTaskAlt(this, choices.getJSONObject(0).getString("atvscImg")));
			executor.submit(new FateBitmapLoadTask(this, choices.getJSONObject(1).getString("atvscImg")));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/** The reply of setActivitiesNew: {"success","error","data":[{"msg"}]}. */
	final void setDataResult(String reply) {
		try {
			JSONObject root = new JSONObject(reply);
			if (root.getString("success").equals("false")) {
				new AlertDialog.Builder(context).setTitle("提示").setMessage(root.getString("error"))
						.setPositiveButton("确定", new FateDialogNoOpClickListener(this)).show()
						.setOnKeyListener(new FateDialogKeyListener(this));
				return;
			}
			JSONArray data = root.getJSONArray("data");
			// The message is msg directly followed by the chosen entry's info; with chosen still
			// -1, getJSONObject throws and no dialog appears.
			showExitDialog(data.getJSONObject(0).getString("msg") + choices.getJSONObject(chosen).getString("info"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private void showExitDialog(String text) {
		new AlertDialog.Builder(context).setTitle("提示").setMessage(text)
				.setPositiveButton("确定", new FateExitDialogClickListener(this)).show()
				.setOnKeyListener(new FateExitDialogKeyListener(this));
	}

	public void chooseLeft(View v) {
		choose(0);
	}

	public void chooseRight(View v) {
		choose(1);
	}

	private void choose(int i) {
		// choices starts as an empty array, so a tap before the record arrives, or on a missing
		// entry, does nothing.
		if (choices.length() <= i) {
			return;
		}
		// Set before the request so setDataResult can look up the chosen entry's info.
		chosen = i;
		showLoading();
		executor.submit(new FateDataLoadTask(this, choices.optJSONObject(i).optString("atvscName")));
	}
}
