/*
 * A slot node with two children built from HoleTextureLoader.itemsRegion: holeSprite, fixed at the
 * hole index, and treeSprite, whose index follows state. Callers set state and active directly and
 * then call updateState; reset restores -1 and false. init registers the node with the scene,
 * unregister undoes that, and e() == 0 events in a(...) are reported to the handler.
 */
package com.example.itoyokado.dighole;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.andengine.c.a.al;
import org.andengine.c.a.t;
import org.andengine.c.a.y;
import org.andengine.c.a.z;
import org.andengine.c.d.d;
import org.andengine.c.d.f;
import org.andengine.c.f.a_2;
import org.andengine.c.f.i;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

public final class TreeHole extends i
{
  /**
   * reset returns it to -1; when active, updateState compares it with HoleTextureLoader.hole and
   * passes it to treeSprite.h.
   */
  public int state = -1;
  public Boolean active = Boolean.valueOf(false);
  a_2 treeSprite;
  private Handler handler;
  private int index = 0;
  private a_2 holeSprite;
  private HoleTextureLoader textures;
  private f scene;
  private t shakeModifier;
  private g bufferManager;
  
  public TreeHole(float paramFloat1, float paramFloat2, b paramITextureRegion, g bufferManager)
  {
    super(paramFloat1, paramFloat2, paramITextureRegion, bufferManager);
    this.bufferManager = bufferManager;
  }
  
  public void reset()
  {
    this.state = -1;
    this.active = Boolean.valueOf(false);
  }
  
  public void unregister()
  {
    this.scene.b((d)this);
  }
  
  private void createShakeModifier()
  {
    // Builds the same t that updateState builds inline, but without X() and without passing it to
    // a().
    this.shakeModifier = new t(new TreeHoleListener(this), new TreeHoleEmptyCallback(this),
        new al(new z(new y(0.2F, this.treeSprite.t() + 10.0F, this.treeSprite.t() - 10.0F))));
  }
  
  public void updateState(int paramInt)
  {
    // -1 calls a(false) on both children whatever active and state hold.
    if (paramInt == -1)
    {
      this.treeSprite.a(false);
      this.holeSprite.a(false);
      return;
    }
    // While active, state decides the index and paramInt is unused. Any state other than hole (5)
    // builds a new t from y(0.2F, t() + 10, t() - 10) and passes it to treeSprite.a; hole gives
    // treeSprite a(false) instead.
    if (this.active.booleanValue())
    {
      this.holeSprite.a(true);
      if (this.state != HoleTextureLoader.hole) {
    	  this.treeSprite.X();
		  this.shakeModifier = new t(new TreeHoleListener(this), new TreeHoleEmptyCallback(this),
					   		new al(
					   				new z(new y(0.2F, this.treeSprite.t() + 10.0F, this.treeSprite.t() - 10.0F))));
		  this.treeSprite.a(shakeModifier);
      }else{
    	  this.treeSprite.a(false);
    	  this.holeSprite.a(true);
      }
      this.treeSprite.h(this.state);
      return;
    }
    // An inactive slot gives treeSprite a(true) and index paramInt.
    this.treeSprite.an();
    this.treeSprite.X();
    this.treeSprite.a(true);
    this.treeSprite.h(paramInt);
  }
  
  public void init(HoleTextureLoader paramHoleTextureLoader, Handler paramHandler, f scene, int index)
  {
    this.textures = paramHoleTextureLoader;
    this.handler = paramHandler;
    this.scene = scene;
    this.index = index;
    // Needs loadItems done first, since both children read itemsRegion.
    this.holeSprite = new a_2(0.0F, 20.0F, paramHoleTextureLoader.itemsRegion, this.bufferManager);
    this.holeSprite.j(1.5F);
    this.holeSprite.v(paramHoleTextureLoader.itemsRegion.h() / 2.0F);
    this.holeSprite.h(HoleTextureLoader.hole);
    this.holeSprite.a(false);
    c(this.holeSprite);
    this.treeSprite = new a_2(0.0F, 0.0F, paramHoleTextureLoader.itemsRegion, this.bufferManager);
    c(this.treeSprite);
    this.treeSprite.a(false);
    scene.a((d)this);
  }
  
  @Override
  public boolean a(org.andengine.input.a.a_2 paramTouchEvent, float x, float y)
  {
    switch (paramTouchEvent.e())
    {
    // Sends what 2 with state in arg1, the slot index in arg2 and the event in obj.
    case 0: 
    	Log.e("点击", "树洞被点击" + paramTouchEvent.b());
    	Message localMessage = new Message();
    	localMessage.what = 2;
    	localMessage.arg1 = this.state;
    	localMessage.arg2 = this.index;
    	localMessage.obj = paramTouchEvent;
    	this.handler.sendMessage(localMessage);
    }
    return true;
  }
}
