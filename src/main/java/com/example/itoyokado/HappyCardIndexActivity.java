/*
 * Shows the card number, balance and expiry that SettingsStore holds, each behind its label, and
 * opens the transaction list on request; nothing is fetched from the network here.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

/**
 * Happy卡首页: 显示登录后保存的卡号、余额和有效期, 可进入交易明细
 */
public class HappyCardIndexActivity extends BaseActivity{
	private TextView cardNoView;
	private TextView balanceView;
	private TextView expiryView;

	@Override
	public final void initPage(){
		super.initPage();
		// The views are found in onCreate, so this needs initPage to run after onCreate.
		cardNoView.setText("卡号:"+SettingsStore.getHappyCardNo());
		balanceView.setText("余额:"+SettingsStore.getHappyCardYE());
		expiryView.setText("有效期:"+SettingsStore.getHappyCardYXQ());
		// The loading indicator is hidden at once, since every value comes from local settings.
		this.hideLoading();
	}

	//交易明细
	public void btnListClick(View view){
		app.getActivityManager();
		ActivityStackManager.startActivity(activity, HappyCardListActivity.class, false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_happy_card_index);
		cardNoView=(TextView)this.findViewById(R.id.tvCardNo);
		balanceView=(TextView)this.findViewById(R.id.tvBalance);
		expiryView=(TextView)this.findViewById(R.id.tvExpiry);
	}

}
