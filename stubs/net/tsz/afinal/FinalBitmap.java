// Stand-in for afinal's FinalBitmap: display(view, url) loads the picture in the background through
// the project's own image loading (BitmapUtils.downloadBitmap: file cache, else download and save)
// and sets it on the ImageView on the main thread.
package net.tsz.afinal;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FinalBitmap {
	private static final ExecutorService LOADER = Executors.newFixedThreadPool(3);
	private final Handler main = new Handler(Looper.getMainLooper());

	public static FinalBitmap create(Context context) {
		return new FinalBitmap();
	}

	public void display(final View view, final String url) {
		LOADER.submit(new Runnable() {
			public void run() {
				final Bitmap bitmap = BitmapUtils.downloadBitmap(url);
				if (bitmap != null && view instanceof ImageView) {
					main.post(new Runnable() {
						public void run() {
							((ImageView) view).setImageBitmap(bitmap);
						}
					});
				}
			}
		});
	}
}
