package com.example.itoyokado;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

/**
 * Shows the user agreement layout opened from RegisterActivity.showYHXY.
 */
public class RegisterYHXYActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register_yhxy);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_register_yhxy, menu);
		return true;
	}

}
