/*
 * Second character with the same three-object 跑, 跳 and 摔 scheme and Handler reporting, but under
 * its own message codes: 13 on each unpaused b call and 12 when it stops. It always passes -200
 * and 350 to the superclass, and setup, which must run before playAction, builds its mover and
 * objects and clears paused. At the end of a 跳, SecondaryAnimationListener shifts the sprite by
 * 150 whichever follow-up runNext selects; a 摔 ends in SecondaryFinishListener, which pauses and
 * posts 12.
 */
package com.example.itoyokado.game;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.andengine.c.f.a_2;
import org.andengine.c.f.b_2;

public final class SecondarySprite extends a_2
{
  private float resetX = 100.0F;
  float jumpDistance = 200.0F;
  private float pendingOffset = 0.0F;
  Boolean animating = Boolean.valueOf(false);
  private int maxX = 960;
  private int screenHeight = 540;
  float velocityX = 0.0F;
  Boolean runNext = Boolean.valueOf(false);
  /**
   * Starts true, so b posts nothing until setup clears it.
   */
  Boolean paused = Boolean.valueOf(true);
  private BlackTextureLoader config;
  private Boolean jumping = Boolean.valueOf(false);
  Handler handler;
  private float jumpHeight = 200F;
  org.andengine.b.b.b.a mover;
  private org.andengine.opengl.e.g vertexBuffer;
  a_2 runSprite;
  a_2 jumpSprite;
  a_2 fallSprite;
  private float spawnY;
  float baseY;

  /**
   * No position parameters: baseY keeps B_ as it stands after the superclass call, and b and
   * notifyFinished assign it back when the sprite stops.
   */
  public SecondarySprite(org.andengine.opengl.d.d.g textureRegion, org.andengine.opengl.e.g vertexBuffer)
  {
    super(-200F, 350F, textureRegion, vertexBuffer);
    j(0.6F);
    this.baseY = B_;
    this.spawnY = 350F;
    this.vertexBuffer = vertexBuffer;
  }

  /**
   * Differs from the primary sprite in layout: the jump object sits at 0 and -100 with no j call,
   * and the fall object gets j(0.7F). paused is cleared last, after handler is stored, so b does
   * not post before a handler has been assigned.
   */
  public void setup(Handler handler, float fX, float jD, float jH, BlackTextureLoader loader)
  {
    maxX = 960;
    screenHeight = 540;
    resetX = fX;
    jumpDistance = jD;
    jumpHeight = jH;

    mover = new org.andengine.b.b.b.a(this);
    a(mover);
    mover.a(fX, 0.0F);
    this.handler = handler;
    config = loader;
    runSprite = new a_2(0.0F,0.0F, config.runRegion, vertexBuffer);
    c(runSprite);
    jumpSprite = new a_2(0.0F,-100.0F,config.jumpRegion, vertexBuffer);
    c(jumpSprite);
    fallSprite = new a_2(0.0F,0.0F,config.faintRegion,vertexBuffer);
    fallSprite.j(0.7F);
    c(fallSprite);
    runSprite.a(false);
    jumpSprite.a(false);
    fallSprite.a(false);

    paused = false;
  }

  public void setJumping(Boolean ju)
  {
    jumping = ju;
  }

  public void setRunNext(Boolean n)
  {
    runNext = n;
  }
  /**
   * Strings other than 跑, 跳 and 摔 leave every object unchanged; 跳 and 摔 pass a listener, while the
   * 跑 list gets none.
   */
  public void playAction(String ac){

    //跑
    if(ac.equals("跑")){
      runSprite.a(true);

      jumpSprite.a(false);
      jumpSprite.h(0);

      fallSprite.a(false);
      fallSprite.h(0);
      jumpSprite.an();
      fallSprite.an();
      long durations[] = {80,80,80,80};
      int frames[] = {0,1,2,3};
      runSprite.a(durations,frames);
    }
    else if (ac.equals("跳")){
      runSprite.a(false);
      runSprite.h(0);

      jumpSprite.a(true);

      fallSprite.a(false);
      fallSprite.h(0);
      jumping = true;
      // Six entries of 100, totalling 600, against 4 × 80 = 320 for 跑.
      long durations[] = {100,100,100,100,100,100};
      int frames[] = {0,1,2,3,4,5};
      jumpSprite.a(durations,frames, new SecondaryAnimationListener());
    }
    else if (ac.equals("摔")){
      runSprite.a(false);
      runSprite.h(0);

      jumpSprite.a(false);
      jumpSprite.h(0);

      fallSprite.a(true);
      long durations[] = {100,100,100,100,100,100};
      int frames[] = {0,1,2,3,4,5};
      fallSprite.a(durations,frames, new SecondaryFinishListener());
    }

  }

  public Boolean getRunNext(){
    return runNext;
  }

  /**
   * Codes 13 and 12 differ from the primary sprite's 11 and 10, so one handler can route both by
   * what alone; arg1 carries B_ truncated toward zero.
   */
  @Override
  protected void b(float secondsElapsed)
  {
    if (!paused)
    {
      // report the current x position to the handler
      Message motionMessage = new Message();
      motionMessage.what = 13;
      motionMessage.arg1 = ((int)B_);
      motionMessage.obj = this;
      handler.sendMessage(motionMessage);
      if (B_ < 0.0F)
      {
        mover.b(this.resetX);
      }
      else if (B_ > maxX)
      {
        // left the screen: stop, reset and notify
        paused = true;
        // Strict test: for maxX 960, a B_ of 960 continues and 960.5 stops; paused is set first,
        // so this branch posts 12 once per stop.
        B_ = this.baseY;
        Message finishMessage = new Message();
        finishMessage.what = 12;
        finishMessage.obj = this;
        handler.sendMessage(finishMessage);
      }
    }
    super.b(secondsElapsed);
  }

  private void notifyFinished()
  {
    paused = true;
    B_ = this.baseY;
    Message finishMessage = new Message();
    finishMessage.what = 12;
    finishMessage.obj = this;
    handler.sendMessage(finishMessage);
  }

  private void resume() {
    this.paused = false;
  }

  public Boolean getJumping(){
    return jumping;
  }

  public void pause(){
    paused = true;
  }

  /** Stops the sprite once it has left the scene. */
  public void recycle(){
    pause();
  }

  private void stepFrame(){

  }

  private void nextTick(){

  }

  private void renderAction(){

  }

  private void walkTo(){
    mover.b(jumpDistance);
  }

  private void haltNow(){
    mover.b(0.0F);
  }

  private void shift(float ox, float oy) {
    c(B_ + ox);
    d(C_ + oy);
  }

  /**
   * a() passes 0 to mover.b and pauses; b() pauses, posts 12 through notifyFinished and calls an()
   * on the fall object.
   */
  class SecondaryFinishListener implements b_2 {

    SecondaryFinishListener(){

    }

    @Override
    public void a() {
      mover.b(0);
      paused = true;
      runSprite.an();
      jumpSprite.an();
    }

    @Override
    public void a(int pFrameIndex) {

    }

    @Override
    public void b() {
      pause();
      notifyFinished();
      fallSprite.an();
    }

    @Override
    public void c() {

    }
  }

  class SecondaryAnimationListener implements b_2{
    SecondaryAnimationListener(){

    }
    @Override
    public void a() {

      // The animating flag makes this run once per jump; the listener's b() clears it.
      if(!animating){
        mover.b(0);
        stepFrame();
        nextTick();
        animating = true;
        runSprite.an();
        fallSprite.an();
      }
    }

    @Override
    public void a(int currentFrameIndex) {
      // Indices up to 3 give velocityX 10, higher ones -10; b() resets it to 0.
      if(currentFrameIndex<=3){
        velocityX = 10.0f;
      }
      else{
        velocityX = -10.0f;
      }

    }

    @Override
    public void b() {
      Log.e("羊羊","结束");
      velocityX = 0.0f;
      animating = false;
      nextTick();
      renderAction();
      // Both outcomes shift by 150 and 0; only 跑 also passes jumpDistance to mover.b first.
      if(runNext){
        mover.b(jumpDistance);
        shift(150.0F, 0.0F);
        playAction("跑");
      }
      else{
        shift(150.0F, 0.0F);
        playAction("摔");
      }
      jumpSprite.an();
    }

    @Override
    public void c() {

    }
  }

}
