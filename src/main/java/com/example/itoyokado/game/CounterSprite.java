/*
 * Holds a backdrop of type i and a counter of type a_2, both built in initSprites with the vertex
 * buffer kept by the constructor, and forwards later counts to the counter's h.
 */
package com.example.itoyokado.game;

import org.andengine.c.f.a_2;
import org.andengine.c.f.i;

public final class CounterSprite extends i
{
  private org.andengine.opengl.e.g vertexBuffer;
  private a_2 counter;
  private i backdrop;

  public CounterSprite(org.andengine.opengl.d.d.b textureRegion, org.andengine.opengl.e.g vertexBuffer)
  {

    super(10.0f, 30.0f,textureRegion, vertexBuffer);
    this.vertexBuffer = vertexBuffer;
  }
  public void setCount(int count){
    // Negative counts are dropped, as is any count given before initSprites has built counter.
    if(count>=0&&counter!=null) {
        counter.h(count);

    }
  }
  public void initSprites(int count, org.andengine.opengl.d.d.b backdrop, org.andengine.opengl.d.d.c counter ){

    this.backdrop = new i(-25f,-100f,backdrop, vertexBuffer);
    this.backdrop.j(0.2f);
    c(this.backdrop);

    this.counter = new a_2(115f,-23f,counter,vertexBuffer);
    this.counter.j(0.5f);
    this.counter.h(count);
    c(this.counter);
  }
}
