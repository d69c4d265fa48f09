/*
 * Shows a scratch card for a logged-in user. initPage sends a user with an empty id to
 * LoginActivity; otherwise it takes the card id from the "id" extra or from SettingsStore and
 * submits a ScratchCardQueryTask. handleLoadResult reads the server JSON, stores activityId and
 * detailObject, and starts image loaders on the executor. buildScratchView scales the background
 * and the default front bitmap to the card size and adds a ScratchPaintView that reports through
 * handler25. showPrizeDialog then shows detailObject's "info", guarded by isBusy.
 */
package com.example.itoyokado;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.example.data.SettingsStore;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStackManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 刮刮乐
 */
public class ScratchCardActivity extends BaseActivity {
	RelativeLayout containerLayout;
	Path scratchPath;
	Bitmap backgroundBitmap, frontBitmap;
	/**
	 * These counters and the radius are not read or written anywhere in this class.
	 */
	int offsetX, offsetY, touchCount, scratchStep, scratchRadius;
	Button btnScratch;
	ImageView cardImage;
	private String prefix = "";
	private static final int STROKE_WIDTH = 5;
	private ImageView hintImage, hintImage2;
	private Canvas canvas;
	private Paint paint;
	private Bitmap maskBitmap;
	private Bitmap cardBitmap;
	/**
	 * Set in onCreate from the screen width; scaleBitmap and buildScratchView size everything to
	 * these values.
	 */
	int cardWidth = 0;
	int cardHeight = 0;
	JSONObject detailObject;
	String activityId = "";
	private Boolean ready = false;
	int count = 0;
	Boolean done = false;
	String cardId = "";
	Handler handler25 = new ScratchCardHandler(this);
	/**
	 * Another name for handler25, so both refer to the same handler instance.
	 */
	Handler handler = handler25;
	/**
	 * Reset by buildScratchView and set by showPrizeDialog, so the prize dialog appears at most
	 * once per built card.
	 */
	Boolean isBusy = false;

	/**
	 * scale Bitmap
	 * 
	 * @param bmp
	 * @return
	 */
	private Bitmap scaleBitmap(Bitmap bmp) {
		// Stretches each axis independently to cardWidth by cardHeight without keeping the aspect
		// ratio. For example, a 1280x720 image on a 620x348 card scales by 620/1280≈0.484
		// horizontally and 348/720≈0.483 vertically.
		int bmpWidth = bmp.getWidth();
		int bmpHeight = bmp.getHeight();
		int pofL = cardWidth;
		int pofH = cardHeight;
		Matrix matrix = new Matrix();
		matrix.postScale(((float) pofL) / bmpWidth, ((float) pofH) / bmpHeight);
		// The final true enables filtering, which smooths the result when it is scaled.
		return Bitmap.createBitmap(bmp, 0, 0, bmpWidth, bmpHeight, matrix, true);
	}

	/**
	 * set card info
	 * 
	 * @param text
	 */
	void handleLoadResult(String text) {
		JSONObject jsonObject;
		try {
			// "data" is read only after "success" is checked, so a failure response needs no
			// "data". getString turns a boolean false into "false", so
			// both forms match.
			jsonObject = new JSONObject(text);
			String mess = jsonObject.getString("success");
			if (mess.equals("false")) {
				hideLoading();
				// The error is shown both as a toast and in a modal dialog, whose button and key
				// listeners take over from there.
				Toast.makeText(context, "" + jsonObject.getString("error"), Toast.LENGTH_SHORT).show();
				new AlertDialog.Builder(context)
						.setTitle("\u63d0\u793a")
						.setMessage(jsonObject.getString("error"))
						.setPositiveButton("\u786e\u5b9a", new ScratchCardDialogClickListener(this))
						.show()
						.setOnKeyListener(
								new ScratchCardDialogKeyListener(this));
			} else {
				JSONArray resultArray = jsonObject.getJSONArray("data");
				// Each entry overwrites activityId and detailObject and starts its own image load,
				// so the last entry's values win.
				for (int i = 0; i < resultArray.length(); i++) {
					JSONObject r = (JSONObject) resultArray.opt(i);
					activityId = r.getString("activitiesNewId");
					String url = r.getString("atvnImg");
					loadActivityImage(url);
					JSONArray resultArray1 = r.getJSONArray("detailed");
					// Only the first "detailed" element is used; when the array is empty,
					// detailObject keeps whatever value it had before.
					if (resultArray1.length() > 0) {
						detailObject = (JSONObject) resultArray1.opt(0);
						String url1 = detailObject.getString("atvscImg");
						loadDetailImage(url1);
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			hideLoading();
			Toast.makeText(context, "\u6570\u636e\u52a0\u8f7d\u5931\u8d25", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * query the scratch card info
	 */
	private void startInitTask() {
		executor.submit(new ScratchCardQueryTask(this));
	}

	/**
	 * load activity image
	 * 
	 * @param url
	 */
	private void loadActivityImage(String url) {
		// Each loader runs on the shared executor and gets this activity, so it can store its
		// bitmap here.
		executor.submit(new ScratchCardBitmapLoader(this, url));
	}

	/**
	 * load detail image
	 * 
	 * @param url1
	 */
	private void loadDetailImage(String url1) {
		executor.submit(new ScratchCardImageLoader(this, url1));
	}

	/**
	 * build scratch view
	 */
	void buildScratchView() {
		// Clearing isBusy lets the newly built card show its prize dialog once.
		isBusy = false;
		frontBitmap = BitmapFactory.decodeResource(getResources(),
				R.drawable.scrape_front_default);
		// backgroundBitmap must already be non-null here, because scaleBitmap reads its width and
		// height.
		Bitmap bb = scaleBitmap(backgroundBitmap);
		Bitmap bf = scaleBitmap(frontBitmap);
		// The view gets handler25 so that it can post messages back to this activity.
		ScratchPaintView sv = new ScratchPaintView(context, cardWidth,
				cardHeight, bf,bb, handler25);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				cardWidth, cardHeight);
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
		// Placed at the top of containerLayout and centred horizontally, at exactly the card size.
		containerLayout.addView(sv, params);
	}

	void showPrizeDialog() {
		// Repeat calls do nothing while isBusy is true; only buildScratchView clears it.
		if (!isBusy) {
			try {
				isBusy = true;
				// The two branches differ only in the dialog title; both show "info" as a toast
				// and in a dialog.
				if (detailObject.getString("atvscType").equals("\u5426")) {
					Toast.makeText(context, detailObject.getString("info"),
							Toast.LENGTH_SHORT).show();
					@SuppressWarnings("unused")
					AlertDialog dialog = new AlertDialog.Builder(context)
							.setTitle("\u63d0\u793a")
							.setMessage(detailObject.getString("info"))
							.setPositiveButton("\u786e\u5b9a", null).show();
				} else {
					Toast.makeText(context, detailObject.getString("info"),
							Toast.LENGTH_SHORT).show();
					@SuppressWarnings("unused")
					AlertDialog dialog = new AlertDialog.Builder(context)
							.setTitle("\u4e2d\u5956\u63d0\u793a")
							.setMessage(detailObject.getString("info"))
							.setPositiveButton("\u786e\u5b9a", null).show();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * initPage
	 */
	@Override
	public final void initPage() {
		super.initPage();
		// An empty user id stores a return target in SettingsStore, leaves the page and opens
		// LoginActivity instead of loading a card.
		if (SettingsStore.getUserId().equals("")) {
			hideLoading();
			SettingsStore.setLoginGoto("\u522e\u522e\u4e50");
			app.onPageLeave();
			ActivityStackManager.openActivity(activity, LoginActivity.class, false);
		} else {
			// An "id" extra is used when present; otherwise the stored card id is used. Every
			// branch then starts the query task.
			Bundle bundle = getIntent().getExtras();
			if (bundle != null) {
				if (bundle.containsKey("id")) {
					cardId = bundle.getString("id");
					startInitTask();
				} else {
					cardId = SettingsStore.getGglId();
					startInitTask();
				}
			} else {
				cardId = SettingsStore.getGglId();
				startInitTask();
			}
		}
	}

	/**
	 * handle prize button
	 * 
	 * @param view
	 */
	public void btnSFZJClick(View view) {
		try {
			// detailObject must already be loaded, or this call throws before it reaches the JSON
			// lookup.
			if (detailObject.getString("atvscType").equals("\u5426")) {
				Toast.makeText(context, detailObject.getString("info"),
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(context, detailObject.getString("info"),
						Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * reset button,reload scratch card
	 */
	public void btnZGYCClick(View view) {
		// Removing the old ScratchPaintView first keeps the rebuilt card from stacking on top of
		// it.
		containerLayout.removeAllViews();
		startInitTask();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scratch_card);
		cardImage = (ImageView) findViewById(R.id.imageView2);
		// The card is the screen width minus 100 pixels, at a 640:360 ratio. For example, a width
		// of 720 gives 620 by 620*360/640 = 348, with integer division truncating 348.75.
		cardWidth = SettingsStore.getWidth() - 100;
		cardHeight = cardWidth * 360 / 640;
		containerLayout = (RelativeLayout) findViewById(R.id.aaaa);
		btnScratch = (Button) findViewById(R.id.btnGGG);
		android.view.ViewGroup.LayoutParams pa = containerLayout
				.getLayoutParams();
		// The cast only succeeds when containerLayout's parent is a RelativeLayout, because a
		// view's layout params type is set by its parent.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) pa;
		params.width = cardWidth;
		params.height = cardHeight;
		containerLayout.setLayoutParams(params);
		// The pre-draw listener on cardImage is registered here, before the card has been drawn.
		cardImage.getViewTreeObserver().addOnPreDrawListener(
				new ScratchCardLayoutListener(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_scratch_card, menu);
		return false;
	}
}
