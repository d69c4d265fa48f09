/*
 * Full-screen video player screen. It reads a "url" extra from its starting intent, and a "cache"
 * extra when a URL is present. initPage binds the VideoView and caption text, then attaches a
 * media controller and prepared, completion and error listeners that each receive this activity. A
 * local path then plays at once; a network URL shows progress and starts a background thread
 * running CacheDownloadRunnable. Showing and hiding the dialog goes through uiHandler as posted
 * tasks, and onBackPressed records the press in backPressed before normal back handling.
 */
package com.example.itoyokado;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;

import com.jalreza.frameworks.bases.BaseActivity;

public class BBVideoPlayerActivity extends BaseActivity {
	
	private static final int STATE_IDLE = 0;
	private static final int STATE_CACHING = 1;
	private static final int STATE_PLAYING = 2;
	private static final int STATE_DONE = 3;
	/**
	 * Package-visible, unlike the other limits, so other classes in this package can read it
	 * directly.
	 */
	static final int MIN_CACHE_BYTES = 512000;
	private static final int MAX_CACHE_BYTES = 2048000;
	
	
	VideoView videoView;
	TextView cacheText;
	String remoteUrl;
	String cachePath;
	ProgressDialog progressDialog2 = null;
	boolean completed = false;
	boolean prepared = false;
	int cacheProgress = 0;
	int lastPercent = 0;
	long lastBytes = 0;
	long totalBytes = 0;
	Boolean backPressed = false;
	/**
	 * Starts at STATE_IDLE; the four STATE_ constants are the values this field is compared
	 * against.
	 */
	private int status = STATE_IDLE;
	
	/**
	 * Receives the dialog tasks posted by showProgress and hideProgress.
	 */
	final Handler uiHandler = new VideoPlayerHandler(this);
	
	private void findViews() {
		videoView = (VideoView) findViewById(R.id.bbvideoview);
		cacheText = (TextView) findViewById(R.id.tvcache);
	}
	
	private void readIntent() {
		Intent startingIntent = getIntent();
		remoteUrl = startingIntent.getStringExtra("url");
		System.out.println("remoteUrl: "+remoteUrl);
		if (remoteUrl == null) {
			finish();
		} else {
			cachePath = startingIntent.getStringExtra("cache");
			videoView.setMediaController(new MediaController(this));
			videoView.setOnPreparedListener(new VideoPreparedListener(this));
			videoView.setOnCompletionListener(new VideoCompletionListener(this));
			videoView.setOnErrorListener(new VideoErrorListener(this));
		}
	}
	
	//显示进度
	final void showProgress() {
		// Returns at once; the dialog appears only when uiHandler runs the posted task.
		uiHandler.post(new ShowLoadingDialogTask(this));
	}

	//隐藏进度
	private void hideProgress() {
		uiHandler.post(new HideLoadingDialogTask(this));
	}
	
	// 展示视频
	private void startPlayback() {
		
		// isNetworkUrl is true only for http and https URLs, and false for null or empty strings,
		// so a file path or content URI takes the direct-play branch.
		if (!URLUtil.isNetworkUrl(remoteUrl)) {
			// This is a local URL, just play from it.
			videoView.setVideoPath(remoteUrl);
			videoView.start();
		} else {
			// This is a remote URL, have to cache it first.
			showProgress();
			
			// The download runs off the main thread, and the runnable is handed this activity so
			// it can reach its fields.
			new Thread(new CacheDownloadRunnable(this)).start();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must run before setContentView, because the platform rejects window feature requests
		// once content has been added.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);   

		Window myWindow=this.getWindow();      

		// Hides the status bar so the video can use the whole screen.
		myWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,        
		 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		setContentView(R.layout.activity_bbvideo_player);
	}
	
	@Override
	public final void initPage() {

		super.initPage();
		// Clears the base class loading indicator at once; remote videos show their own progress
		// through showProgress instead.
		hideLoading();
		videoView = (VideoView) findViewById(R.id.bbvideoview);
		cacheText = (TextView) findViewById(R.id.tvcache);
		
		Intent startingIntent = getIntent();
		
		//得到视频的地址
		remoteUrl = startingIntent.getStringExtra("url");
		System.out.println("remoteUrl: "+remoteUrl);
		
		// Without a URL the screen closes, and the return keeps the playback branch below from
		// running with a null URL.
		if (remoteUrl == null) {
			finish();
			return;
		} else {
			// May be null; it is only stored here.
			cachePath = startingIntent.getStringExtra("cache");
			MediaController mediaController = new MediaController(this);
			videoView.setMediaController(mediaController);
			videoView.setOnPreparedListener(new VideoPreparedListener(this));
			videoView.setOnCompletionListener(new VideoCompletionListener(this));
			videoView.setOnErrorListener(new VideoErrorListener(this));
		}

		//VideoView显示视频地址的处理
		if (!URLUtil.isNetworkUrl(remoteUrl)) {
			// This is a local URL, just play from it.
			videoView.setVideoPath(remoteUrl);
			// Starts without waiting for preparation; the prepared listener set above is called
			// once the source is ready.
			videoView.start();
		} else {
			// This is a remote URL, have to cache it first.
			showProgress();//显示缓冲进度
			
			new Thread(new CacheDownloadRunnable(this)).start();//开启一个线程
		}
	}
	
	@Override
	public void onBackPressed() {
		// Set before super.onBackPressed, so it is already true while the activity finishes.
		backPressed = true;
		super.onBackPressed();
	};

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_bbvideo_player, menu); 
		// Returning false keeps the options menu from being shown, even though it was inflated.
		return false;
	}
	
	
}
