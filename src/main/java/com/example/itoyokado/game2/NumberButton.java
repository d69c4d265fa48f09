/*
 * A tiled sprite that shows a number and reports touches to a Handler. show stores the number,
 * handler and touch manager, adds a text child with the number and registers the button with the
 * touch manager. A down touch then sends message what=5 carrying the number and the button, and
 * detach unregisters it. show must run before any touch or detach, because both use the fields it
 * sets.
 */
package com.example.itoyokado.game2;

import android.opengl.GLES20;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

import org.andengine.c.f.a_2;
import org.andengine.opengl.d.b_2;

public final class NumberButton extends org.andengine.c.f.i
{
	public static org.andengine.opengl.d.d.b regionTexture;
	public static org.andengine.opengl.b.e font;//字体纹理
	public static b_2 texture;
	public static org.andengine.opengl.d.a.a.c tiledTexture;
	public static org.andengine.opengl.d.d.g tiledRegion;
	private a_2 label;
	private org.andengine.opengl.e.g vertexBufferManager;
	private org.andengine.c.d.f touchManager;//触摸事件管理器
	private Handler handler;//句柄
	//构造函数
	public NumberButton(float pX, org.andengine.opengl.d.d.b pTiledTextureRegion, org.andengine.opengl.e.g pVertexBufferObjectManager) {
		// The second coordinate is fixed at 300; only pX varies between buttons.
		super(pX,  300, pTiledTextureRegion, pVertexBufferObjectManager);
		this.j(1.2f);
		vertexBufferManager=pVertexBufferObjectManager;
	}


	private int number=0;
	//初始化函数
	public void show(int n,Handler handler,org.andengine.c.d.f touchManager)
	{
		this.number=n;
		this.handler=handler;
		this.touchManager=touchManager;
		// The static font must be assigned before show is called.
		org.andengine.c.g.b_2 numText=new org.andengine.c.g.b_2(39, 34, font, n+"",new org.andengine.c.g.c(org.andengine.c.g.a_2.LETTERS, 30), vertexBufferManager);
		numText.a(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
		this.c(numText);
		touchManager.a(this);
	}
	@Override
	public boolean a(org.andengine.input.a.a_2 sceneTouchEvent, float touchAreaLocalX,
			float touchAreaLocalY) {
		switch(sceneTouchEvent.e())
		{
			case MotionEvent.ACTION_DOWN:
				//玩家点击
				Log.e("点击", "按钮:"+this.number);
				Message message=new Message();
				message.what=5;
				message.arg1=this.number;
				message.obj=this;
				handler.sendMessage(message);
				break;
		}
		// Returns true for every event, not just ACTION_DOWN.
		return true;
	}
	public void detach() {
		touchManager.b(this);
		
	
	}
}
