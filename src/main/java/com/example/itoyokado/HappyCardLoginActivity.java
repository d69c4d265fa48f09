/*
 * Runs the card login screen. initPage shows a fresh four-letter code and pre-fills the card
 * number field from the local happyTb table, creating the table first if needed. login rejects an
 * empty card number with a toast and a new code. Otherwise it shows loading and submits a
 * LoginTask with message "1" to this activity's own pool of five threads, which onDestroy shuts
 * down.
 */
package com.example.itoyokado;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.example.database.CacheDatabase;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HappyCardLoginActivity extends BaseActivity{
	EditText telInput;
	EditText pwdInput;
	CheckBox rememberBox;
	TextView codeView;
	
	String verifyCode;
	String cardNo;
	
	private ExecutorService executor2=Executors.newFixedThreadPool(5);
	private void runTask(String message){
		executor2.submit(new LoginTask(this,message));
	}	
	
	//任务处理
	Handler handler9=new LoginHandler(this);
	
	/**
	 * Shuffles the 26 lowercase letters and keeps positions 5 to 8, giving four distinct letters:
	 * a shuffle starting "qwertyuio" yields "yuio".
	 */
	static String randomCode(){
		List<String> list = Arrays.asList("a", "b", "c", "d","e", "f", "g", "h", "i", "j","k", "l", "m", "n", "o","p", "q", "r", "s", "t", "u","v", "w", "x", "y", "z");
		Collections.shuffle(list);
		StringBuilder sb=new StringBuilder();
		for(int i=0;i<list.size();i++){
			sb.append(list.get(i));
		}
		String code=sb.toString().substring(5, 9);
		return code;
	}
	 
	@Override
	public final void initPage(){
		super.initPage();
		verifyCode=randomCode();
		codeView.setText(verifyCode);
		
		//读取已保存的卡号
		new CacheDatabase(this.context);
		CacheDatabase.createTableIfAbsent("happyTb", " create table  happyTb(name text) ", this.context);
		String sql="select * from happyTb";
		java.util.List<java.util.List<Object>> ls= new CacheDatabase(this.context).query(sql);
		if(ls!=null&&ls.size()>0){
			// When several rows exist, the first column of the last returned row is used; an empty
			// table leaves the field blank.
			java.util.List<Object> ls0=ls.get(ls.size()-1);
			String name=ls0.get(0).toString();
			this.telInput.setText(name);
		} 
		
		this.hideLoading();
	}
	public void btnOkClick(View view){
		this.login(view);
	}
	
	public void login(View v){
		cardNo=this.telInput.getText().toString();
		this.pwdInput.getText().toString();

		//卡号不能为空
		if(cardNo.equals("")){
			Toast.makeText(this.context, "请输入卡号", Toast.LENGTH_SHORT).show();
			verifyCode=randomCode();
			codeView.setText(verifyCode);
			return;
		}

		this.rememberBox.isChecked();

		//运行任务
		this.showLoading();
		
		String cardNo=this.cardNo;
		this.runTask("1");
	}
		
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_happy_card_login);
		telInput=(EditText)this.findViewById(R.id.etTel);
		pwdInput=(EditText)this.findViewById(R.id.etPwd);
		codeView=(TextView)this.findViewById(R.id.textView1);
		rememberBox=(CheckBox)this.findViewById(R.id.checkBox1);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_happy_card_login, menu);
		return false;
	}

	@Override
	public void onDestroy() {
		// Shutdown refuses new tasks, but LoginTasks already submitted still run to completion.
		executor2.shutdown();
		super.onDestroy();
	}

}
