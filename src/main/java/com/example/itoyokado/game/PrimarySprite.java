/*
 * Runs one character that switches among three a_2 objects it creates for the 跑, 跳 and 摔 actions,
 * and reports to an Android Handler. setup must come first: it builds the mover and the three
 * objects, stores the handler and clears paused, which the b override checks before posting
 * anything. While unpaused, b posts message 11 with B_ and, once B_ exceeds maxX, pauses and posts
 * 10. A 跳 ends in PrimaryAnimationListener.b, which picks 跑 or 摔 from runNext; 摔 in turn ends in
 * PrimaryFinishListener, which also pauses and posts 10.
 */
package com.example.itoyokado.game;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.andengine.c.f.a_2;
import org.andengine.c.f.b_2;

public final class PrimarySprite extends a_2
{
  private float resetX = 100.0F;
  float jumpDistance = 200.0F;
  private float pendingOffset = 0.0F;
  /**
   * Shared with PrimaryAnimationListener: its a() sets this and its b() clears it, so the work in
   * a() runs once per jump however often a() is called.
   */
  Boolean animating = Boolean.valueOf(false);
  private int maxX = 960;
  private int screenHeight = 540;
  float velocityX = 0.0F;
  Boolean runNext = Boolean.valueOf(false);
  /**
   * Starts true, so b posts nothing until setup clears it; pause, the off-screen branch of b and
   * the 摔 listener set it again.
   */
  Boolean paused = Boolean.valueOf(true);
  private PlayerTextureLoader config;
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

  public PrimarySprite(float x, float y, org.andengine.opengl.d.d.g textureRegion, org.andengine.opengl.e.g vertexBuffer)
  {
    super(x, y, textureRegion, vertexBuffer);
    j(0.6F);
    this.baseY = B_;
    this.spawnY = y;
    this.vertexBuffer = vertexBuffer;
  }

  /**
   * Must precede playAction, which uses the three objects made here. maxX and screenHeight are
   * fixed at 960 and 540 whatever the arguments, and fX goes both to resetX and to mover.a.
   */
  public void setup(Handler handler, float fX, float jD, float jH, PlayerTextureLoader loader)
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
    jumpSprite = new a_2(100.0F,-200.0F,config.jumpRegion, vertexBuffer);
    jumpSprite.j(2.2F);
    c(jumpSprite);
    fallSprite = new a_2(0.0F,0.0F,config.faintRegion,vertexBuffer);
    fallSprite.j(1.5F);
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
   * Each branch calls a(true) on one object and a(false) with h(0) on the other two before
   * starting its frame list; any other string changes nothing.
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
      long durations[] = {100,100,100,100,100,100};
      int frames[] = {0,1,2,3,4,5};
      jumpSprite.a(durations,frames, new PrimaryAnimationListener());
    }
    else if (ac.equals("摔")){
      runSprite.a(false);
      runSprite.h(0);

      jumpSprite.a(false);
      jumpSprite.h(0);

      fallSprite.a(true);
      long durations[] = {100,100,100,100,100,100};
      int frames[] = {0,1,2,3,4,5};
      fallSprite.a(durations,frames, new PrimaryFinishListener());
    }

  }

  public Boolean getRunNext(){
    return runNext;
  }

  /**
   * Message 11 is posted before the bounds checks, so the handler also receives out-of-range
   * values; arg1 truncates toward zero, e.g. 959.7 becomes 959 and -0.5 becomes 0.
   */
  @Override
  protected void b(float secondsElapsed)
  {
    if (!paused)
    {
      // report the current x position to the handler
      Message motionMessage = new Message();
      motionMessage.what = 11;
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
        // The test is strict, so with maxX 960 a B_ of 960 keeps going and 960.1 stops; with
        // paused now true, later calls skip this block and post no second 10.
        B_ = this.baseY;
        Message finishMessage = new Message();
        finishMessage.what = 10;
        finishMessage.obj = this;
        handler.sendMessage(finishMessage);
      }

    }
    // Runs paused or not; pausing only silences the checks and messages above.
    super.b(secondsElapsed);
  }

  private void notifyFinished()
  {
    paused = true;
    B_ = this.baseY;
    Message finishMessage = new Message();
    finishMessage.what = 10;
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

  class PrimaryFinishListener implements b_2 {

    PrimaryFinishListener(){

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

  class PrimaryAnimationListener implements b_2{
    PrimaryAnimationListener(){

    }
    @Override
    public void a() {

      // Only the first a() of a jump passes 0 to mover.b and calls an() on the run and fall
      // objects.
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
      // True keeps the character going: jumpDistance goes to mover.b, shift moves it by 180 and
      // 10, and 跑 starts; false plays 摔, whose listener ends the run.
      if(runNext){
        mover.b(jumpDistance);
        shift(180.0F, 10.0F);
        playAction("跑");
      }
      else{
        playAction("摔");
      }
      jumpSprite.an();
    }

    @Override
    public void c() {

    }
  }

}
