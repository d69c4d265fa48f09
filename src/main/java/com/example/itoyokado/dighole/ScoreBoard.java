/*
 * Keeps a counter in a child text. init creates scoreText, clears it and calls a(false) on the
 * board. Each addScore increments score, writes it out and passes a new t built from x(5.0F, 960,
 * -960) to a(). ScoreSlideListener then calls applyVisibility(true) and posts what 6 through the
 * handler set in init.
 */
package com.example.itoyokado.dighole;

import android.os.Handler;

import org.andengine.c.a.al;
import org.andengine.c.a.t;
import org.andengine.c.a.x;
import org.andengine.c.a.z;
import org.andengine.c.f.i;
import org.andengine.c.g.c;
import org.andengine.opengl.d.b_2;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

public final class ScoreBoard extends i
{

  public int score = 0;
  public static b_2 textTexture;
  public static org.andengine.opengl.d.d.b textRegion;
  public static org.andengine.opengl.b.e font;
  private org.andengine.c.g.b_2 scoreText;
  private org.andengine.c.d.f scene;
  private t slideModifier;
  Handler handler;
private g bufferManager;
  
  public ScoreBoard(float paramFloat, b paramITextureRegion, g bufferManager)
  {
    super(0.0F, paramFloat, paramITextureRegion, bufferManager);
    this.bufferManager = bufferManager;
  }
  
  void applyVisibility(Boolean paramBoolean)
  {
    a(paramBoolean.booleanValue());
  }
  
  /**
   * Builds the same t as addScore but only stores it.
   */
  private void slideAcross()
  {
	 this.slideModifier = new t(new ScoreSlideListener(this), new ScoreEmptyCallback(this),
			new al(new z(new x(5.0f,960,-960))));
  }
  
  public void init(Handler paramHandler, org.andengine.c.d.f scene)
  {
    this.handler = paramHandler;
    this.scene = scene;
    // Created with "9999", then cleared by a("") two lines down.
    this.scoreText = new org.andengine.c.g.b_2(850, 17, font, "9999", 
        new c(org.andengine.c.g.a_2.LETTERS, 6 * (float) 50), bufferManager);
    this.scoreText.j(2.5f);
    this.scoreText.a(770, 771);
    this.scoreText.a("");
    a(false);
    c(this.scoreText);
  }
  
  public void addScore()
  {
    this.score += 1;
    this.scoreText.a(this.score + "");
    this.slideModifier = new t(new ScoreSlideListener(this), new ScoreEmptyCallback(this),
	   		new al(
	   				new z(new x(5.0F, 960, -960))));
    a(this.slideModifier);
  }
}
