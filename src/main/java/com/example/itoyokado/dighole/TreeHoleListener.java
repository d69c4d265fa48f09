/*
 * First t argument in TreeHole's shakeModifier: the one-argument callback calls
 * treeSprite.a(true), and the two-argument one does nothing.
 */
package com.example.itoyokado.dighole;

import org.andengine.c.a.q;

final class TreeHoleListener
  implements q
{
  final TreeHole treeHole;

  TreeHoleListener(TreeHole paramTreeHole)
  {
    this.treeHole = paramTreeHole;
  }
  
  private void revealHole()
  {
    treeHole.treeSprite.a(true);
  }
  
  private static void doNothing() {}
  
  @Override
  public void a(Object paramObject)
  {
    treeHole.treeSprite.a(true);
  }
  
  @Override
  public void a(org.andengine.d.m.i paramPathModifier, Object paramObject) {}
}
