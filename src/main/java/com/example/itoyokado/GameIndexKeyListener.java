/*
 * Back-key listener for the game-config error dialog. A back event with repeat count 0 calls
 * app.release() and finishes the activity, like the confirm button.
 */
package com.example.itoyokado;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class GameIndexKeyListener implements DialogInterface.OnKeyListener {
	public GameIndexKeyListener(GameIndexHandler fatherHandler)
	{
		handler = fatherHandler ;
	}
	final GameIndexHandler handler ;

	public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // The down and up events of one press both have repeat count 0, so this branch can run for
        // each.
        if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
		    handler.activity.app.release() ;
		    ActivityStackManager.finishActivity(handler.activity.activity);
        }
        // Returning false leaves the event unconsumed, so the dialog's own back handling still
        // runs.
        return false; // 默认返回 false
    }
}
