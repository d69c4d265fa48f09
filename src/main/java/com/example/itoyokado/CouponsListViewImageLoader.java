/*
 * Downloads a coupon thumbnail on a background thread and posts a CouponsListViewImagePoster to
 * the item's imageHandler. The poster delivers the image as arg1 3 to CouponsListViewHandler.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class CouponsListViewImageLoader implements Runnable
{
    CouponsListViewImageLoader(CouponsListView couponsListView, String url)
    {
        view = couponsListView;
		mUrl = url;
    }

    @Override
    public final void run()
    {
        try
        {
			final Bitmap result=BitmapUtils.fetchBitmap(mUrl);
			view.imageHandler.post(new CouponsListViewImagePoster(this, result));
			
        }
        catch(Exception e)
        {
            // A failed download is rethrown unchecked, so the item keeps its current thumbnail.
            throw new RuntimeException(e);
        }
    }

    final CouponsListView view; 
	private final String mUrl; 
    private static CouponsListView getView(CouponsListViewImageLoader loader)
    {
        return loader.view;
    }
}
