/*
 * Builds one transaction row. The view inflates its layout into itself, the attribute-set
 * constructor looks up the four text views, and bind writes date, amount, balance and merchant
 * into them and keeps the handler. Only the attribute-set constructor looks the views up, so bind
 * relies on that constructor.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

public class HappyCardListView extends LinearLayout {
	private LinearLayout itemLayout;
	private TextView txnDateView;
	private TextView txnAmountView;
	private TextView balanceView;
	private TextView merchantView;
	
	private Handler handler;
	
	private HappyCardListView(Context paramContext) {
		super(paramContext);
		((LayoutInflater) paramContext.getSystemService("layout_inflater")).inflate(R.layout.happy_card_list_view, this);
	}

	public HappyCardListView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		((LayoutInflater) paramContext.getSystemService("layout_inflater")).inflate(R.layout.happy_card_list_view, this);
		// In the layout editor preview, construction stops after inflating, leaving the text view
		// fields null.
		if(this.isInEditMode()) return;
		
		this.itemLayout=(LinearLayout)this.findViewById(R.id.ll1);
		this.txnDateView=(TextView)this.findViewById(R.id.tv1);
		this.txnAmountView=(TextView)this.findViewById(R.id.tv2);
		this.balanceView=(TextView)this.findViewById(R.id.tv3);
		this.merchantView=(TextView)this.findViewById(R.id.tv4);
	}
	
	//添加卡交易记录项
	public final void bind(String txnDate,String txnAmount,String balanceAmount,String merchantName,Handler handler){
		this.handler=handler;
		this.txnDateView.setText(txnDate);
		this.txnAmountView.setText(txnAmount);
		this.balanceView.setText(balanceAmount);
		this.merchantView.setText(merchantName);
	}
}
