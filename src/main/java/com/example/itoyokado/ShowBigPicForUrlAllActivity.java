/*
 * The same viewer as ShowBigPicActivity, except that startLoad submits ImageLoadTask2 with url
 * instead of ShowBigPicImageLoader.
 */
package com.example.itoyokado;

import android.os.Handler;

/**
 * 看大图：extra "url" 为完整网址，其余同ShowBigPicActivity
 */
public class ShowBigPicForUrlAllActivity extends ShowBigPicActivity {

	Handler handler28 = new ShowBigPicForUrlAllHandler(this);

	@Override
	void startLoad() {
		this.executor.submit(new ImageLoadTask2(this, url));
	}
}
