/*
 * Click listener that opens the toolbar's service menu, passing the clicked view on to
 * openServiceMenu.
 */
package com.example.itoyokado;

import android.view.View;

final class ToolBarViewClickListener implements View.OnClickListener {
	
	final ToolBarView toolBar;

	ToolBarViewClickListener(final ToolBarView toolBar) {
		this.toolBar = toolBar;
	}

	@Override
	public final void onClick(final View paramView) {
		toolBar.openServiceMenu(paramView);
	}

}
