/*
 * Assembles a panel: init adds a title, a StartButton, a score string, an optional ShareButton and
 * five item icons with counts, and registers the buttons with the scene. The buttons call
 * postMessage and unregisterStart, which need the handler and scene that init stores.
 * setResultText later rewrites the title and sets the shareEnabled flag that ShareButton checks.
 */
package com.example.itoyokado.dighole;

import android.os.Handler;
import android.os.Message;

import com.example.itoyokado.ui.TextScene;

import org.andengine.c.d.d;
import org.andengine.c.d.f;
import org.andengine.c.f.a_2;
import org.andengine.c.f.i;
import org.andengine.c.g.b_2;
import org.andengine.c.g.c;
import org.andengine.opengl.d.d.b;
import org.andengine.opengl.e.g;

public final class ResultScene extends i{
	public static org.andengine.opengl.d.b_2 backgroundTexture;
	public static b backgroundRegion;
	public static org.andengine.opengl.d.b_2 startTexture;
	public static b startRegion;
	public static org.andengine.opengl.b.e font;
	public static org.andengine.opengl.d.b_2 shareTexture;
	public static b shareRegion;
	private a_2 itemSprite;
	private b_2 countText;
	Handler handler;
	private int startWhat;
	private int shareWhat;
	private b_2 titleText;
	private Boolean pendingFlag = false;
	Boolean shareEnabled = false;
	private g bufferManager;
	
	public ResultScene(float paramFloat1, float paramFloat2, b paramITextureRegion, g bufferManager)
	  {
	    super(paramFloat1,paramFloat2,paramITextureRegion,bufferManager);
	    this.bufferManager = bufferManager;
	  }
	
	/**
	 * handler is set only in init.
	 */
	void postMessage(Message msg)
	  {
	    handler.sendMessage(msg);
	  }
	
	public void setResultText(String score, Boolean shareEnabled)
	  {
	    // titleText exists only after init, so a call made earlier throws NullPointerException.
	    titleText.a(score);
	    this.shareEnabled = shareEnabled;
	  }
	
	void unregisterStart()
	  {
	    // StartButton calls this on touch before it posts what 202, reversing the scene.a call
	    // made in init.
	    scene.b((d)startButton);
	  }
	
	private static void doNothing(){
		
	}
	i startButton;
	private i shareButton;
	f scene;
	public void init(String score, Handler handler, f scene, String str,Boolean showShare,
			int[] itemCount,HoleTextureLoader textures) {
	    this.handler = handler;
	    this.scene = scene;
		startWhat = 202;
	    shareWhat = 203;
	    titleText = new b_2(80.0f, 150.0f, TextScene.font, "abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算abcd大撒旦撒旦打算", 
	      new c(org.andengine.c.g.a_2.LETTERS, 550.0f), bufferManager);
	    titleText.a(770, 771);
	    titleText.a(score);
	    c(titleText);


		i button = new StartButton(this,
				 TextScene.startRegion,
		          j_());
		this.startButton = button;
		c(startButton);
		scene.a((d) startButton);
		
		// add score
		b_2 scoreText = new b_2(526.0f, 429.0f, TextScene.font, str,
			      new c(org.andengine.c.g.a_2.LETTERS, (float) 100), bufferManager);
		scoreText.a(770, 771);
		c(scoreText);
		
		// add share button
		if (showShare) {
			// showShare only decides whether the button exists; a touch sends nothing unless
			// shareEnabled is true.
			i shareButton = new ShareButton(this,
			         TextScene.shareRegion,
			          j_());
			this.shareButton = shareButton;
			c(shareButton);
			scene.a((d) this.shareButton);
		}
		
		// add score for each item
		float width = 80;
		float top = 200;
		// itemCount needs at least 7 entries; 0, 2, 3, 4 and 6 follow HoleTextureLoader's item
		// indices, skipping bomb (1) and hole (5).
		int[] itemCounts = new int[]{itemCount[0],itemCount[2],itemCount[3],itemCount[4],itemCount[6]};
		float leftStep = 1;
		float topStep = 1;
		int rows = -1;
		for (int i = 0; i < itemCounts.length; i++) {
			if (i % 3 == 0) {
				rows++;
			}
			// Three per row: i = 0..4 gives left 80, 280, 480, 80, 280 and top 200, 200, 200, 300,
			// 300; each count text sits 60 right and 5 down from its icon.
			float left = leftStep * (width + (i % 3) * 200);
			float top2 = topStep * (top + (rows) * 100);
			int p2 = i;
			// Maps position i back to the item index, so each icon matches its count.
			if (i == 0) p2 = 0; 
			else if (i == 1) p2 = 2; 
			else if (i == 2) p2 = 3; 
			else if (i == 3) p2 = 4; 
			else if (i == 4) p2 = 6; 

			itemSprite = new a_2(left, top2, textures.itemsRegion, bufferManager);
			itemSprite.h(p2);
		    c(itemSprite);
		    countText = new b_2(left +  60, top2 + 5, TextScene.font, " X " + itemCounts[i],
				      new c(org.andengine.c.g.a_2.LETTERS, (float) 200), bufferManager);
			countText.a(770, 771);
		    c(countText);
		}
	}

}
