/*
 * Callback passed to the three-entry dig sequence in CharacterSprite.setAction; only b() has a
 * body.
 */
package com.example.itoyokado.dighole;

import android.os.Message;

import org.andengine.c.f.b_2;

final class StopCallback
  implements b_2
{
  final CharacterSprite character;

  StopCallback(CharacterSprite paramCharacterSprite)
  {
    this.character = paramCharacterSprite;
  }
  
  @Override
  public void a() {}
  
  @Override
  public void a(int paramInt) {}
  
  @Override
  public void b()
  {
    // Calls sound.h(), resets through the "停" branch, then posts what 4 with arg1 set to 1.
    character.sound.h();
    character.setAction("停");
    Message localMessage = new Message();
    localMessage.what = 4;
    localMessage.arg1 = 1;
    character.handler.sendMessage(localMessage);
  }
  
  @Override
  public void c() {}
}
