/*
 * Scans codes one preview frame at a time. startPreview asks for a single frame, onPreviewFrame
 * hands it to CaptureDecodeTask on a one-thread executor, and CaptureHandler then either returns
 * the text or calls requestFrame. The camera and beep player are acquired in onResume and released
 * in onPause. Preview starts only once both camera and surface exist, whichever comes last.
 */
package com.example.itoyokado;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 扫一扫: 相机预览, 每一帧交给zxing解码; 解出后响一声、振动, 把文字放在extra "result"里以RESULT_OK返回。
 * 返回键和返回按钮以RESULT_CANCELED关闭。
 */
public class MipcaActivityCapture extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {
	Camera camera;
	private SurfaceHolder surfaceHolder;
	private MediaPlayer mediaPlayer;
	int previewWidth;
	int previewHeight;
	/**
	 * One thread, so frames are decoded in order and only one at a time.
	 */
	private final ExecutorService executor = Executors.newSingleThreadExecutor();
	final Handler handler = new CaptureHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capture);
		findViewById(R.id.button_back).setOnClickListener(new CaptureCloseListener(this));
		((SurfaceView) findViewById(R.id.preview_view)).getHolder().addCallback(this);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			// Camera.open returns null when there is no back camera and throws when the camera
			// cannot be opened; both close the screen with a toast.
			camera = Camera.open();
		} catch (RuntimeException e) {
			camera = null;
		}
		if (camera == null) {
			Toast.makeText(this, "相机打开失败", Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		mediaPlayer = MediaPlayer.create(this, R.raw.beep);
		if (mediaPlayer != null) {
			mediaPlayer.setOnCompletionListener(new BeepCompletionListener(this));
		}
		// After a pause the surface may still exist, so preview restarts here; on a first start
		// surfaceCreated does it.
		if (surfaceHolder != null) {
			startPreview();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops queued decodes and stops the decode thread.
		executor.shutdownNow();
	}

	private void startPreview() {
		try {
			camera.setPreviewDisplay(surfaceHolder);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Read back so each decode task knows the frame's width and height.
		Camera.Size size = camera.getParameters().getPreviewSize();
		previewWidth = size.width;
		previewHeight = size.height;
		camera.startPreview();
		requestFrame();
	}

	/** 取下一帧预览来解码 */
	final void requestFrame() {
		if (camera != null) {
			// A one-shot callback delivers a single frame, so frames flow again only when a failed
			// decode asks for the next.
			camera.setOneShotPreviewCallback(this);
		}
	}

	@Override
	public void onPreviewFrame(byte[] data, Camera camera) {
		executor.submit(new CaptureDecodeTask(this, data, previewWidth, previewHeight));
	}

	/** 解码成功: 响声、振动, 返回结果 */
	final void handleDecode(String text) {
		if (mediaPlayer != null) {
			mediaPlayer.start();
		}
		((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(200L);
		Intent resultIntent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("result", text);
		resultIntent.putExtras(bundle);
		setResult(RESULT_OK, resultIntent);
		finish();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceHolder = holder;
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceHolder = null;
	}
}
