package com.example.itoyokado;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as a user opens it (README): the SOAP stand-in on a free 127.0.0.1 port, the
 * launcher ItoYokadoActivity, the main looper run until the home screen shows; prints the screen's
 * class and visible texts and writes its picture to target/start.png. Run: mvn test -Dtest=AppStart
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends StandInTest {

	@Test
	public void start() throws Exception {
		System.out.println("SOAP stand-in at " + server.serviceUrl());
		final Activity splash = Robolectric.buildActivity(ItoYokadoActivity.class).setup().get();
		waitUntil(() -> splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity home = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		waitUntil(() -> true);
		Thread.sleep(500);
		waitUntil(() -> true);
		View root = home.getWindow().getDecorView();
		List<String> texts = new ArrayList<String>();
		collect(root, texts);
		System.out.println("Screen: " + home.getClass().getName());
		System.out.println("Visible texts: " + texts);
		Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(picture));
		File out = new File("target/start.png");
		FileOutputStream stream = new FileOutputStream(out);
		picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
		stream.close();
		System.out.println("Picture: " + out.getAbsolutePath());
	}

	private static void collect(View view, List<String> texts) {
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			texts.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), texts);
			}
		}
	}
}
