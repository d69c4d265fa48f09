/*
 * Passed first to each t that ScoreBoard builds: the one-argument callback passes true to
 * applyVisibility, and the two-argument one posts what 6 through the board's handler.
 */
package com.example.itoyokado.dighole;

import android.os.Message;

import org.andengine.c.a.q;

final class ScoreSlideListener
  implements q
{
  final ScoreBoard scoreBoard;

  ScoreSlideListener(ScoreBoard paramScoreBoard)
  {
    this.scoreBoard = paramScoreBoard;
  }
  
  private void reveal()
  {
    scoreBoard.applyVisibility(true);
  }
  
  private void notifyFinished()
  {
    Message localMessage = new Message();
    localMessage.what = 6;
    scoreBoard.handler.sendMessage(localMessage);
  }
  
  @Override
  public void a(Object paramObject)
  {
    scoreBoard.applyVisibility(true);
  }
  
  @Override
  public void a(org.andengine.d.m.i paramPathModifier, Object paramObject)
  {
    // The handler comes from ScoreBoard.init, so that must run first.
    Message localMessage = new Message();
    localMessage.what = 6;
    scoreBoard.handler.sendMessage(localMessage);
  }
}
