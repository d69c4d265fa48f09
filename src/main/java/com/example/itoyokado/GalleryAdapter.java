/*
 * Feeds an endless, wrapping gallery of StoreEntry items. getCount reports Integer.MAX_VALUE and
 * every position is reduced modulo the list size, so the list repeats. getView fills a row's
 * title, position number, category badge and image. The image comes from the IndexActivity's
 * bitmapCache, or on a miss a placeholder is shown and a BitmapDownloadTask is started. The
 * adapter's GalleryHandler receives that task's what 0 message and refreshes the gallery.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.data.StoreEntry;

import java.util.List;

public final class GalleryAdapter extends BaseAdapter {

    private static void placeholder() {
        return;
    }
    
    public final void updateData(final List itemList, final Context context) {
        this.items = itemList;
        this.context = context;
        this.adapter = this;
    }
    
    public final int getCount() {
        // items must hold at least one entry, since idx % 0 throws ArithmeticException.
        return 0x7fffffff;
    }
    
    public final Object getItem(final int idx) {
        return items.get(idx % items.size());
    }
    
    public final long getItemId(final int idx) {
        return idx;
    }
    
    /**
     * For a fresh view, a cache hit sets sign 1 so the image is stretched with FIT_XY. A miss
     * shows the "background_non_load" bitmap at its default scale and downloads the link. A
     * recycled view reuses its tag bitmap, which BitmapDownloadTask.onPostExecute replaces.
     * Example: with 5 items, id 12 maps to 12 % 5 = 2, the third entry.
     */
    public final View getView(final int id, final View view, final ViewGroup group) {
        int sign = 0;
        Bitmap img = null;
        View inflated;
        if (view == null) {
            inflated = LayoutInflater.from(context).inflate(R.layout.index_img_item, null);
            // -1 is MATCH_PARENT for both width and height.
            final Gallery.LayoutParams glp = new Gallery.LayoutParams(-1, -1);
            inflated.setLayoutParams(glp);
            img = (Bitmap) ((IndexActivity) this.context).bitmapCache.get(((StoreEntry) items
                    .get(id % items.size())).getLink());
            
            if (img == null) {
                img = (Bitmap) ((IndexActivity) this.context).bitmapCache.get("background_non_load");
                BitmapDownloadTask bdt = new BitmapDownloadTask(this, inflated);
                bdt.execute(new String[]{((StoreEntry) items.get(id % items.size())).getLink()});
                sign = 0;
            } else {
                sign = 1;
            }
            inflated.setTag(img);
        } else {
            inflated = view;
            img = (Bitmap) view.getTag();
            sign = 1;
        }
        
        TextView gText = (TextView) inflated.findViewById(R.id.gallery_text);
        gText.setText(((StoreEntry) items.get(id % items.size())).getTitle());
        // An alpha of 200 out of 255 leaves the text strip partly see-through.
        gText.setBackgroundColor(Color.argb(200, 135, 135, 152));
        ImageView gImage = (ImageView) inflated.findViewById(R.id.gallery_image);
        gImage.setImageBitmap(img);
        if (sign == 1)
            gImage.setScaleType(ImageView.ScaleType.FIT_XY);
        gText.setText(((StoreEntry) items.get(id % items.size())).getTitle());
        ((IndexActivity) this.context).selectPoint(id % items.size());
        TextView textView1 = (TextView) inflated.findViewById(R.id.textView1);
        textView1.setText(new StringBuilder(String.valueOf(((StoreEntry) this.items.get(id % items.size())).getPosition()))
                                .toString());
        ImageView imageview2 = (ImageView) inflated.findViewById(R.id.imageView2);
        // Category "0" gets btnimggood and any other value gets btnimggood_d, the same mapping
        // LikeToggleClickListener uses for itemCode.
        if (((StoreEntry) this.items.get(id % items.size())).getCategory().equals("0")) {
            imageview2.setBackgroundResource(R.drawable.btnimggood);
        } else {
            imageview2.setBackgroundResource(R.drawable.btnimggood_d);
        }
        return inflated;
    }
    
    public GalleryAdapter(final List itemList, final Context context) {
        super();
        this.handler = new GalleryHandler(this);
        this.items = itemList;
        this.context = context;
        this.adapter = this;
    }

    GalleryAdapter adapter;
    Context context;
    Handler handler;
    private List items;
}
