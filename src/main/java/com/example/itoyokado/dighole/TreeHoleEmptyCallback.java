/*
 * Second t argument in TreeHole's shakeModifier; both u callbacks are empty.
 */
package com.example.itoyokado.dighole;

import org.andengine.c.a.u;

final class TreeHoleEmptyCallback
  implements u
{
  final TreeHole treeHole;

  TreeHoleEmptyCallback(TreeHole paramTreeHole)
  {
    this.treeHole = paramTreeHole;
  }
  
  @Override
  public void a() {}
  
  @Override
  public void b() {}
}
