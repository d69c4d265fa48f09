/*
 * Decodes one preview frame on the capture screen's decode thread. It wraps the frame as a
 * luminance source covering the full width and height and binarizes it, then posts the text, or a
 * miss that makes the handler ask for another frame.
 */
package com.example.itoyokado;

import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

/**
 * Decodes one YUV preview frame with zxing and posts what 1 with the text, or what 2 when the
 * frame holds no code.
 */
final class CaptureDecodeTask implements Runnable {
	final MipcaActivityCapture activity;
	private final byte[] data;
	private final int width;
	private final int height;

	CaptureDecodeTask(MipcaActivityCapture activity, byte[] data, int width, int height) {
		this.activity = activity;
		this.data = data;
		this.width = width;
		this.height = height;
	}

	@Override
	public final void run() {
		Message msg = activity.handler.obtainMessage();
		try {
			// The crop starts at 0,0 with the full preview size, so the whole frame is searched,
			// unmirrored.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
			msg.obj = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
			msg.what = 1;
		} catch (ReaderException e) {
			msg.what = 2;
		}
		activity.handler.sendMessage(msg);
	}
}
