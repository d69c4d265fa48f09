/*
 * Shows the detail screen for one user message. onCreate inflates the layout, finds the button,
 * three text views and the image view, and reads the message id from the launching intent's "id"
 * extra. initPage then submits a UserMsgDetailTask, built around this activity, to the inherited
 * executor. button3Click opens ScanCodeAwardActivity.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

public class UserMSGDetailActivity extends BaseActivity {
	Button actionButton;
	TextView firstTextView;
	TextView secondTextView;
	TextView thirdTextView;
	ImageView photoView;
	String messageId = "";
	/**
	 * Created along with the activity, so it exists before onCreate and before any task is
	 * submitted.
	 */
	Handler handler30 = new UserMsgDetailHandler(this);

	private void startInitTask() {
		executor.submit(new UserMsgDetailTask(this));
	}

	@Override
	public final void initPage() {
		super.initPage();

		// The load runs on the inherited executor instead of the calling thread.
		executor.submit(new UserMsgDetailTask(this));
	}

	public void button3Click(View paramView) {
		this.app.beforeSwitch();
		ActivityStackManager.startActivity(this.activity, ScanCodeAwardActivity.class, Boolean.valueOf(false));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_msgdetail);
		actionButton = (Button) findViewById(R.id.button3);
		firstTextView = (TextView) findViewById(R.id.textView1);
		secondTextView = (TextView) findViewById(R.id.textView2);
		thirdTextView = (TextView) findViewById(R.id.textView3);
		photoView = (ImageView) findViewById(R.id.imageView6);
		// The launching intent must carry extras; with no "id" entry, messageId becomes null
		// instead of its empty default.
		messageId = getIntent().getExtras().getString("id");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_user_msgdetail, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}// true -> mostra o menu "?"
}
