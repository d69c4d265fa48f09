/*
 * Click listener for a toolbar entry that just delegates to ToolBarView.onNewsClick; the clicked
 * view is ignored.
 */
package com.example.itoyokado;

import android.view.View;

final class ToolBarFirstClickListener implements View.OnClickListener {
	
	final ToolBarView toolBar;

	ToolBarFirstClickListener(final ToolBarView toolBar) {
		this.toolBar = toolBar;
	}

	@Override
	public final void onClick(final View paramView) {
		toolBar.onNewsClick();
	}

	
}
