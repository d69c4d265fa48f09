/*
 * Callback handed to the 24-entry bomb sequence in CharacterSprite.setAction; only b() has a body,
 * and it posts what 5 to the character's handler.
 */
package com.example.itoyokado.dighole;

import android.os.Message;

import org.andengine.c.f.b_2;

final class BombEndCallback
  implements b_2
{
  final CharacterSprite character;

  BombEndCallback(CharacterSprite paramCharacterSprite)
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
    Message localMessage = new Message();
    localMessage.what = 5;
    character.handler.sendMessage(localMessage);
    // The 23 is the last index of the 24 regions loadBomb builds.
    this.character.bombSprite.h(23);
    this.character.bombSprite.an();
  }
  
  @Override
  public void c() {}
}
