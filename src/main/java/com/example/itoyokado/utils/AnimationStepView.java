/*
 * Shows one fixed drum image in an ImageView and toggles its visibility. start decodes the image
 * into a one-element frames array, sets the same drawable as the view's background, and hides it.
 * updateVisibility then shows the image for any positive argument and hides it for zero or a
 * negative one.
 */
package com.example.itoyokado.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.itoyokado.R;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

public class AnimationStepView extends LinearLayout {

	private ImageView imageView;

	private int frameCount = 10;
	private int frameIndex;
	private Bitmap[] frames = null;
	private int frameWidth = 59;
	private int frameHeight = 66;
	private int currentFrame = 0;
	private BitmapFactory.Options decodeOptions;
	private Context context;

	@SuppressWarnings("unused")
	private AnimationStepView(Context context) {
		super(context);
	}

	public AnimationStepView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.FILL_PARENT);
		this.imageView = new ImageView(context, null);
		this.addView(imageView, layoutParams);
	}

	private static Bitmap loadBitmap(Context context, int resourceID) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// RGB_565 stores 2 bytes per pixel without alpha.
		options.inPreferredConfig = Config.RGB_565;
		options.inPurgeable = true;
		options.inInputShareable = true;
		Bitmap bitmap = BitmapUtils.decodeRawResource(context, resourceID, options);
		return bitmap;
	}

	private static Bitmap cropBitmap(Bitmap bitmap, int startX, int startY,
			int frameWidth, int frameHeight) {
		return Bitmap.createBitmap(bitmap, startX, startY, frameWidth,
				frameHeight);
	}

	public static void reset() {
	}

	public final void start() {
		frameCount = 1;
		int resId =R.drawable.new_year_drum1; 
		decodeOptions = new BitmapFactory.Options();
		Bitmap bitmap = loadBitmap(context, resId);
		// With a single frame, the frame width is the whole image width.
		frameWidth = bitmap.getWidth() / 1;
		frameHeight = bitmap.getHeight();
		frames = new Bitmap[1];
		for (int x = 0, frame = 0; frame < 1; frame++) {
			frames[frame] = bitmap;
			x += frameWidth;
		}
		// The visible picture comes from this background resource; the decoded bitmap is only kept
		// in frames.
		imageView.setBackgroundResource(R.drawable.new_year_drum1);
		// Stays hidden until updateVisibility is called with a positive value.
		imageView.setVisibility(GONE);
	}
	
	public final void updateVisibility(int isVisibility){
		// Any positive value, such as 1 or 5, shows the image; 0 and negatives hide it.
		if (isVisibility>0) {
			imageView.setVisibility(VISIBLE);
		}else{
			imageView.setVisibility(GONE);
		}
	}
}
