/*
 * Exit action for a FateActivity dialog: any button click calls app.release() first and then
 * finishes activity.activity through ActivityStackManager.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class FateExitDialogClickListener implements DialogInterface.OnClickListener {

	 final FateActivity activity;

	 FateExitDialogClickListener(final FateActivity activity) {
		  super();
		  this.activity = activity;	   
	   }

	@Override
	public void onClick(final DialogInterface dialogInter, final int i) {
	     activity. app.release();
	     ActivityStackManager.finishActivity(activity.activity);	
	}

}
