/*
 * Ignores the click; any dismissal comes from the dialog's own button handling.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

final class FateDialogNoOpClickListener implements DialogInterface.OnClickListener {

	 final FateActivity activity;
	 
	 FateDialogNoOpClickListener(final FateActivity activity) {
		  super();
		  this.activity = activity;
		   }
	
	@Override
	public void onClick(final DialogInterface dialoginter, final int i){
		
	}
}
