/*
 * Passed as the second t argument in ScoreBoard; both u callbacks are empty.
 */
package com.example.itoyokado.dighole;

import org.andengine.c.a.u;

final class ScoreEmptyCallback
  implements u
{
  final ScoreBoard scoreBoard;

  ScoreEmptyCallback(ScoreBoard paramScoreBoard)
  {
    this.scoreBoard = paramScoreBoard;
  }
  
  @Override
  public void a() {}
  
  @Override
  public void b() {}
}
