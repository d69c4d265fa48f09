/*
 * Loads one gallery image for a GalleryAdapter row, using the on-disk image cache before the
 * network. doInBackground casts its arguments to a String array and passes them to loadBitmap.
 * loadBitmap stores the bitmap in the hosting IndexActivity's bitmapCache and sends the adapter's
 * handler a what 0 message so the gallery redraws. onPostExecute then tags the row's view with the
 * bitmap, so a recycled view can show it.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Message;
import android.view.View;

import com.example.data.AppConfig;
import com.jalreza.frameworks.crashdownload.ImageFileCache;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

final class BitmapDownloadTask extends AsyncTask {

    /**
     * strs[0] is a relative image path. The cache file is the image directory plus
     * fileNameFor(path), and the network URL is AppConfig.baseUrl plus the same path. Any
     * exception is printed, and the bitmap obtained so far (null if none) is returned.
     */
    private Bitmap loadBitmap(final String... strs) {
        Bitmap bitmap = null;
        try {
            final String imageDownloadPath = strs[0];
            if (ImageFileCache.exists(new StringBuilder(String.valueOf(AppConfig.getImageDirectory()))
                    .append(ImageFileCache
                                        .fileNameFor(imageDownloadPath)).toString())) {
                bitmap = ImageFileCache.load(new StringBuilder(String.valueOf(AppConfig
                                                                                   .getImageDirectory()))
                                                  .append(ImageFileCache
                                                                  .fileNameFor(imageDownloadPath)).toString());
            } else {
                final URLConnection urlconnection = new URL(new StringBuilder(
                        String.valueOf(AppConfig.baseUrl)).append(strs[0]).toString())
                        .openConnection();
                urlconnection.connect();
                final InputStream stream = urlconnection.getInputStream();
                bitmap = BitmapFactory.decodeStream(stream);
                ImageFileCache.save(bitmap, ImageFileCache.fileNameFor(imageDownloadPath));
                stream.close();
            }
            ((IndexActivity) adapter.context).bitmapCache.put(strs[0], bitmap);
            // The cache entry is stored under the raw path, which is the link GalleryAdapter looks
            // up, before this what 0 message goes out. The handler runs notifyDataSetChanged on
            // its own looper thread, not on this background thread.
            final Message message = new Message();
            message.what = 0;
            adapter.handler.sendMessage(message);
        } catch (final Exception exception) {
            exception.printStackTrace();
        }
        return bitmap;
    }
    
    private void setViewTag(final Bitmap bitmap) {
        this.view.setTag(bitmap);
    }
    
    @Override
    protected final Object doInBackground(final Object... aobj) {
        // The cast works because GalleryAdapter passes a String[] to execute, and varargs keeps
        // that array's runtime type.
        return loadBitmap((String[]) aobj);
    }
    
    BitmapDownloadTask(final GalleryAdapter adapter, final View view) {
        super();
        this.adapter = adapter;
        this.view = view;
    }
    
    @Override
    protected final void onPostExecute(final Object obj) {
        final Bitmap bitmap = (Bitmap) obj;
        // Runs on the UI thread after loadBitmap returns. A null result clears the tag.
        view.setTag(bitmap);
    }
    
    final GalleryAdapter adapter;
    private View view;
}
