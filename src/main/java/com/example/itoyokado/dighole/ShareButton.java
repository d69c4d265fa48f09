/*
 * Node at (523, 20), made by ResultScene.init when showShare is true. When its a(a_2, float,
 * float) sees e() == 0, it posts what 203 through ResultScene, but only while shareEnabled is
 * true.
 */
package com.example.itoyokado.dighole;

import android.os.Message;
import android.util.Log;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

final class ShareButton extends i{
	final ResultScene resultScene;
	private final int messageWhat;

	ShareButton(ResultScene paramITextureRegion, b paramITextureRegion2, g bufferManager){
		super(523, 20, paramITextureRegion2, bufferManager);
		resultScene = paramITextureRegion;
		messageWhat = 203;
	}
	
	@Override
	public boolean a(a_2 touchEvent, float m, float n){
		switch (touchEvent.e()) {
		case 0:
	        if (resultScene.shareEnabled)
	        {
	        Log.e("点击", "分享");
	        Message localMessage = new Message();
	        localMessage.what = messageWhat;
	        resultScene.postMessage(localMessage);
	        }
	        break;
		}
		// Returns true for every event, including ignored ones.
		return true;
	}
}
