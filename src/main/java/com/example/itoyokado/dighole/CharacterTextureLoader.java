/*
 * Loads character frames from numbered PNG assets: each load method makes an a_2 texture, places
 * the files with b.a at computed offsets, wraps the regions in a g and calls h() on the texture.
 * CharacterSprite.init reads runRegion, digRegion and bombRegion, so the matching loads must run
 * first.
 */
package com.example.itoyokado.dighole;

import android.content.Context;

import org.andengine.opengl.d.a.a.a_2;
import org.andengine.opengl.d.a.a.b;
import org.andengine.opengl.d.d.g;
import org.andengine.opengl.d.f;

public final class CharacterTextureLoader
{
	public g digRegion;
	public a_2 digTexture;
	private Context context;
	public g idleRegion;
	public a_2 idleTexture;
	public g runRegion;
	public a_2 runTexture;
	public g bombRegion;
	public a_2 bombTexture;
	private f textureManager;
	
	public CharacterTextureLoader(f textureManager, Context context)
	  {
	    this.textureManager = textureManager;
	    this.context = context;
	  }
	
  public void loadDig()
  {
    this.digTexture = new a_2(this.textureManager, 512, 512);
    // Integer math gives 3; file i lands at x = 163 * i, so qq_dig0003.png starts at 326.
    org.andengine.opengl.d.d.d[] arrayOfITextureRegion = new org.andengine.opengl.d.d.d[163 * 3 / 163 * (1 / 1)];
    for(int i = 0;i<3;i++)  
    {
      int index = i ;
      arrayOfITextureRegion[index] = b.a(this.digTexture, this.context, "gfx/dighole/qq_dig/qq_dig000"+(i+1)+".png", 163*i, 0);
    }
    	this.digRegion = new g(this.digTexture, arrayOfITextureRegion);
        this.digTexture.h();
  }
  
  public void loadBomb()
  {
    this.bombTexture = new a_2(this.textureManager, 4096, 4096);
    // Evaluates to 24, one entry per frame.
    org.andengine.opengl.d.d.d[] arrayOfITextureRegion = new org.andengine.opengl.d.d.d[4916 * 24 / 4916 * (1 / 1)];
    int row = -1;
      for (int i = 0;i <24;i++)
    {
    	String num = "";
    	// Numbers above 9 need one zero fewer: i = 8 gives sit0009, and i = 9 gives sit0010.
    	if(i < 9){
    		num = "sit000"+(i+1);
    	}else{
    		num = "sit00"+(i+1);
    	}
      int index = i;
      // row equals i / 6, which makes a 6-by-4 grid of 500 by 404 cells: i = 13 goes to (500,
      // 808), and the last cell starts at (2500, 1212) inside the 4096 texture.
      if((index)%6==0){
    	  row++;
      }
      arrayOfITextureRegion[index] = b.a(this.bombTexture, this.context, "gfx/dighole/qq_bombsit/qq_bomb"+num+".png", 500*(i%6), row*404);
      }
    this.bombRegion = new g(this.bombTexture, arrayOfITextureRegion);
    this.bombTexture.h();
  }
  
  public void loadIdle()
  {
   this.idleTexture = new a_2(this.textureManager, 512, 512);
    org.andengine.opengl.d.d.d[] arrayOfITextureRegion = new org.andengine.opengl.d.d.d[512 / 512 * (512 / 512)];
    for (int i = 0;i<1;i++)
    {
        int index = i;
        arrayOfITextureRegion[index] = b.a(this.idleTexture, this.context, "gfx/dighole/qq_run/qq_run0000.png", 0, 0);
    }
    this.idleRegion = new g(this.idleTexture, arrayOfITextureRegion);
    this.idleTexture.h();
  }
  
  public void loadRun()
  {
    this.runTexture = new a_2(this.textureManager, 512, 512);
    // Evaluates to 2; the two run frames sit 105 apart on x.
    org.andengine.opengl.d.d.d[] arrayOfITextureRegion = new org.andengine.opengl.d.d.d[316 * 2 / 316 * (1 / 1)];
    for (int i = 0;i<2;i++)
    {
        int index = i;
        arrayOfITextureRegion[index] = b.a(this.runTexture, this.context, "gfx/dighole/qq_run/qq_run000"+(i+1)+".png", i*105, 0);
    }
    this.runRegion = new g(this.runTexture, arrayOfITextureRegion);
    this.runTexture.h();
  }
}
