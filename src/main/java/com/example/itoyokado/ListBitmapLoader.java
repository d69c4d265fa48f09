/*
 * Fetches a list row's thumbnail with BitmapUtils.fetchBitmap and posts a ListBitmapPoster to
 * list.imageHandler. The poster sends an arg1 3 message, which ListImageHandler applies to
 * thumbView. On failure nothing is posted and the exception escapes run unchecked.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ListBitmapLoader implements Runnable {

    private static IndexDataListView getList(final ListBitmapLoader feti) {
        return feti.list;
    }
    
    public final void run() {
        try {
            Bitmap bitmap = BitmapUtils.fetchBitmap(url);
            list.imageHandler.post(new ListBitmapPoster(this, bitmap));
            return;
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
    ListBitmapLoader(final IndexDataListView li, final String s) {
        super();
        this.list = li;
        this.url = s;
    }
    
    final IndexDataListView list;
    private final String url;
}
