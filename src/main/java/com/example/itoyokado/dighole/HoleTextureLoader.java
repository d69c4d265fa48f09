/*
 * Loads a one-region texture for holekong.png and a 512 by 512 atlas of seven item images. The
 * static ints 0 to 6 index itemsRegion, and TreeHole and ResultScene pick entries by them, so
 * loadItems must run before their init methods.
 */
package com.example.itoyokado.dighole;

import android.content.Context;

import org.andengine.opengl.d.a.a.a_2;
import org.andengine.opengl.d.a.a.b;
import org.andengine.opengl.d.d.g;
import org.andengine.opengl.d.f;

public final class HoleTextureLoader
{
	private Context context;
	public org.andengine.opengl.d.d.g holeRegion;
	public a_2 holeTexture;
	public g itemsRegion;
	public a_2 itemsTexture;
	private f textureManager;
	  /**
	   * Non-final; TreeHole compares state with hole, and ResultScene's list 0, 2, 3, 4, 6 covers
	   * every item except bomb and hole.
	   */
	  public static int blackStone = 0;
	  public static int bomb = 1;
	  public static int chest = 2;
	  public static int goldCoin = 3;
	  public static int greenStone = 4;
	  public static int hole = 5;
	  public static int redStone = 6;
	
	public HoleTextureLoader(f textureManager, Context context)
	  {
	    this.textureManager = textureManager;
	    this.context = context;
	  }
	
public void loadHole()
{
  this.holeTexture = new a_2(this.textureManager, 128, 128);
  // Works out to 1, and the loop runs once, for i = 0.
  org.andengine.opengl.d.d.d[] arrayOfITextureRegion = new org.andengine.opengl.d.d.d[64 / 64 * (64 / 64)];
	  for(int i = 0;i <= 0;i++){
		  arrayOfITextureRegion[i] = b.a(this.holeTexture, this.context, "gfx/dighole/holekong.png", 0, 0);
	  }
	  this.holeRegion = new org.andengine.opengl.d.d.g(this.holeTexture, arrayOfITextureRegion);
	  this.holeTexture.h();
}
  public void loadItems()
  {
    this.itemsTexture = new a_2(this.textureManager, 512, 512);
    org.andengine.opengl.d.d.d[] arrayOfITextureRegion = new org.andengine.opengl.d.d.d[7];
	  // Two rows: y = 0 holds black stone, bomb, chest and gold coin at x 0, 45, 95 and 155; y =
	  // 52 holds green stone, hole and red stone at x 0, 42 and 122.
	  arrayOfITextureRegion[blackStone] = b.a(this.itemsTexture, this.context,"gfx/dighole/black_stone.png", 0, 0);
	  arrayOfITextureRegion[bomb] = b.a(this.itemsTexture, this.context, "gfx/dighole/bomb.png", 45, 0);
	  arrayOfITextureRegion[chest] = b.a(this.itemsTexture, this.context, "gfx/dighole/chest.png", 95, 0);
	  arrayOfITextureRegion[goldCoin] = b.a(this.itemsTexture, this.context, "gfx/dighole/gold_coin.png", 155, 0);
	  arrayOfITextureRegion[greenStone] = b.a(this.itemsTexture, this.context, "gfx/dighole/green_stone.png", 0, 52);
	  arrayOfITextureRegion[hole] = b.a(this.itemsTexture, this.context, "gfx/dighole/hole.png", 42, 52);
	  arrayOfITextureRegion[redStone] = b.a(this.itemsTexture, this.context, "gfx/dighole/red_stone.png", 122, 52);
	  this.itemsRegion = new g(this.itemsTexture, arrayOfITextureRegion);
	  this.itemsTexture.h();
  }
}
