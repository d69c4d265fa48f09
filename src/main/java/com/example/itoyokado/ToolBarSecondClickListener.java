/*
 * Click listener for a toolbar entry that just delegates to ToolBarView.onWebClick; the clicked
 * view is ignored.
 */
package com.example.itoyokado;

import android.view.View;

final class ToolBarSecondClickListener implements View.OnClickListener {
	
	final ToolBarView toolBar;

	ToolBarSecondClickListener(final ToolBarView toolBar) {
		this.toolBar = toolBar;
	}

	@Override
	public final void onClick(final View paramView) {
		toolBar.onWebClick();
	}

}
