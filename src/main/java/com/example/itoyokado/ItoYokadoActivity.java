/*
 * Runs the start-up screen. onCreate stores the device ID and screen size in SettingsStore and
 * enables the push service, receiver, activity and CustomPushReceiver components. It then
 * registers for push messages with TPushRegisterCallback. initPage hides the loading indicator,
 * inserts a marker row into HelpTestDatabase and submits ItoYokadoConfigLoader. checkLogin either
 * logs in again with the last cached account through ItoYokadoLoginTask or, when nothing is
 * cached, goes straight to IndexActivity through goToIndex.
 */
package com.example.itoyokado;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.widget.TextView;

import com.example.data.SettingsStore;
import com.example.database.CacheDatabase;
import com.example.database.HelpTestDatabase;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;
import com.tencent.android.tpush.XGPushActivity;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.android.tpush.XGPushReceiver;
import com.tencent.android.tpush.service.XGPushService;

import java.util.List;

public class ItoYokadoActivity extends BaseActivity {
	String account;
	 /**
	  * Enables a component of this package by class name unless it is already in state 1,
	  * COMPONENT_ENABLED_STATE_ENABLED; the final 1 is DONT_KILL_APP, so the change does not stop
	  * the running app.
	  */
	 private static void enableComponent(Context context, String s) {
	        PackageManager packagemanager = context.getPackageManager();
	        if(packagemanager != null) {
	            ComponentName componentname = new ComponentName(context.getPackageName(), s);
	            int i = packagemanager.getComponentEnabledSetting(componentname);
	            if(i != 1)
	                packagemanager.setComponentEnabledSetting(componentname, 1, 1);
	        }
	    }



	 /**
	  * Submits the same login task that checkLogin uses, with the given account and password.
	  */
	 private void loginRequest(String param1, String param2) {
        this.executor.submit(new ItoYokadoLoginTask(this, param1, param2));
	    }

	 /**
	  * Writes a row with test = 1, the same step initPage does inline.
	  */
	 private void startInitTask() {
        HelpTestDatabase helpTestDatabase = new HelpTestDatabase(this.context);
		 ContentValues cv = new ContentValues();
		 cv.put("test", "1");
		 helpTestDatabase.insertRow(cv);
	}

	 Handler handler13 = new ItoYokadoHandler(this);

	 private void loadContent() {
		 executor.submit(new ItoYokadoConfigLoader(this));
	    }

	 /**
	  * Each cached row is itself a List whose index 1 holds the account and index 2 the password;
	  * only the last row returned by the query is used.
	  */
	 void checkLogin() {
		 CacheDatabase cacheDatabase = new CacheDatabase(this.context);
		 String sql = "select * from loginTb";
		 List list =cacheDatabase.query(sql);

		 // A null or empty result counts as no saved login.
		 if(list!=null && list.size()>0){
			 List temp = (List)(list.get(list.size()-1));
			 String account = temp.get(1).toString();
			 String pwd = temp.get(2).toString();
			 this.account = account;

			 String _account = this.account;

			 this.executor.submit(new ItoYokadoLoginTask(this, _account, pwd));
		 }else{
			 goToIndex();
		        }
	    }


    final void goToIndex() {
        (this.app).reset();
        ActivityStackManager.startActivity(this.activity, IndexActivity.class, Boolean.valueOf(true));
    }

    private TextView titleView;

    @Override
    public final void initPage() {
		super.initPage();
		this.hideLoading();
        HelpTestDatabase helpTestDatabase = new HelpTestDatabase(this.context);
		 ContentValues cv = new ContentValues();
		 cv.put("test", "1");
		 helpTestDatabase.insertRow(cv);
        this.executor.submit(new ItoYokadoConfigLoader(this));
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ito_yokado);

	 /*
            添加logcat输出信息
        */
        final TelephonyManager tm = (TelephonyManager)  getSystemService(Context.TELEPHONY_SERVICE);  
	 	 // getDeviceId may return null; the uuid then becomes Android_null, because string
	 	 // concatenation writes null as text.
	 	 String deviceId = tm.getDeviceId();
	 	 Log.e("test",String.valueOf(deviceId));
        SettingsStore.setUuid("Android_"+deviceId);
	
		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		// Full display size in pixels, as reported by the default display.
		SettingsStore.setWidth(outMetrics.widthPixels);
		SettingsStore.setHeight(outMetrics.heightPixels);
		SettingsStore.setIsGXUrl("");
		SettingsStore.setIsSendErr("false");
	 
	
		
		//启用XGPushService、接收消息广播、点击消息广播和CustomPushReceiver组件
	       enableComponent(context, XGPushService.class.getName());  
	       enableComponent(context, XGPushReceiver.class.getName());  
	       enableComponent(context, XGPushActivity.class.getName());  
	       enableComponent(context, CustomPushReceiver.class.getName());  
	
	       XGPushManager.registerPush(this,  
	    	        new TPushRegisterCallback(this));  
    }

	
    
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_ito_yokado, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}
	

}
