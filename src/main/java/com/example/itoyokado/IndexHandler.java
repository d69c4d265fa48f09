/*
 * Handler for the index page that acts only on what 100. It resets the pull-to-refresh web view
 * and then loads the fixed index page address. Every other code is ignored.
 */
package com.example.itoyokado;

import android.os.Handler;
import android.os.Message;

/** 请求处理 */
final class IndexHandler extends Handler {

	/** 构造父类 */
	IndexHandler(final IndexActivity activity) {
		super();
		this.activity = activity;
	}

	/** 父类对象 */
	final IndexActivity activity;

	@Override
	public final void handleMessage(final Message message) {

		super.handleMessage(message);

		final int evt;

		evt = message.what;

		switch (evt) {

		case 100:
			activity.pullWebView.reset();

			String html="http://web.store-app.example/index.php/page/index?inApp=1";
			
				activity.loadUrl(html);
			break;
		}

	}

}
