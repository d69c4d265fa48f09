/*
 * Exposes addLayer and setScrollSpeed, which forward to the inherited a and b, plus static region
 * and atlas fields open to any code.
 */
package com.example.itoyokado.game2;

import org.andengine.c.d.a.a_2;

public final class SharedTextures extends a_2 {
   public static org.andengine.opengl.d.d.b moveRegion;
   public static org.andengine.opengl.d.d.b backgroundRegion;
   public static org.andengine.opengl.d.a.a.a_2 textureAtlas;

   public void addLayer(org.andengine.c.d.a.f layer) {
      a(layer);
   }

   public void setScrollSpeed(float speed) {
      b(speed);
   }
}
