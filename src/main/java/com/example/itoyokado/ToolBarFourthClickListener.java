/*
 * Click listener that opens the toolbar's more menu, passing the clicked view on to openMoreMenu.
 */
package com.example.itoyokado;

import android.view.View;

final class ToolBarFourthClickListener implements View.OnClickListener {
	
	final ToolBarView toolBar;

	ToolBarFourthClickListener(final ToolBarView toolBar) {
		this.toolBar = toolBar;
	}

	@Override
	public final void onClick(final View paramView) {
		toolBar.openMoreMenu(paramView);
	}

	
}
