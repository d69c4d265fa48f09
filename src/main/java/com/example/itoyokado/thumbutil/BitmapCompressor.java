/*
 * Decodes an image file into a bitmap whose longer side is at most size pixels, or returns null
 * when the file has no readable size or cannot be decoded.
 */
package com.example.itoyokado.thumbutil;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 分享缩略图：把缓存的图片文件解码缩小到size像素以内（微信缩略图要小于32K）
 */
public final class BitmapCompressor {

	/**
	 * 文件不存在或无法解码时返回null
	 */
	public static Bitmap decodeFile(String path, int size) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		if (options.outWidth <= 0 || options.outHeight <= 0) {
			return null;
		}
		int sample = 1;
		// Picks the largest power-of-two subsample that keeps both sides at least size: 1000×800
		// with size 150 gives 4, about 250×200.
		while (options.outWidth / (sample * 2) >= size && options.outHeight / (sample * 2) >= size) {
			sample *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sample;
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			return null;
		}
		// That 250×200 gets scale 0.6, giving 150×120.
		float scale = Math.min(1f, (float) size / Math.max(bitmap.getWidth(), bitmap.getHeight()));
		return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
				Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
	}
}
