/*
 * Runs a race mini-game in which the player's runner and a computer runner cross a fixed 960x540
 * camera while four buttons, shown with the values 1 to 4, are spawned in shuffled order. The
 * three overridden methods do the setup: a() reads the game settings from the intent extras, b()
 * loads sounds, fonts and textures into static fields of the helper classes, and c() builds the
 * scene from those assets, so c() depends on b() having run. The handler field, a
 * GameMessageHandler built with this activity, is handed to every runner, button, panel and
 * dialog. The package-private methods below read and change the shared flags, speed and move
 * fields. A lost round posts the elapsed time on the executor, while a won round speeds up the
 * opponent and repositions both runners.
 */
package com.example.itoyokado;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;

import com.example.dialog.WeChatShare;
import com.example.itoyokado.ui.AnimationScene;
import com.example.itoyokado.ui.TextScene;
import com.example.itoyokado.game2.AnimationTextures;
import com.example.itoyokado.game2.NumberButton;
import com.example.itoyokado.game2.RunnerSprite;
import com.example.itoyokado.game2.ScoreCounter;
import com.example.itoyokado.game2.SharedTextures;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.andengine.d.m_2;
import org.andengine.opengl.b.e;
import org.andengine.ui.activity.SimpleBaseGameActivity;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RunMieMieActivity extends SimpleBaseGameActivity 
{

    /**
     * Scene size used for every placement in c(); the camera in a() is built from these values,
     * not from the display size.
     */
    private static final int SCREEN_WIDTH = 960;
    private static final int SCREEN_HEIGHT = 540;

    // ===========================================================
    // Constants
    // ===========================================================

    private static final int STATE_PAUSED = 2;
    private static final int STATE_IDLE = 0; 
    private static final int STATE_RUNNING = 1;
    private static final int STATE_WON = 2;
    private static final int STATE_LOST = 3;
    // ===========================================================
    // Fields
    // ===========================================================

    private AnimationTextures resources;

    NumberButton currentItem;

    //Items
    ArrayList items;
    /**
     * Replaced by a new empty list on every call to spawnItems.
     */
    ArrayList spawnedItems;
    /**
     * Emptied at each spawn, so ids from an earlier wave never carry into the next one.
     */
    ArrayList collectedIds = new ArrayList();

    Context context;
    org.andengine.c.d.f scene;

    //Sprites
    RunnerSprite playerOne;
    RunnerSprite playerTwo;

    //Text objects
    private org.andengine.c.f.i trackSprite;
    private org.andengine.c.g.b_2 timerText;
    private e font;

    //Sounds
    private org.andengine.a.b.a_2 bgmMusic;
    SharedTextures background;
    org.andengine.a.c.a_2 speedupSound;
    org.andengine.a.c.a_2 hitSound;
    org.andengine.a.c.a_2 errorSound;
    org.andengine.a.c.a_2 winSound;
    org.andengine.a.c.a_2 loseSound;
     
    ScoreCounter progressPanel;

    private AnimationScene countdownSprite;

    TextScene startDialog;
    TextScene gameOverDialog;
    
    //threads
    public ExecutorService executor = Executors.newFixedThreadPool(5);
    
    /**
     * One handler instance is shared by the runners, buttons, countdown, score panel and dialogs
     * through their init, show or start calls in c().
     */
    Handler handler = new GameMessageHandler(this);
    // Game logic

    int itemCount = 4; //Total number of Items
    /**
     * Holds the indexes 0 to itemCount-1, filled in c() and reshuffled by spawnItems; items must
     * have at least itemCount entries because spawnItems and clearItems index it that far.
     */
    private ArrayList itemOrder = new ArrayList(); //Random order

    //flags
    Boolean isRunning = false;
    /**
     * True from the end of spawnItems until clearItems runs.
     */
    Boolean isSpawned = false;
    Boolean isCounting = false;
    Boolean isWin = false;
    Boolean spawnPending = false;

    /**
     * Reloaded from ppTime each time spawnItems places the buttons.
     */
    int remainingFrames = 0;
    int elapsedSeconds = 0;

    /**
     * Default 4, replaced by the config in a() and parseConfig and by setTVLevel.
     */
    int ppTime = 4;

    float badMoveSpeed = 0.1f;
    /**
     * Copy of the configured badMoveSpeed taken in a() and parseConfig, kept while badMoveSpeed
     * grows by addMoveSpeed after each won round.
     */
    float initialBadMoveSpeed = 0.1f;

    float moveOffset = 0;
    float moveX = 0;
    float goodMoveSpeed = 30;
    float moveAccel = 0;


    float moveCount = 0;
    float goodMoveCount = 2;

    float addMoveSpeed = 0.1f;
    String gameId="1";
    private String gameConfig = "";
    private String gameInfo = "";
    private String hintKey = "tishi";
    

    String shareText = "";
    String shareUrl = "";


    @Override
    public final 
    org.andengine.b.c.b a()
    {

        // Bundle.getString yields null for a missing key, so absent extras reach the JSON parsing
        // below as null.
        Bundle bundle = this.getIntent().getExtras();

        gameConfig = bundle.getString("gameConfig");
        gameId = bundle.getString("gameId");
        gameInfo = bundle.getString("gameInfo");
        // Only JSONException is caught: a missing key stops parsing there, so fields after it keep
        // their defaults, including initialBadMoveSpeed at 0.1, while a non-numeric string throws
        // NumberFormatException out of this method.
        try{
        JSONObject configobj = new JSONObject(gameConfig);
        this.ppTime= Integer.parseInt(configobj.getString("ppTime"));
        this.badMoveSpeed= Float.parseFloat(configobj.getString("badMoveX"));
        this.addMoveSpeed= Float.parseFloat(configobj.getString("addMoveX"));
        // goodMoveX1 and goodMoveMC1 are parsed as floats, matching the fields, so a decimal
        // string such as "30.5" is accepted.
        this.goodMoveSpeed= Float.parseFloat(configobj.getString("goodMoveX1"));
        this.goodMoveCount= Float.parseFloat(configobj.getString("goodMoveMC1"));
        this.initialBadMoveSpeed=this.badMoveSpeed;
        }catch(JSONException ej)
        {
        	ej.printStackTrace();

        }
        final Display display = this.getWindowManager().getDefaultDisplay(); 
        final int width = display.getWidth(); 
        final int height = display.getHeight(); 
        // The camera spans 960x540 from the origin whatever the width and height read above are.
        org.andengine.b.a.b thiscamera = new org.andengine.b.a.b(0, 0, SCREEN_WIDTH, SCREEN_HEIGHT);
        context=this;

        final org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(true, org.andengine.b.c.e.LANDSCAPE_FIXED, new org.andengine.b.c.a.e(), thiscamera); 
        engineOptions.d().e();
        engineOptions.d().c();

        return engineOptions;
    }

    //Init all assets (gfx, fx, etc)
    @Override
    public final void b()
    {

        org.andengine.a.b.b.a("mfx/");
    	try {
    		this.bgmMusic = org.andengine.a.b.b.a(this.b_3.n(), this, "wagner_the_ride_of_the_valkyries.ogg");
    		this.bgmMusic.a(true);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}
        
        org.andengine.a.c.b.a("mfx/");
    	// Each sound has its own try block, so one unreadable file leaves only that field null and
    	// the rest still load.
    	try {
            this.speedupSound = org.andengine.a.c.b.a(this.b_3.m(), this, "speedup.mp3");
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}
    	try {
            this.hitSound = org.andengine.a.c.b.a(this.b_3.m(), this, "hit.ogg");    		
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}
    	try {
            this.errorSound = org.andengine.a.c.b.a(this.b_3.m(), this, "new_year_click_err.mp3");    		
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}
    	try {
            this.winSound = org.andengine.a.c.b.a(this.b_3.m(), this, "new_year_win.mp3");    		
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}
    	try {
            this.loseSound = org.andengine.a.c.b.a(this.b_3.m(), this, "new_year_lose.mp3");    		
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}
      
        // 2 - Initialize all textures and fonts
        SharedTextures.textureAtlas = new org.andengine.opengl.d.a.a.a_2(this.k(), 2048, 2048);
        SharedTextures.backgroundRegion = org.andengine.opengl.d.a.a.b.a(SharedTextures.textureAtlas, this, "gfx/runmiemie/game3_bg.png", 0, 0);
        SharedTextures.moveRegion = org.andengine.opengl.d.a.a.b.a(SharedTextures.textureAtlas, this, "gfx/runmiemie/move_bg.png", 0, 540);
        SharedTextures.textureAtlas.h();

        org.andengine.opengl.b.f.a( "font/");
        NumberButton.font = org.andengine.opengl.b.f.a(this.b_3.k(), this.b_3.j(), Typeface.create(Typeface.DEFAULT, Typeface.BOLD), 30, Color.WHITE); 
        NumberButton.font.b();
        ScoreCounter.font = org.andengine.opengl.b.f.a(this.l(), this.k(), 1024, 1024, org.andengine.opengl.d.g.b, this.getAssets(), "Droid.ttf", 72, true, Color.RED);
        ScoreCounter.font.b();
        
        try {
        	// These textures come from image-source classes built with this activity; an
        	// IOException is logged and leaves the matching region field unset, and c() reads
        	// those region fields.
        	ScoreCounter.texture = new org.andengine.opengl.d.b.b(this.k(), new DigHoleImageSource(this));
        	ScoreCounter.texture.h();
        	ScoreCounter.region = org.andengine.opengl.d.d.e.a(ScoreCounter.texture);
		} catch (IOException e) {
            org.andengine.d.g.a.b(e);
		}       

        this.font = org.andengine.opengl.b.f.a(this.l(), this.k(), 512, 512, org.andengine.opengl.d.g.b, this.getAssets(), "Plok.ttf", 30, true, Color.RED);
        this.font.b();
        TextScene.font = org.andengine.opengl.b.f.a(this.l(), this.k(), 512, 512, org.andengine.opengl.d.g.b, this.getAssets(), "Plok.ttf", 24, true, Color.BLACK);
        TextScene.font.b();

        // 3 - Initialize number button assets
        try {
        	NumberButton.texture = new org.andengine.opengl.d.b.b(this.k(), new HitButtonImageSource(this));
        	NumberButton.texture.h();
        	NumberButton.regionTexture = org.andengine.opengl.d.d.e.a(NumberButton.texture);
		} catch (IOException e) {
            org.andengine.d.g.a.b(e);
		}
        
        NumberButton.tiledTexture = new org.andengine.opengl.d.a.a.c(this.k(), 512, org.andengine.opengl.d.g.a);
        NumberButton.tiledRegion = org.andengine.opengl.d.a.a.b.a(NumberButton.tiledTexture, this, "gfx/blackandwhitemiemie/number.png", 10);
        try {
        	NumberButton.tiledTexture.a(new org.andengine.opengl.d.a.b.a.a());
        	NumberButton.tiledTexture.h();
		} catch (org.andengine.opengl.d.a.b.a.f e) {
            org.andengine.d.g.a.b(e);
		}

        AnimationScene.texture = new org.andengine.opengl.d.a.a.c(this.k(), 1024, org.andengine.opengl.d.g.a);
        AnimationScene.textureRegion = org.andengine.opengl.d.a.a.b.a(AnimationScene.texture, this, "gfx/blackandwhitemiemie/begin_djs.png", 3);
        try {
        	AnimationScene.texture.a(new org.andengine.opengl.d.a.b.a.a());
        	AnimationScene.texture.h();
		} catch (org.andengine.opengl.d.a.b.a.f e) {
            org.andengine.d.g.a.b(e);
		}
        
        
        try {
			TextScene.backgroundTexture = new org.andengine.opengl.d.b.b(this.k(), new StartPanelBgImageSource(this));
        	TextScene.backgroundTexture.h();
        	TextScene.backgroundRegion = org.andengine.opengl.d.d.e.a(TextScene.backgroundTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}		
        try {
			TextScene.startTexture = new org.andengine.opengl.d.b.b(this.k(), new StartPanelBtnImageSource(this));
        	TextScene.startTexture.h();
        	TextScene.startRegion = org.andengine.opengl.d.d.e.a(TextScene.startTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}
        try {
			TextScene.shareTexture = new org.andengine.opengl.d.b.b(this.k(), new StartPanelShareBtnImageSource(this));
        	TextScene.shareTexture.h();
        	TextScene.shareRegion = org.andengine.opengl.d.d.e.a(TextScene.shareTexture);
		} catch (IOException e) {
			org.andengine.d.g.a.b(e);
		}
    	// All five animation sets load here because c() places both runners using
    	// resources.idleRegion.
    	resources = new AnimationTextures(this.k(), this);
        resources.loadIdle();
        resources.loadRun();
        resources.loadHit();
        resources.loadBRun();
        resources.loadBHit();

    }

    @Override
    public final org.andengine.c.d.f c()
    {
        b_3.a(new org.andengine.c.h.c());


        scene = new org.andengine.c.d.f();

        for (int i = 0; i <2 ; i++) 
        {
            org.andengine.c.a_2 sceneChild = new org.andengine.c.a_2();
            scene.c(sceneChild);
        }

        final org.andengine.opengl.e.g vbo = this.g();
        
        // Both layers go into one SharedTextures object, which starts with scroll speed 0 until
        // startGame sets 5; each sprite's y is 540 minus its region's h(), so an h() of 200 gives
        // 340.
        background = new SharedTextures();

        background.addLayer(new org.andengine.c.d.a.f(
                0,
                new org.andengine.c.f.i(
                        0,
                        SCREEN_HEIGHT - SharedTextures.backgroundRegion.h(),
                        SharedTextures.backgroundRegion,
                        vbo)));

        background.addLayer(new org.andengine.c.d.a.f(
                10,
                new org.andengine.c.f.i(
                        0,
                        SCREEN_HEIGHT - SharedTextures.moveRegion.h(),
                        SharedTextures.moveRegion,
                        vbo)));


        background.setScrollSpeed(0);

        scene.a(background);
        
        items = new ArrayList();


        // Buttons are built at x = i*100+300 (300, 400, 500, 600) and shown with i+1; itemOrder
        // gets the same indexes so spawnItems can shuffle placement without reordering items.
        for (int i = 0; i < this.itemCount; i++)
        {
            currentItem = new NumberButton(i*100+300, NumberButton.regionTexture, this.g());
            currentItem.show(i+1,handler,scene);
            items.add(currentItem);
            itemOrder.add(i);

        }

        
        //Runner for the user
        playerOne = new RunnerSprite(SCREEN_WIDTH-resources.idleRegion.g(),250,resources.idleRegion,vbo);
        playerOne.init(handler, resources,true);
        playerOne.setAction("跑");

        //For ai
        playerTwo = new RunnerSprite(SCREEN_WIDTH-resources.idleRegion.g(),100,resources.idleRegion,vbo);
        playerTwo.init(handler, resources,false);
        playerTwo.setAction("跑");
        
        //Text on top
        this.timerText = new org.andengine.c.g.b_2(20, font, "", 1000, new org.andengine.c.g.c(org.andengine.c.g.a_2.LETTERS, 960, m_2.CENTER, 0.0f), vbo);
        this.timerText.a(770, 771);
        scene.c(timerText);
        
        // Centred on both axes: x is (960 minus the region's g()) halved, so a g() of 300 gives
        // 330, and y is computed the same way from 540 and h().
        countdownSprite = new AnimationScene((SCREEN_WIDTH-AnimationScene.textureRegion.g())/2, (SCREEN_HEIGHT-AnimationScene.textureRegion.h())/2,AnimationScene.textureRegion,vbo);
        countdownSprite.start(handler);
        progressPanel = new ScoreCounter( (SCREEN_HEIGHT - ScoreCounter.region.h())/2,ScoreCounter.region,vbo);
        progressPanel.init(handler,scene);
        
        // Computed once and shared by the start and game-over dialogs, so both appear at the same
        // spot.
        float startx = (SCREEN_WIDTH-TextScene.backgroundRegion.g())/2;
        float starty = (SCREEN_HEIGHT-TextScene.backgroundRegion.h())/2;
        
        startDialog = new TextScene(startx,starty,TextScene.backgroundRegion,this.g());
        String scoreInfo=gameInfo;
        startDialog.init(scoreInfo, handler, 201,scene, "开始", false,0);
        
        gameOverDialog = new TextScene(startx,starty,TextScene.backgroundRegion,this.g());

        // Both listeners are built with this activity and registered on scene; the first is
        // wrapped with the arguments 1.0F and true.
        scene.a(new org.andengine.b.b.d.b(1.0F, true, new SendTickMessageListener(this)));
        scene.a(new SendUpdateMessageListener(this));
        // The runners are not attached here; attachPlayers adds them later.
        scene.c(startDialog);

        return scene;
    }

    /**
     * Ends a round by clearing isRunning and comparing playerOne.s() with playerTwo.s(): a
     * strictly smaller value for playerOne is a win, and equal values count as a loss.
     */
    void endDialog()
    {	
    	isRunning = false;
        if(playerOne.s()<playerTwo.s())
        {
            isWin=true;
            winSound.h();
        }else
        {
            isWin=false;
            loseSound.h();
        }

        // Loss path: every button is detached and reset, scrolling stops, both runners get the
        // same action, and the game-over dialog is attached before the result is posted.
        if (!isWin)
        {
        	for (int i = 0; i < items.size(); i++) {				
    			((NumberButton) items.get(i)).detach();
    			((NumberButton) items.get(i)).reset();
    		}
        	background.setScrollSpeed(0);
        	 playerOne.setAction("停");
        	 playerTwo.setAction("停");
        	 gameOverDialog.init("GAME OVER!数据提交中,请稍候...", handler, 202, scene, "离开",
                     true, 203);
                                
             scene.c(gameOverDialog);
             
             // The payload is a one-object array with both values as strings, e.g. after 42
             // seconds: [{"times":"42","isWin":"false"}].
             JSONArray PostJson = new JSONArray();
             try {
 	            JSONObject result= new JSONObject();
 	            result.put("times",elapsedSeconds+"");
 	            result.put("isWin",isWin+"");
 	            PostJson.put(result);
            	} catch (JSONException e) {
 				e.printStackTrace();
 			}
             // Submitted to the executor pool, so the task runs off the thread that called
             // endDialog.
             executor.submit(new UploadLevelTask(RunMieMieActivity.this,PostJson));
        }else
        {
        	// Win path: buttons are removed under the lock, the opponent speed rises by
        	// addMoveSpeed (0.1 to 0.2 with defaults) and positionRunners resets the runners.
        	clearItems();
            ((RunMieMieActivity)context).isRunning = false;
            ((RunMieMieActivity)context).badMoveSpeed=((RunMieMieActivity)context).badMoveSpeed+((RunMieMieActivity)context).addMoveSpeed;
            ((RunMieMieActivity)context).positionRunners();
        }
    	
    }

    /**
     * Applies the same speed increase and repositioning as a won round in endDialog, but leaves
     * the buttons in place.
     */
    private void nextRound()
    {
        isRunning = false;
        badMoveSpeed = badMoveSpeed + addMoveSpeed;
        positionRunners();
    }

    private void exitGame()
    {
        finish();
    }

    void share()
    {
        // The share icon and shareUrl are set on a freshly registered WeChatShare before the
        // dialog opens, and both outcomes pass the same titles and shareText.
        WeChatShare weChatShare = new WeChatShare();
        weChatShare.register(context);
        weChatShare.setShareContent(BitmapFactory.decodeResource(getResources(), R.drawable.minigame_icon_share), shareUrl);
        if (isWin)
        {
            Context shareContext = context;
            weChatShare.showShareDialog("欢乐活动天天乐不停", "欢乐活动天天乐不停", shareText, "img");
        }else
        {
            Context shareContext = context;
            weChatShare.showShareDialog("欢乐活动天天乐不停", "欢乐活动天天乐不停", shareText, "img");
        }
    }

    // X position of the item at the given slot: random offset plus slot spacing
    private static int itemPositionX(int index)
    {
        // randomPercent gives 1 to 100, so index 0 yields 131 to 230 (the extra 30 plus 100),
        // index 1 yields 301 to 400 and index 3 yields 701 to 800; spawnItems computes the same
        // value inline.
        int x = randomPercent() + index * 200;
        if (index == 0)
            x += 30;
        x += 100;
        Log.d("X", x + "|" + index);
        return x;
    }

    void detachEntity(org.andengine.c.c_2 entity)
    {
        // The removal runs while holding the lock from b_3.d(), so it does not interleave with
        // other holders of that lock.
        org.andengine.b.c_2 engineLock = b_3.d();
        engineLock.lock();
        scene.d(entity);
        engineLock.unlock();
    }

    private void uploadResult(JSONArray result)
    {
        // Submits the same UploadLevelTask that a lost round in endDialog submits.
        executor.submit(new UploadLevelTask(this, result));
    }

    static
    Boolean randomBelow(int percentage)
    {
        // True only when rand is below percentage, so randomBelow(30) holds for 29 of the 100
        // values, 0 or 1 never returns true and 101 or more always does.
        int rand=randomPercent();
        if (rand<percentage)
            return true;

        return false;
    }

    /**
     * Repeats the parsing in a(), including resetting initialBadMoveSpeed to the configured
     * badMoveX, so calling it drops any speed gained from won rounds.
     */
    private void parseConfig()
    {
        try{
        JSONObject configobj = new JSONObject(gameConfig);
        this.ppTime= Integer.parseInt(configobj.getString("ppTime"));
        this.badMoveSpeed= Float.parseFloat(configobj.getString("badMoveX"));
        this.addMoveSpeed= Float.parseFloat(configobj.getString("addMoveX"));
        this.goodMoveSpeed= Float.parseFloat(configobj.getString("goodMoveX1"));
        this.goodMoveCount= Float.parseFloat(configobj.getString("goodMoveMC1"));
        this.initialBadMoveSpeed=this.badMoveSpeed;
        }catch(JSONException ej)
        {
        	ej.printStackTrace();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // shutdown refuses new tasks but lets already submitted uploads finish; a submit after
        // this throws RejectedExecutionException.
        executor.shutdown();
    }

    void attachPlayers()
    {
        // playerTwo is attached before playerOne.
        scene.c(playerTwo);
        scene.c(playerOne);
    }

    final void positionRunners()
    {
        // Both runners get 960 minus idleRegion.g(), the same value given as the first constructor
        // argument in c(), and progressPanel is incremented before being attached to scene.
        playerTwo.c(SCREEN_WIDTH - resources.idleRegion.g());
        playerOne.c(SCREEN_WIDTH - resources.idleRegion.g());
        progressPanel.increment();
        scene.c(progressPanel);
    }

    void startGame()
    {
        // Scrolling and isRunning are set before the buttons spawn, then the timer label shows the
        // current elapsedSeconds.
        background.setScrollSpeed(5);
        isRunning = true;
        spawnItems();
        updateTimerText();
    }

    final void spawnItems()
    {
        isCounting=false;
        spawnedItems = new ArrayList();
        collectedIds.clear();

        // Taking items.get(itemOrder.get(i)) for slot i puts the buttons in a random left-to-right
        // order; e.g. the order [2,0,3,1] places the button shown with 3 in the leftmost slot.
        Collections.shuffle(itemOrder);
        Log.d("arrIndex",itemOrder.toString());
        for (int i = 0; i < this.itemCount; i++) {
            // itemOrder is a raw list of Integer, so the index is recovered through toString and
            // parseInt.
            currentItem = ((NumberButton) items.get(Integer.parseInt(itemOrder.get(i).toString())));
            int itemX = randomPercent()+i*200 + (i == 0 ? 30 : 0)+100;
            Log.d("X",itemX+"|"+i);
            currentItem.c(itemX);
            // The value passed to d() is randomPercent()+300, 301 to 400, the same range
            // randomRightX returns.
            currentItem.d(randomPercent()+300);
            scene.c(currentItem);
        }
        // Flags change only after all buttons are attached, and remainingFrames reloads from
        // ppTime, so a change made by setTVLevel applies from the next spawn.
        isSpawned=true;
        spawnPending=false;
        remainingFrames = ppTime;
    }

    private static int randomRightX()
    {
        return randomPercent()+300;
    }

    final void clearItems()
    {
    	// isSpawned drops before the lock is taken; the loop then removes the first itemCount
    	// entries of items while holding it.
    	isSpawned = false;
        org.andengine.b.c_2 engineLock = b_3.d();
        engineLock.lock();
        for (int i = 0; i < itemCount; i++) {
              scene.d((org.andengine.c.c_2) items.get(i));
        }
        engineLock.unlock();
    }

    void playerMissed()
    {
        // A player miss plays the error sound, cancels any good move by zeroing moveX, moveAccel
        // and moveCount, and switches playerOne's action.
        errorSound.h();
        moveX = 0;
        moveAccel = 0;
        moveCount = 0;
        playerOne.setAction("劈");
    }

    void opponentMissed()
    {
        // An opponent miss leaves the move fields alone and changes only playerTwo's action.
        errorSound.h();
        playerTwo.setAction("劈");
    }

    void startGoodMove()
    {
        // With defaults moveX becomes 30 and moveCount 2; the config keys goodMoveX1 and
        // goodMoveMC1 replace those values in a().
        moveX = goodMoveSpeed;
        moveAccel = 0;
        moveCount = goodMoveCount;
    }

    void stopGoodMove()
    {
        // Unlike playerMissed, this keeps moveAccel and plays no sound.
        moveX = 0;
        moveCount = 0;
    }

    static int randomPercent()
    {
        // Math.random is in [0,1), so the product plus 1 lies in [1,101) and the cast yields 1 to
        // 100 inclusive.
        return (int) (Math.random()*100+1);
    }

    final void updateTimerText()
    {
        // E.g. an elapsedSeconds of 12 gives the label 用时:12秒.
        timerText.a("用时:" + elapsedSeconds+"秒");
    }    
    
    void setTVLevel()
    {
        // Picks ppTime from playerOne.s(): 650 gives 4, 550 gives 3, and 450 or 300 give 2; the
        // bounds are exclusive, so values such as 500, 600 or 700 and above leave ppTime
        // unchanged.
        float playerPosition = playerOne.s();
    	if(playerPosition>600&&playerPosition<700)
        {
            ppTime = 4;
        }else if(playerPosition>500&&playerPosition<600)
        {
            ppTime = 3;
        }else if(playerPosition>400&&playerPosition<500)
        {
            ppTime = 2;
        }else if(playerPosition>0&&playerPosition<399)
        {
            ppTime = 2;
        } 
    }
}
