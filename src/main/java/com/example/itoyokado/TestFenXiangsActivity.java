/*
 * Test screen that shares a fixed text message through the WX SDK and opens several game
 * activities. onCreate inflates the layout, creates and registers the IWXAPI client and finds the
 * root RelativeLayout; initPage then adds an AnimationView to that layout. click1 and the go
 * methods are public handlers with the View onClick signature. Each builds its request or Bundle
 * and hands it either to the SDK client or to ActivityStackManager.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.itoyokado.utils.AnimationView;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.tencent.mm.sdk.openapi.WXMediaMessage;
import com.tencent.mm.sdk.openapi.WXTextObject;
import com.tencent.mm.sdk.openapi.f;
import com.tencent.mm.sdk.openapi.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class TestFenXiangsActivity extends BaseActivity {

	private Bundle extras;
	/**
	 * Created and registered in onCreate; click1 and startInitTask call sendReq on it, so they
	 * rely on onCreate having run first.
	 */
	private com.tencent.mm.sdk.openapi.IWXAPI wxApi;
	private RelativeLayout rootLayout;
	private AnimationView animationView;
	
	private void startInitTask(){
		WXTextObject textObj = new WXTextObject();
		textObj.text = "我是测试的内容内容内容内容内容内容内容";

		WXMediaMessage msg = new WXMediaMessage(textObj);
		msg.description = textObj.text;
		
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		// The transaction tag is the send time in milliseconds as a string, so each request gets
		// its own tag unless two are built within the same millisecond.
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		req.scene = 1;
		
		wxApi.sendReq(req);
		
	}
	private String getExtraId() {
		f thirdBundle = new f(extras);
        String sessionId = thirdBundle.a;
		return sessionId;
	}
	
	@Override
	public final void initPage() {
		super.initPage();
		hideLoading();
		
		// The size is 1000 by 1000 raw pixels, not dp, so how much of the screen the animation
		// covers depends on screen density.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                1000, 1000);
		
		animationView = new AnimationView(context, null);
		
		animationView.loadFrames(true);
		
		// rootLayout is assigned in onCreate after setContentView, so this line needs initPage to
		// run after onCreate.
		rootLayout.addView(animationView,params);
	}
	
	public void click1(View v) {
		WXTextObject textObj = new WXTextObject();
		textObj.text = "我是测试的内容内容内容内容内容内容内容";

		WXMediaMessage msg = new WXMediaMessage(textObj);
		msg.description = textObj.text;
		
		
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		req.scene = 1;
		
		wxApi.sendReq(req);
	}
	
	
	public void go1(View v) {
		// The returned manager is discarded; the static startActivity call that follows does the
		// navigation, with false as its third argument.
		app.getActivityStackManager();
		ActivityStackManager.startActivity(activity, ValentineDayActivity.class, false);
		
	}
	
	public void go2(View v) {
		app.getActivityStackManager();
		ActivityStackManager.startActivity(activity, RunMieMieActivity.class, false);
		
	}
	public void go3(View v) {
		app.getActivityStackManager();
		ActivityStackManager.startActivity(activity, DigHoleActivity.class, false);
	}
	
	public void go4(View v) {
		Bundle bun = new Bundle();
		
		// gameId "2" reaches AnsQuestionActivity through the Bundle, and 200 is passed as the
		// request code.
		bun.putString("gameId", "2");
		
		app.getActivityStackManager();
		ActivityStackManager.startActivityForResult(this, AnsQuestionActivity.class, bun,200);
	}

@Override
public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	setContentView(R.layout.activity_test_fen_xiangs);
	
    // The same app id string both creates the client and registers it, and registration happens
    // before any sendReq in this class can run.
    wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    wxApi.registerApp("YOUR_WECHAT_APP_ID");
    
    rootLayout = (RelativeLayout) findViewById(R.id.rl);
}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.test_fen_xiangs, menu);
		// Returning false tells Android not to show the options menu, even though it was inflated
		// on the line above.
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// The settings item is consumed with no action; every other item is passed to the
		// superclass.
		if (id == R.id.action_settings) {
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
