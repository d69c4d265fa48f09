package com.example.itoyokado;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.crashdownload.ImageFileCache;

/**
 * Coupon detail screen filled from SettingsStore.notificationInfo, with a btnLQ claim button.
 */
public class CouponsDetailActivity extends BaseActivity{
		
	private void loadImage(String imageUrl) {
		executor.submit(new CouponsDetailImageLoader(this, imageUrl));
	}
	
	
	private TextView nameText;
	private TextView statusText;
	private TextView periodText;
	private TextView descText;
	ImageView stampImage;
	ImageView bannerImage;
	Button receiveButton;
	Boolean flag =false;
	Handler handler3 = new CouponsDetailHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_coupons_detail);
		
		this.nameText = (TextView)this.findViewById(R.id.textView1);
		this.statusText = (TextView)this.findViewById(R.id.textView3);
		this.periodText = (TextView)this.findViewById(R.id.textView4);
		this.descText = (TextView)this.findViewById(R.id.textView5);
		this.stampImage = (ImageView)this.findViewById(R.id.imageView3);
		this.bannerImage = (ImageView)this.findViewById(R.id.imageView2);
		this.receiveButton = (Button)this.findViewById(R.id.btnLQ);
		// Sizes the banner to 640:360 of its width once, before the first draw.
		bannerImage.getViewTreeObserver().addOnPreDrawListener(new CouponsDetailLayoutListener(this));
	}

	
	@Override
	public final void initPage() {
		super.initPage();
		
		// With no instance, every field keeps its layout default and only the loading indicator is
		// hidden.
		if (SettingsStore.notificationInfo !=null) {
			nameText.setText(SettingsStore.notificationInfo.getMsgId());
			String imageUrl = SettingsStore.notificationInfo.getTitle();
			executor.submit(new CouponsDetailImageLoader(this, imageUrl));
			statusText.setText(SettingsStore.notificationInfo.getReadFlag());
			// getReadFlag() must be non-null. Exactly "进行中" gets blue, and any other value gets red.
			if (SettingsStore.notificationInfo.getReadFlag().equals("进行中")) {
				statusText.setTextColor(Color.parseColor("#438BD3"));
			}else {
				statusText.setTextColor(Color.parseColor("#FF0000"));
			}
			// "1" shows the stamp; getSendTime() must be non-null.
			if (SettingsStore.notificationInfo.getSendTime().equals("1")) {
				stampImage.setVisibility(View.VISIBLE);
				receiveButton.setVisibility(View.GONE);
			}
			else{
				stampImage.setVisibility(View.GONE);
				receiveButton.setVisibility(View.VISIBLE);
			}

            // This block runs last and decides the final button visibility. The button is shown
            // only when the read flag is not "已结束" and getSendTime() is not "1".
            if (SettingsStore.notificationInfo.getReadFlag().equals("已结束")||
                    SettingsStore.notificationInfo.getSendTime().equals("1")) {
                receiveButton.setVisibility(View.GONE);
            }
			else{
				receiveButton.setVisibility(View.VISIBLE);
			}
			// Two formatValue results joined by "-".
			periodText.setText(ImageFileCache.formatValue(SettingsStore.notificationInfo.getUrl())+"-"+ImageFileCache.formatValue(SettingsStore.notificationInfo.getUpdateTime()));
			descText.setText(SettingsStore.notificationInfo.getRemark());
		}
		// Runs whether or not an instance was found.
		hideLoading();
	}



	/**
	 * The public void method(View) signature is what an android:onClick attribute requires.
	 */
	public void btnLQClick(View view){
		executor.submit(new CouponsDetailDataLoader(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_coupons_detail, menu);
		// Returning false keeps the inflated menu hidden.
		return false;
	}
}
