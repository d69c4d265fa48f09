/*
 * Keeps http: and https: links inside the WebView and hands every other URL scheme to the system
 * as an ACTION_VIEW intent.
 */
package com.example.itoyokado;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

//访问外链
final class ExternalLinkWebViewClient extends WebViewClient {
	final IndexActivity activity;

	private ExternalLinkWebViewClient(IndexActivity activity) {
		this.activity = activity;
	}

	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		boolean sloadrc = false;
		if (!url.startsWith("http:") && !url.startsWith("https:")) {
			Uri uri = Uri.parse(url);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			try {
				activity.startActivity(it);
			} catch (ActivityNotFoundException e) {
				// no installed app handles this link
			}
			// Returns true even when no app took the link, so the WebView never tries to load a
			// non-http URL itself.
			sloadrc = true;
		}
		return sloadrc;
	}
}
