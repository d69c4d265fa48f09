/*
 * Edits the user's address. initPage fills the field from SettingsStore. The OK button shows the
 * loading indicator and queues a MeAddressLoader with the entered text, and results come back
 * through handler17.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.crashdownload.ToastUtils;

public class MeAddressActivity extends BaseActivity {

	EditText addressInput;
	
	
	Handler handler17 = new MeAddressHandler(this);
	
	private void submitAddress(String address) {
		MeAddressLoader runnable = new MeAddressLoader(this, address);
		executor.submit(runnable);
	}
	
	@Override
	public final void initPage() {
		super.initPage();
		addressInput.setText(SettingsStore.getUserAddress());
		hideLoading();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_me_address);

		addressInput = (EditText) findViewById(R.id.editText1);
	}

	public void btnOkClick(View view) {
		
		// Only an exactly empty field is refused, so text made of spaces is still submitted.
		if(addressInput.getText().toString().equals(""))
		{
			ToastUtils.show(context, "请输入您的地址");
		}
		else
		{
			showLoading();
			submitAddress(addressInput.getText().toString());
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_me_address, menu);
		return false;
	}

}
