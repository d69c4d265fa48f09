/*
 * Click listener for a toolbar entry that just delegates to ToolBarView.onMeClick; the clicked
 * view is ignored.
 */
package com.example.itoyokado;

import android.view.View;

final class ToolBarThirdClickListener implements View.OnClickListener {
	
	final ToolBarView toolBar;

	ToolBarThirdClickListener(final ToolBarView toolBar) {
		this.toolBar = toolBar;
	}

	@Override
	public final void onClick(final View paramView) {
		toolBar.onMeClick();
	}

	
}
