/*
 * Registers itself as the default uncaught-exception handler and, on a crash, starts a thread that
 * shows a toast. It then gathers the package version and every Build field into the shared infos
 * map, and writes that map followed by the stack trace chain to a log file on external storage.
 * While the stored send flag is "false", it also queues a report on the executor. It then finishes
 * all activities, sleeps three seconds and kills the process. init must run before any crash,
 * because collectDeviceInfo and ToastThread read the stored context. A null throwable goes to the
 * previously installed handler, if there is one.
 */
package com.jalreza.frameworks.crashdownload;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;

import com.example.data.AppConfig;
import com.example.data.SettingsStore;
import com.jalreza.frameworks.managers.ActivityStackManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * @描述： 捕获错误的类
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
	private static final String TAG = "CrashHandler";


	/**
	 * Created eagerly when the class loads, so handler and executor exist from then on.
	 */
	private static CrashHandler INSTANCE = new CrashHandler();

	/**
	 * Filled by collectDeviceInfo and never cleared, so a key that is put twice keeps its latest
	 * value.
	 */
	private Map<String, String> infos = new HashMap<String, String>();

	/**
	 * Produces hyphen-separated fields from year to second, so log file names carry no colons.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd-HH-mm-ss");

	private Thread.UncaughtExceptionHandler defaultHandler;

	private CrashHandler() {
	}


	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	Context context;


	/**
	 * init
	 */
	public void init(Context context) {

		this.context = context;
		// Read before registering this, or the saved handler would be this object and delegating
		// to it would recurse.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	/**
	 * 
	 * @see java.lang.Thread.UncaughtExceptionHandler#uncaughtException(java.lang.Thread,
	 *      java.lang.Throwable)
	 */
	@SuppressWarnings("deprecation")
	public void uncaughtException(Thread thread, Throwable ex) {
		boolean handleException = handleCrash(ex);
		// Only a null throwable reaches delegation; every real crash takes the kill path below.
		if (!handleException && defaultHandler != null) {
			defaultHandler.uncaughtException(thread, ex);
		} else {

			try {
				// The pause gives the toast thread and the queued report task time to run before
				// the process dies.
				Thread.sleep(3000);

			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			android.os.Process.killProcess(android.os.Process.myPid());

			System.exit(1);
		}

	}

	private String saveCrashLog(Throwable ex) {

		StringBuffer sb = new StringBuffer();

		// Each entry becomes one "key=value" line ending in CRLF.
		for (Map.Entry entry : infos.entrySet()) {
			String key = (String) entry.getKey();
			String value = (String) entry.getValue();
			sb.append(key + "=" + value + "\r\n");
		}

		StringWriter writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		Throwable cause = ex.getCause();

		// Each cause is printed again in turn after the full trace of the one before it.
		while (cause != null) {

			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}

		printWriter.close();

		String result = writer.toString();
		sb.append(result);

		long time = System.currentTimeMillis();

		String timestamp = dateFormat.format(new Date());

		// Gives a name such as crash-<timestamp>-<millis>.log; the millisecond count separates two
		// crashes within one second.
		String kid = "crash-" + timestamp + "-" + time + ".log";

		String cid = SettingsStore.getUserId() + "-"
				+ SettingsStore.getUuid() + "-" + timestamp + "-" + time;

		// Reports only while the stored flag is the string "false"; ReportTask sets it to "true"
		// once the report is sent.
		if (SettingsStore.getIsSendErr().equals("false")) {

			// Replacing CRLF with the [^^^] marker sends the whole report as one line of text.
			String msg = sb.toString().replace("\r\n", "[^^^]");

			executor.submit(new ReportTask(this, cid, msg));
		}

		// storage

		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			// On any write failure the error is printed and the method returns null instead of the
			// file name.
			try {

				File dir = new File(AppConfig.getLogDirectory());

				Log.i(TAG, dir.toString());

				if (!dir.exists()) {
					// mkdir creates only the last directory, so the parent of the log directory
					// must already exist.
					dir.mkdir();
				}

				FileOutputStream fos = new FileOutputStream(new File(dir, kid));

				fos.write(sb.toString().getBytes());

				fos.close();
				return kid;
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	private void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();

			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null"
						: pi.versionName;

				String versionCode = pi.versionCode + "";

				infos.put("versionName", versionName);
				infos.put("versionCode", versionCode);
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		Field[] fields = Build.class.getDeclaredFields();

		// Stored under key "v", next to the one entry that reflection adds for each Build field.
		infos.put("v", "Product Model: " + Build.MODEL + "," + Build.VERSION.SDK + "," + Build.VERSION.RELEASE);
		for (Field field : fields) {
			try {
				field.setAccessible(true);

				// Build's fields are static, so the argument passed to get is ignored.
				infos.put(field.getName(), String.valueOf(field.get("")));

				Log.d(TAG, field.getName() + ":" + field.get(""));

			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}

		}

	}

	/**
	 * 自定义错误处理,收集错误信息 发送错误报告等操作均在此完成.
	 * 
	 * @param ex
	 * @return true:如果处理了该异常信息;否则返回false.
	 */
	private boolean handleCrash(final Throwable ex) {
		// Returning false lets uncaughtException hand a null throwable to the saved handler.
		if (ex == null) {
			return false;
		} else {

			new ToastThread(this).start();

			final Context ctx = context;

			collectDeviceInfo(ctx);

			saveCrashLog(ex);

			ActivityStackManager.getInstance();
			ActivityStackManager.finishAllActivities();

			return true;

		}

	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that constructs it, so the class
	 * must first load on a thread that has a Looper.
	 */
	Handler handler = new ExitHandler(this);

	/**
	 * Five worker threads run the ReportTask instances submitted here.
	 */
	public ExecutorService executor = Executors.newFixedThreadPool(5);

	private void submitReport(String cid, String msg) {

		executor.submit(new ReportTask(this, cid, msg));
	}

}
