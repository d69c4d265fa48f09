/*
 * Implements a: the three-argument a logs the bitmap height and passes the bitmap to
 * activity.shareWebpage with false. Any exception from that call is discarded. The two-argument a
 * does nothing.
 */
package com.example.itoyokado;

import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import net.tsz.afinal.b.a.f;
import net.tsz.afinal.b.b.a;

class ImageLoadCallback implements a {

	final NewInfoDtActivity activity;
	
	ImageLoadCallback(NewInfoDtActivity newinfodtactivity) {
		super();
		activity = newinfodtactivity;
	}

	public void a(View view, Bitmap bitmap, f failreason){
		Log.e("加载", "加载成功" + bitmap.getHeight());
		try
		{
			activity.shareWebpage(bitmap, false);
		}
		catch(Exception exception) { }
	}

	
	public void a(View view, Bitmap bitmap){}

}
