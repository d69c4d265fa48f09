/*
 * Runs on imageHandler's thread and turns the downloaded image into a message for that same
 * handler.
 */
package com.example.itoyokado;

import android.os.Message;

final class CouponsListViewImagePoster implements Runnable
{

    CouponsListViewImagePoster(CouponsListViewImageLoader loader,Object result)
    {       
        this.loader = loader;
        mResult=result;
    }

    @Override
    public final void run()
    {
       
		//得到图片实例将它放到主UI线程去更新ImageView
		Message msg = loader.view.imageHandler.obtainMessage();
		// Item images use arg1 3, while CouponsListHandler dispatches on what, so the two handlers
		// read different message fields.
		msg.arg1 = 3;
		msg.obj = mResult;
		loader.view.imageHandler.sendMessage(msg);

    }

    final CouponsListViewImageLoader loader;
	private final Object mResult;
}
