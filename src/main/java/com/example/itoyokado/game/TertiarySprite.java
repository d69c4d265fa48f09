/*
 * Single-sprite character that plays 跑, 跳 and 摔 as frame lists on itself rather than on separate
 * a_2 objects, and during a jump adds a two-step pair from C_ to C_ minus jumpHeight and back. b
 * reports like the other sprites, posting 11 with B_ on each unpaused call and 10 once B_ exceeds
 * maxX, which here comes from setup's mX. The 跳 listener picks the follow-up from runNext, and the
 * 摔 listener pauses and posts 10.
 */
package com.example.itoyokado.game;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import org.andengine.c.a.al;
import org.andengine.c.a.y;
import org.andengine.c.f.a_2;
import org.andengine.c.f.b_2;

public final class TertiarySprite extends a_2
{
  private float resetX = 100.0F;
  float jumpDistance = 200.0F;
  private float pendingOffset = 0.0F;
  Boolean animating = Boolean.valueOf(false);
  private int maxX = 960;
  private int screenHeight = 540;
  float velocityX = 0.0F;
  Boolean runNext = Boolean.valueOf(false);
  Boolean paused = Boolean.valueOf(true);
  private Boolean jumping = Boolean.valueOf(false);
  Handler handler;
  float jumpHeight = 200F;
  org.andengine.b.b.b.a mover;
  private float spawnY;
  float baseY;

  /**
   * baseY keeps B_ as it stands after the superclass call, for b and notifyFinished to assign
   * back.
   */
  private TertiarySprite(float x, float y, org.andengine.opengl.d.d.g textureRegion, org.andengine.opengl.e.g vertexBuffer) {
    super(x, y, textureRegion, vertexBuffer);
    j(1.5f);
    this.baseY = B_;
    this.spawnY = y;
  }

  /**
   * Unlike the other sprites, maxX and screenHeight come from the arguments; paused is cleared
   * last, after handler is stored.
   */
  private void setup(Handler handler, int mX, int mY, float fX, float jD, float jH)
  {
    maxX = mX;
    screenHeight = mY;
    resetX = fX;
    jumpDistance = jD;
    jumpHeight = jH;

    mover = new org.andengine.b.b.b.a(this);
    a(mover);
    mover.a(fX, 0.0F);
    this.handler = handler;
    paused = false;
  }

  private void setRunNext(Boolean n)
  {
    runNext = n;
  }
  /**
   * Both steps take 0.4 and are built from C_ at call time, e.g. C_ 350 and jumpHeight 200 give
   * 350 to 150 and back to 350; jumpDistance is passed to mover.b here as well.
   */
  private void jumpAction()
  {
    float startY = C_;
    // up by jumpHeight, then back down
    al arc = new al(
            new y(0.4f, C_,C_-jumpHeight),
            new y(0.4f, C_-jumpHeight,C_));
    a(arc);

    mover.b(jumpDistance);
  }

  /**
   * The three lists interleave over one frame set: 跑 uses indices divisible by 3 (0 to 12), 跳
   * those one above (1 to 22) and 摔 those two above (2 to 17).
   */
  public void playAction(String ac){

    //跑
    if(ac.equals("跑")){
      long durations[] = {80,80,80,80,80};
      int frames[] = {0,3,6,9,12};
      a(durations,frames);
    }
    else if (ac.equals("跳")){
      jumping = true;
      long durations[] = {100,100,100,100,100,100,100,100};
      int frames[] = {1,4,7,10,13,16,19,22};
      a(durations,frames,new TertiaryAnimationListener());

    }
    else if (ac.equals("摔")){
      long durations[] = {100,100,100,100,100,100};
      int frames[] = {2,5,8,11,14,17};
      a(durations,frames, new TertiaryFinishListener());
    }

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

  private void setJumping(Boolean j){
    jumping = j;
  }

  private Boolean getRunNext(){
    return runNext;
  }

  private Boolean getJumping(){
    return jumping;
  }

  public void pause(){
    paused = true;
  }

  /**
   * Uses the same codes, 11 and 10, as the primary sprite, so a handler shared by both must look
   * at obj to tell them apart.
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
        B_ = this.baseY;
        Message finishMessage = new Message();
        finishMessage.what = 10;
        finishMessage.obj = this;
        handler.sendMessage(finishMessage);
      }

    }
    super.b(secondsElapsed);
  }

  /**
   * Only b() acts: pause, then notifyFinished posts 10; a() does nothing here.
   */
  class TertiaryFinishListener implements b_2 {

    TertiaryFinishListener(){

    }

    @Override
    public void a() {
    }

    @Override
    public void a(int pFrameIndex) {

    }

    @Override
    public void b() {
      pause();
      notifyFinished();
    }

    @Override
    public void c() {

    }
  }

  class TertiaryAnimationListener implements b_2{
    TertiaryAnimationListener(){

    }
    @Override
    public void a() {

      // The flag keeps jumpAction to one call per jump; b() clears it.
      if(!animating){
        jumpAction();
        animating = true;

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
      // No mover.b or shift here, unlike the other sprites: true plays 跑, false plays 摔.
      if(runNext){
        playAction("跑");
      }
      else{
        playAction("摔");
      }
    }

    @Override
    public void c() {

    }
  }

}
