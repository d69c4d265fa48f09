/*
 * Starts a search from the home search box. Empty text shows a toast for any editor action.
 * Non-empty text with the search action hides the keyboard and opens SearchActivity with the text
 * under "text" and request code 120.
 */
package com.example.itoyokado;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jalreza.frameworks.managers.ActivityStackManager;
import com.jalreza.frameworks.crashdownload.ToastUtils;

final class SearchEditorActionListener implements TextView.OnEditorActionListener {
	final IndexActivity activity;

	SearchEditorActionListener(IndexActivity activity) {
		this.activity = activity;
	}

	public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean isDone = false;
		// The empty check comes first, so even non-search actions on an empty box show the toast.
		if (activity.searchEdit.getText().toString().equals("")) {
			ToastUtils.show(activity.context, "输入点内容吧");
		} else {
			if (actionId == EditorInfo.IME_ACTION_SEARCH) {
				InputMethodManager imm = (InputMethodManager) activity.searchEdit
						.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
				// The window token comes from the activity's currently focused view.
				imm.hideSoftInputFromWindow(activity.activity.getCurrentFocus()
						.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

				Bundle localBundle1 = new Bundle();
				localBundle1.putString("text", activity.searchEdit.getText()
						.toString());
				activity.app.getManager();
				ActivityStackManager.startActivity(activity.activity, SearchActivity.class,
						localBundle1, 120);
				isDone = true;
				// Returning true marks the search action as handled. Every other path returns
				// false and leaves it to the default handling.
				return isDone;
			}
		}
		return isDone;
	}
}
