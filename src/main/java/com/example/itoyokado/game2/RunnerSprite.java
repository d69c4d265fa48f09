/*
 * A sprite carrying two animated children, one for running and one for hitting, which init creates
 * from AnimationTextures regions. setAction switches between them by calling a(true) on one and
 * a(false) on the other and starting the chosen frame sequence. The hit sequence carries a
 * RunnerAnimationListener that calls notifyHitFinished and then returns to running. init must run
 * before setAction or notifyHitFinished, which use the children and the handler it sets.
 */
package com.example.itoyokado.game2;

import android.os.Handler;
import android.os.Message;

import org.andengine.c.f.a_2;

public final class RunnerSprite extends org.andengine.c.f.a_2
{
	a_2 runSprite;//用于跑的animatedsprite
	a_2 hitSprite;//用于劈的animatedsprite
	private float startX=100;
	private float startY=200;
	private float originX;
	private float originY;
	private float speed=0;
	private float speedY=0;
	private org.andengine.b.b.b.a engineObject;
	private a_2 spareSprite;
	private AnimationTextures textures;//用于动画效果的序列纹理

	Handler handler;
	private org.andengine.opengl.e.g vertexBufferManager;
	private Boolean running=false;//正在跑
	private Boolean idle=true;//初始默认待命
	private Boolean stopped=false;//停下
	private int widthLimit=960;
	private int heightLimit=540;
	@SuppressWarnings("unused")
	private float jumpHeight=Float.valueOf(200);

	Boolean useBeerTextures;
	//构造函数
	public RunnerSprite(float pX, float pY, org.andengine.opengl.d.d.g pTextureRegion, org.andengine.opengl.e.g vertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, vertexBufferObjectManager);
		this.j(0.8f);
		this.originX=B_;
		this.originY=pY;
		this.vertexBufferManager=vertexBufferObjectManager;
	}

	private Boolean paused=false;
	//初始化函数
	public void init(Handler handler,AnimationTextures textures,Boolean useB)
	{
		this.widthLimit=960;
		this.heightLimit=540;
		this.startX=0;
		this.startY=0;
		jumpHeight=0;
		this.handler=handler;
		this.textures=textures;
		this.useBeerTextures=useB;
		// The comparison unboxes useB, so it must not be null; true selects runRegion and
		// hitRegion, false selects bRunRegion and bHitRegion, each with its own child offsets.
		if(useB==true)
		{
			this.runSprite=new a_2(-80,70,textures.runRegion, this.vertexBufferManager);
			this.c(runSprite);
			this.hitSprite=new a_2(-110,50,textures.hitRegion, this.vertexBufferManager);
			hitSprite.j(1f);
			this.c(hitSprite);
			runSprite.a(false);
			hitSprite.a(false);
		}
		else
		{
			this.runSprite=new a_2(-50,40,textures.bRunRegion, this.vertexBufferManager);
			this.c(runSprite);
			this.hitSprite=new a_2(-120,40,textures.bHitRegion, this.vertexBufferManager);
			hitSprite.j(1f);
			this.c(hitSprite);
			runSprite.a(false);
			hitSprite.a(false);
		}
		this.idle=false;
	}
	//劈的动画结束时调用,非啤酒纹理时发送消息
	void notifyHitFinished() {
		if(!useBeerTextures)
		{
		Message message=new Message();
		message.what=12;
		handler.sendMessage(message);
		}
	}
	private void setOffset(float offsetX,float offsetY)
	{
		this.c(B_+offsetX);
		this.d(C_+offsetY);
	}
	public void setAction(String action) {
		//设置行为
		if(action.equals("跑"))
		{
			this.runSprite.a(true);
			this.hitSprite.a(false);
			this.hitSprite.h(0);
			this.hitSprite.an();
			// Eleven 100 ms durations for frames 0 to 10 match the eleven run frames, giving one
			// 1100 ms cycle; both arrays must stay the same length.
			this.runSprite.a(new long[]{100,100,100,100,100,100,100,100,100,100,100},new int[]{0,1,2,3,4,5,6,7,8,9,10});
		}
		else if(action.equals("劈"))
		{
			this.runSprite.a(false);
			this.runSprite.h(0);
			this.hitSprite.a(true);
			int a[]={0,1,2,3,4,5,6,7,8,9};
			// Ten frames match the ten hit frames; the listener's b() sends the runner back to
			// "跑".
			this.hitSprite.a(new long[]{100,100,100,100,100,100,100,100,100,100},a,
					new RunnerAnimationListener(this));
		}
		else if(action.equals("停"))
		{
			this.runSprite.a(true);
			this.hitSprite.a(false);
			this.runSprite.an();
			this.hitSprite.h(0);
			this.hitSprite.an();
			this.runSprite.h(0);

		}
		
	}
}
