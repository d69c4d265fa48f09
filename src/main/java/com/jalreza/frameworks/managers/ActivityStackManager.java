/*
 * Tracks open activities in a static stack, with currentActivity set to the last page added or to
 * the new top after a close, and starts, finishes and exits pages. All state lives in static
 * fields shared by every caller, and the singleton instance holds none.
 */
package com.jalreza.frameworks.managers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Process;

import java.util.Stack;

/**
 * 页面堆栈管理: 记录打开的页面, 负责页面跳转与关闭。
 */
public final class ActivityStackManager {
	/** 打开的页面 (BaseActivity 压入每个页面) */
	public static Stack<Activity> activityStack;
	/** 首页 */
	public static Activity homeActivity;
	/** 当前页面, 没有时为 null */
	public static Activity currentActivity;

	private static final ActivityStackManager instance = new ActivityStackManager();

	private ActivityStackManager() {
	}

	public static ActivityStackManager getInstance() {
		return instance;
	}

	/** 压入页面 */
	public static void addActivity(Activity activity) {
		// Created lazily, so activityStack stays null until the first page is added; readers check
		// for null.
		if (activityStack == null) {
			activityStack = new Stack<Activity>();
		}
		// A page already in the stack is not pushed again but still becomes currentActivity.
		if (!activityStack.contains(activity)) {
			activityStack.add(activity);
		}
		currentActivity = activity;
	}

	/** 打开页面, finishCurrent 为 true 时关闭当前页面 */
	public static void startActivity(Activity activity, Class<?> cls, Boolean finishCurrent) {
		activity.startActivity(new Intent(activity, cls));
		// The calling page is closed only after the new one has been started from it.
		if (finishCurrent) {
			finishActivity(activity);
		}
	}

	public static void start(Context context, Class<?> cls, Boolean finishCurrent) {
		if (context instanceof Activity) {
			startActivity((Activity) context, cls, finishCurrent);
		} else {
			// A non-activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, and
			// finishCurrent is ignored here.
			context.startActivity(new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	public static void goTo(Activity activity, Class<?> cls, boolean finishCurrent) {
		startActivity(activity, cls, finishCurrent);
	}

	public static void showActivity(Activity activity, Class<?> cls, boolean finishCurrent) {
		startActivity(activity, cls, finishCurrent);
	}

	public static void openActivity(Activity activity, Class<?> cls, boolean finishCurrent) {
		startActivity(activity, cls, finishCurrent);
	}

	/** 带参数打开页面并等待结果 */
	public static void startActivity(Activity activity, Class<?> cls, Bundle extras, int requestCode) {
		startActivityForResult(activity, cls, extras, requestCode);
	}

	public static void startActivityForResult(Context context, Class<?> cls, Bundle extras, int requestCode) {
		Intent intent = new Intent(context, cls);
		if (extras != null) {
			intent.putExtras(extras);
		}
		if (context instanceof Activity) {
			((Activity) context).startActivityForResult(intent, requestCode);
		} else {
			// Without an activity no result can come back, so requestCode is dropped and the page
			// is simply started.
			context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
	}

	public static void startForResult(Context context, Class<?> cls, Bundle extras, int requestCode) {
		startActivityForResult(context, cls, extras, requestCode);
	}

	/** 打开页面之后的过渡, 不关闭调用的页面 (它要等结果) */
	public static void afterLaunch(Activity activity) {
	}

	/** 关闭页面并出栈 */
	public static void finishActivity(Activity activity) {
		if (activity == null) {
			return;
		}
		if (activityStack != null) {
			activityStack.remove(activity);
		}
		if (!activity.isFinishing()) {
			activity.finish();
		}
		// peek gives the most recently pushed page still open, or null once the stack is empty.
		currentActivity = activityStack == null || activityStack.isEmpty() ? null : activityStack.peek();
	}

	public static void finish(Activity activity) {
		finishActivity(activity);
	}

	/** 关闭所有页面 */
	public static void finishAllActivities() {
		if (activityStack != null) {
			// Each finishActivity call removes the top, so the loop shrinks the stack until it is
			// empty.
			while (!activityStack.isEmpty()) {
				finishActivity(activityStack.peek());
			}
		}
		currentActivity = null;
	}

	public static void finishAll() {
		finishAllActivities();
	}

	/** 退出程序 */
	public static void exitApp() {
		finishAllActivities();
		// Killing the process means nothing after this call runs.
		Process.killProcess(Process.myPid());
	}

	public static void exitApp(Activity activity) {
		exitApp();
	}
}
