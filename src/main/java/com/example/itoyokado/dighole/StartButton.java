/*
 * Node at (490, 400), made by ResultScene.init. When its a(a_2, float, float) sees e() == 0, it
 * unregisters itself and posts what 202 through ResultScene.
 */
package com.example.itoyokado.dighole;

import android.os.Message;
import android.util.Log;

import org.andengine.c.f.i;
import org.andengine.input.a.a_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

final class StartButton extends i{
	final ResultScene resultScene;
	private final int messageWhat;
	StartButton(ResultScene paramITextureRegion, b paramITextureRegion2, g bufferManager){
		super(490, 400, paramITextureRegion2, bufferManager);
		resultScene = paramITextureRegion;
		messageWhat = 202;
	}
	
	@Override
	public boolean a(a_2 touchEvent, float m, float n){
		switch (touchEvent.e()) {
		case 0:
	        // Unregisters before posting, undoing the scene.a call from ResultScene.init; other
	        // e() values fall through and still return true.
	        resultScene.unregisterStart();
	        Log.e("点击", "开始");
	        Message localMessage = new Message();
	        localMessage.what = messageWhat;
	        resultScene.postMessage(localMessage);
	        break;
		}
		return true;
	}
}
