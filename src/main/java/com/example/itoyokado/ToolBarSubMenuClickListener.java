/*
 * Click listener for one submenu row: it dismisses the shared NavMenuManager popup, then navigates
 * using the row view's label and atvnId.
 */
package com.example.itoyokado;

import android.util.Log;
import android.view.View;

import com.example.dialog.NavMenuManager;

final class ToolBarSubMenuClickListener implements View.OnClickListener {
	
	final ToolBarSubMenuListView view;

	ToolBarSubMenuClickListener(final ToolBarSubMenuListView view) {
		this.view = view;
	}

	@Override
	public final void onClick(View paramView) {
		Log.e("点击了", "fuwudsadsadada");
		// Dismissal comes first, so the popup is already closed when navigateTo runs.
		NavMenuManager.getInstance().dismissPopup();
		NavMenuManager localNavMenuManager = NavMenuManager.getInstance();
		@SuppressWarnings("unused")
		String str = this.view.name;
		localNavMenuManager.navigateTo(this.view.label, this.view.atvnId);
	}

	
}
