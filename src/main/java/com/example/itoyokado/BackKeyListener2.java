/*
 * Closes the owning screen when the back key reaches a dialog: on a back key event (code 4) with
 * repeat count 0, the owner's activity is finished through ActivityStackManager. It returns false,
 * so the dialog's own key handling still runs.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalreza.frameworks.managers.ActivityStackManager;

class BackKeyListener2 implements DialogInterface.OnKeyListener{

	final AnsQuestionHandler owner;
	
	BackKeyListener2(AnsQuestionHandler ansquestionhandler) {
		super();
		owner = ansquestionhandler;
	}

	public boolean onKey(DialogInterface dialoginterface, int keyCode, KeyEvent event){
		// The repeat-count test skips the auto-repeated events sent while the key is held down.
		if(keyCode == 4 && event.getRepeatCount() == 0)
		{
			owner.activity.app.getActivityManager();
			ActivityStackManager.finishActivity(owner.activity.activity);
		}
		return false;
	}

}
