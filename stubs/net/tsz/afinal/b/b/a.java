// Stand-in for afinal's bitmap Displayer (obfuscated net.tsz.afinal.b.b.a): told when FinalBitmap
// has loaded (a(View, Bitmap, f)) or failed to load (a(View, Bitmap)) a picture for a view.
package net.tsz.afinal.b.b;

import android.graphics.Bitmap;
import android.view.View;

import net.tsz.afinal.b.a.f;

public interface a {
	void a(View view, Bitmap bitmap, f config);

	void a(View view, Bitmap bitmap);
}
