/*
 * Confirm button of the game-config error dialog: calls app.release() on the activity and then
 * finishes activity.activity through ActivityStackManager, leaving the screen.
 */
package com.example.itoyokado;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStackManager;

final class GameIndexErrorOkListener implements DialogInterface.OnClickListener {
	public GameIndexErrorOkListener(GameIndexHandler fatherHandler)
	{
		handler = fatherHandler ;
	}
	final GameIndexHandler handler ;

	public void onClick(DialogInterface dialog, int which)
	{
		handler.activity.app.release() ;
		ActivityStackManager.finishActivity(handler.activity.activity);
	}
}
