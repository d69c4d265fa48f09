/*
 * Drives a character node with three children made in init from CharacterTextureLoader regions:
 * runSprite, digSprite and bombSprite. setAction picks which child gets a(true) and which frame
 * sequence runs, and moveTo builds a t aimed at an offset point and passes it to a(). StopCallback
 * and BombEndCallback read handler, sound and bombSprite back from this object. init must run
 * before moveTo or setAction, because both use the fields it sets.
 */
package com.example.itoyokado.dighole;

import android.os.Handler;

import org.andengine.a.c.a_2;
import org.andengine.c.a.al;
import org.andengine.c.a.t;
import org.andengine.c.a.x;
import org.andengine.c.a.y;
import org.andengine.c.a.z;
import org.andengine.c.f.i;
import org.andengine.opengl.e.g;

public final class CharacterSprite
  extends i
{
  Handler handler;
  a_2 sound;
  org.andengine.c.f.a_2 bombSprite;
  /**
   * moveTo subtracts this and offsetY from its target, so (330, 380) becomes (300, 200).
   */
  private float offsetX = 30.0F;
  private float offsetY = 180.0F;
  private org.andengine.c.f.a_2 digSprite;
  private org.andengine.c.f.a_2 runSprite;
  private t moveModifier;
  private Boolean moving = Boolean.valueOf(false);
  private org.andengine.c.d.f scene;
  private CharacterTextureLoader textures;
  private g bufferManager;
  
  public CharacterSprite(org.andengine.opengl.d.d.b paramITextureRegion, g bufferManager)
  {
    // Fixed start at (600, 80); bufferManager is kept for the children that init creates.
    super(600.0F, 80.0F, paramITextureRegion, bufferManager);
    this.bufferManager = bufferManager;
  }
  
  private void setMoving(Boolean paramBoolean)
  {
    this.moving = paramBoolean;
  }
  
  private void createMoveModifier(float targetX, float targetY)
  {
    // Same duration as moveTo but without the offsets, and the t is only stored, not passed to
    // a().
    float duration = (float)Math.sqrt((targetX - this.B_) * (targetX - this.B_) + (targetY - this.C_) * (targetY - this.C_)) / 200.0F;
    this.moveModifier = new t(new MessageListener(this), new EmptyListener(this),
        new al(new z(new x(duration, B_, targetX), new y(1.0F, C_, targetY))));
  }
  
  public void init(CharacterTextureLoader paramCharacterTextureLoader, Handler paramHandler, org.andengine.c.d.f paramScene, a_2 paramMediaPlayer)
  {
    this.textures = paramCharacterTextureLoader;
    this.handler = paramHandler;
    this.scene = paramScene;
    this.sound = paramMediaPlayer;
    // Each child has its own offset (0,0; -20,-1; -210,-20), is added with c() and gets a(false)
    // below.
    this.runSprite = new org.andengine.c.f.a_2(0.0F, 0.0F, paramCharacterTextureLoader.runRegion, this.bufferManager);
    c(this.runSprite);
    this.digSprite = new org.andengine.c.f.a_2(-20.0F, -1.0F, paramCharacterTextureLoader.digRegion, this.bufferManager);
    c(this.digSprite);
    this.bombSprite = new org.andengine.c.f.a_2(-210.0F, -20.0F, paramCharacterTextureLoader.bombRegion, this.bufferManager);
    c(this.bombSprite);
    this.runSprite.a(false);
    this.digSprite.a(false);
    this.bombSprite.a(false);
  }
  
  public void moveTo(float paramFloat1, float paramFloat2)
  {
    paramFloat1 -= this.offsetX;
    paramFloat2 -= this.offsetY;
    X();
    float f1 = paramFloat1 - this.B_;
    float f2 = paramFloat2 - this.C_;
    // Straight-line distance from (B_, C_) to the target, divided by 200: from (0, 0) to (300,
    // 400) it is 500 / 200 = 2.5. Only x(...) gets this value; y(...) gets a fixed 1.0F.
    float f3 = (float)Math.sqrt(f1 * f1 + f2 * f2) / 200.0F;
    this.moveModifier = new t(new MessageListener(this),
			   		new EmptyListener(this),
			   		new al(
			   				new z(new x(f3, B_, paramFloat1), new y(1.0F, C_, paramFloat2))			   				));
   this.a(this.moveModifier);
  }
  
  public void setAction(String paramString)
  {
    // Each branch calls an() on all three children and gives a(true) to exactly one of them; a
    // string that matches no branch changes nothing, and null throws from equals.
    if (paramString.equals("停"))
    {
      this.runSprite.an();
      this.digSprite.an();
      this.bombSprite.an();
      this.runSprite.a(true);
      this.digSprite.a(false);
      this.bombSprite.a(false);
      this.digSprite.h(0);
      this.bombSprite.h(23);
      this.runSprite.h(1);
      return;
    }
    else if (paramString.equals("跑"))    
    {
      this.runSprite.an();
      this.digSprite.an();
      this.bombSprite.an();
      this.runSprite.a(true);
      this.digSprite.a(false);
      this.bombSprite.a(false);
      this.digSprite.h(0);
      this.bombSprite.h(0);
      this.runSprite.h(0);
     // Indices 0 and 1 are the two regions loadRun builds.
     this.runSprite.a(new long[] {100L, 100L}, new int[] {0,1});
      return;
    }
    else if (paramString.equals("挖"))
    {
      this.runSprite.an();
      this.digSprite.an();
      this.bombSprite.an();
      this.runSprite.a(false);
      this.digSprite.a(true);
      this.bombSprite.a(false);
      this.digSprite.h(0);
      this.bombSprite.h(0);
      this.runSprite.h(0);
      // One 200 entry per dig region; StopCallback.b() then switches back to the "停" branch.
      this.digSprite.a(new long[] {200L, 200L, 200L}, new int[] {0, 1, 2}, new StopCallback(this));
      return;
    }
    else if (paramString.equals("炸"))
    {
      this.runSprite.an();
      this.digSprite.an();
      this.bombSprite.an();
      this.runSprite.a(false);
      this.digSprite.a(false);
      this.bombSprite.a(true);
      this.digSprite.h(0);
      this.bombSprite.h(23);
      this.runSprite.h(0);
      // Indices 0 to 23 cover all 24 bomb regions; BombEndCallback, passed last, posts what 5 from
      // b().
      this.bombSprite.a(new long[] {100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L, 
    		  			  100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L, 100L,
    		  		      100L}, 
    		  			  new int[] {0, 1, 2, 3, 4, 5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23}, new BombEndCallback(this));
      return;
    }
    else if (paramString.equals("炸死"))
    {
      // Same child setup as "炸", but no sequence starts, so bombSprite stays at index 23.
      this.runSprite.an();
      this.digSprite.an();
      this.bombSprite.an();
      this.runSprite.a(false);
      this.digSprite.a(false);
      this.bombSprite.a(true);
      this.digSprite.h(0);
      this.bombSprite.h(23);
      this.runSprite.h(0);
      return;
    }
  }
}
