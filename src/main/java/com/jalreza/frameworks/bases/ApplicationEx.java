/*
 * Application subclass that starts the crash handler when the process starts and gives pages the
 * ActivityStackManager singleton through many accessor names.
 */
package com.jalreza.frameworks.bases;

import android.app.Application;

import com.jalreza.frameworks.crashdownload.CrashHandler;
import com.jalreza.frameworks.managers.ActivityStackManager;

/**
 * 程序的应用: 启动崩溃处理, 并把页面堆栈管理器交给各页面。
 * The pages call the manager under many names before each static ActivityStackManager call;
 * every one of them hands back the same manager.
 */
public class ApplicationEx extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		// Application.onCreate runs before any activity or service is created, so the handler is
		// set up before any page runs.
		CrashHandler.getInstance().init(this);
	}

	public ActivityStackManager getActivityStackManager() {
		// ActivityStackManager keeps all its state in static fields, so the returned instance
		// carries none; callers use it only as a receiver for those static calls.
		return ActivityStackManager.getInstance();
	}

	public ActivityStackManager getActivityManager() {
		return getActivityStackManager();
	}

	public ActivityStackManager getManager() {
		return getActivityStackManager();
	}

	/**
	 * Like the other accessors below, this only returns the manager: it releases, finishes or
	 * clears nothing, whatever its name says.
	 */
	public ActivityStackManager release() {
		return getActivityStackManager();
	}

	public ActivityStackManager finishActivities() {
		return getActivityStackManager();
	}

	public ActivityStackManager onNavigate() {
		return getActivityStackManager();
	}

	public ActivityStackManager beforeLeave() {
		return getActivityStackManager();
	}

	public ActivityStackManager prepareLogin() {
		return getActivityStackManager();
	}

	public ActivityStackManager beforeNavigate() {
		return getActivityStackManager();
	}

	/**
	 * This does not call ActivityStackManager.finishAll; that static method is the one that closes
	 * pages.
	 */
	public ActivityStackManager finishAll() {
		return getActivityStackManager();
	}

	public ActivityStackManager onLeave() {
		return getActivityStackManager();
	}

	public ActivityStackManager clearState() {
		return getActivityStackManager();
	}

	public ActivityStackManager prepareNavigation() {
		return getActivityStackManager();
	}

	public ActivityStackManager dismiss() {
		return getActivityStackManager();
	}

	public ActivityStackManager onPageLeave() {
		return getActivityStackManager();
	}

	public ActivityStackManager reset() {
		return getActivityStackManager();
	}

	public ActivityStackManager prepareSwitch() {
		return getActivityStackManager();
	}

	public ActivityStackManager beforeSwitch() {
		return getActivityStackManager();
	}

	public ActivityStackManager beforeStartActivity() {
		return getActivityStackManager();
	}

	public ActivityStackManager prepare() {
		return getActivityStackManager();
	}

	public ActivityStackManager logout() {
		return getActivityStackManager();
	}

	public ActivityStackManager clearStack() {
		return getActivityStackManager();
	}
}
