/*
 * Base screen that, on creation, records itself on the shared activity stack, in AppConfig and in
 * the NavMenuManager singleton, then starts a deferred page setup. Setup takes a round trip:
 * onCreate submits an InitTask to this activity's five-thread executor. That task posts a
 * SendInitMessageTask to the handler, which sends a message with arg1 0, and ActivityHandler then
 * calls initPage. initPage therefore runs from the handler's queue, after onCreate returns, and
 * opens the wait dialog that hideLoading closes. Back presses first close the nav popup; otherwise
 * they finish the screen and route through ActivityStackManager according to the stored open
 * source value.
 */
package com.jalreza.frameworks.bases;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.example.dialog.NavMenuManager;
import com.example.itoyokado.IndexActivity;
import com.example.itoyokado.ToolBarView;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * activity的基类 所有的activity必须继承些类，这样提供了一个通用逻辑以提取代码
**/
public class BaseActivity extends Activity{

	/*程序的应用*/
	public ApplicationEx app;
	/**页面的上下文*/
	public Context context;
	/**当前activity*/
	public Activity atc;
	/**当前activity (同 atc)*/
	public Activity activity;
	/**请稍候动画*/
	public ProgressDialog progressDialog;
	/**导航栏*/
	public ToolBarView toolBar;
	/**消息捕获器*/
	Handler handler = new ActivityHandler(this);
	/**激活的标题*/
	public String title="";
	/**设定使用执行器*/
	public ExecutorService executor = Executors.newFixedThreadPool(5);
	
	/**
	 * 页面创建时
	 */
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate( savedInstanceState );
		//把当前类压入程序的堆栈中
		app = (ApplicationEx) getApplication();
		app.getActivityStackManager();
		// The stack is a static field shared by every screen, so the first screen to reach this
		// point creates it and later ones only add to it.
		if (ActivityStackManager.activityStack == null)
		{
			ActivityStackManager.activityStack = new Stack<Activity>();
		}
		ActivityStackManager.activityStack.add(this);
		
		context=this;
		this.atc=this;
		this.activity=this;
		// Each new screen overwrites these shared references, so lookups through AppConfig and
		// NavMenuManager point at the most recently created screen.
		AppConfig.currentActivity=this;
		NavMenuManager.getInstance().currentClass = this.getClass();
		NavMenuManager.getInstance().activity = this;
		
		//开启线程池中的任务
		startInitTask();
	}
	
	/**
	 * 调用初始化动画
	 */
	private void startInitTask() {
		// The pool thread only hops back onto the handler, so initPage waits in the handler's
		// queue and sees toolBar and title set by a subclass after super.onCreate.
		executor.submit( new InitTask( this ) );
	}
	
	public void initPage() {
		//显示页面完成时一些操作
		Log.d("页面初始化", atc+"");
		if( toolBar != null ) {
			toolBar.selectTab(title);
			if( toolBar != null){
				toolBar.updateMessageBadge();//刷新消息提篮提示
			}
		}
		// The dialog is indeterminate and cancelable; any exception from showing it is swallowed,
		// so setup still returns normally.
		try{
			progressDialog = ProgressDialog.show( context, "", "请稍候...", true, true );
		}catch(Exception e){
			
		}
	}
	
	
	@Override
	protected void onRestart() {
		super.onRestart();
		// Re-registers this screen with NavMenuManager because another screen's onCreate may have
		// replaced it while this one was stopped.
		NavMenuManager.getInstance().currentClass = this.getClass();
		NavMenuManager.getInstance().activity = this;
		if( toolBar != null){
			toolBar.updateMessageBadge();//刷新消息提篮提示
		}
	}
	
	@Override
	protected void onDestroy() {
		// A reply that arrives after the screen closed may still submit; such work is dropped.
		((ThreadPoolExecutor) executor).setRejectedExecutionHandler(new ThreadPoolExecutor.DiscardPolicy());
		// shutdown does not interrupt, so an InitTask that is still queued or running completes
		// and may post to the handler after this point.
		executor.shutdown();
		super.onDestroy();
	}
	
	/**
	 * 显示请稍后
	 */
	public final void showLoading() {
		progressDialog = ProgressDialog.show( context, "", "请稍候...", true, true );
	}
	
	/**
	 * 隐藏请稍后
	 */
	public final void hideLoading() {
		// A second call finds null and does nothing; cancel errors are ignored and the reference
		// is cleared either way.
		if( progressDialog != null ) {
			Log.d("关闭圈圈","关闭");
			try{
				progressDialog.cancel();
			}catch(Exception e){
				
			}
			
			progressDialog = null;
		}
	}
	
	/**
	 * 点按后退
	 */
	public void clickBack( View v ) {
		onBackPressed();
	}
	
	
	/**
	 * 跳转到home首页
	 */
	public void gotoMain( View v ) {
		app.getActivityStackManager();
		ActivityStackManager.goTo( atc, IndexActivity.class, true);
	}
	
	
	/**
	 * 点按后退列表
	 */
	public void gotoBackClicks( View v ) {
		this.onBackPressed();
	}
	
	/**
	 * 点击后退按钮
	 */
	@Override
	public void onBackPressed() {
		
		// 判断导航工具条是否出现
		if (NavMenuManager.getInstance().isPopupShowing()) {
			// While the popup is open, Back only closes it and the screen stays.
			NavMenuManager.getInstance().dismissPopup();
		} else {
			
			// The default handling finishes this screen before the routing below runs.
			super.onBackPressed();
			
			// Only a non-null empty value takes the normal path; null or any other value, e.g.
			// "x", goes to IndexActivity and resets the value to empty, so later Back presses take
			// the first branch.
			if( SettingsStore.getOpenAppSoures() != null && SettingsStore.getOpenAppSoures().equals( "" ) ) {
				//跳回之前页面
				app.getActivityStackManager();
				ActivityStackManager.finishActivity( this );
			} else {
				//跳回首页
				app.getActivityStackManager();
				ActivityStackManager.goTo( atc, IndexActivity.class, true);
				
				SettingsStore.setOpenAppSoures( "" );
			}
			
			//如果没有当前页面，显示首页
			app.getActivityStackManager();
			if( ActivityStackManager.currentActivity == null ) {
				app.getActivityStackManager();
				ActivityStackManager.goTo( atc, IndexActivity.class, true);
			}
			
			
		}
	
		
	}
	
	
}
