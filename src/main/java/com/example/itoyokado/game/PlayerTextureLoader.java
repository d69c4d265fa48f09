/*
 * Loads the player's animation frames from image assets into texture atlases, one atlas per
 * animation. Each load method creates a fixed-size atlas, places each numbered frame at a computed
 * offset, groups the frames into a region for sprites, and then calls h on that atlas. Only the
 * engine and context are set by the constructor, so a region stays null until its load method has
 * been called. The load methods can run in any order.
 */
package com.example.itoyokado.game;

import android.content.Context;

import org.andengine.opengl.d.a.a.a_2;

public final class PlayerTextureLoader {
    private org.andengine.opengl.d.f engine;
    private Context activity;

    public a_2 runAtlas;
    public org.andengine.opengl.d.d.g runRegion;

    public a_2 runSmallAtlas;
    public org.andengine.opengl.d.d.g runSmallRegion;

    public a_2 jumpAtlas;
    public org.andengine.opengl.d.d.g jumpRegion;

    public a_2 faintAtlas;
    public org.andengine.opengl.d.d.g faintRegion;

    org.andengine.opengl.d.d.d[] runSmallTiles;
    org.andengine.opengl.d.d.d[] runTiles;
    org.andengine.opengl.d.d.d[] jumpTiles;
    org.andengine.opengl.d.d.d[] faintTiles;

    /**
     * 需要引擎和上下文来加载
     */
    public PlayerTextureLoader(final org.andengine.opengl.d.f engine, Context activity) {
        this.engine = engine;
        this.activity = activity;
    }

    private org.andengine.opengl.d.d.g getRunRegion() {
        return runRegion;
    }

    private org.andengine.opengl.d.d.g createJumpRegion() {
        return new org.andengine.opengl.d.d.g(jumpAtlas, jumpTiles);
    }

    public final void loadRunSmall() {
        int i;
        runSmallAtlas = new a_2(engine, 512, 512);
        runSmallTiles = new org.andengine.opengl.d.d.d[1];

        // The single pass fills slot 0 with the same w_run0000 frame at (0, 0) that
        // BlackTextureLoader's loadRunSmall uses.
        for (i = 0; i <= 0; i++) {
            runSmallTiles[0] = org.andengine.opengl.d.a.a.b.a(runSmallAtlas, activity, "gfx/blackandwhitemiemie/w_run/w_run0000.png", 0, 0);
        }
        runSmallRegion = new org.andengine.opengl.d.d.g(runSmallAtlas, runSmallTiles);
        runSmallAtlas.h();
    }

    public final void loadRun() {
        int i;
        runAtlas = new a_2(engine, 1024, 4096);
        runTiles = new org.andengine.opengl.d.d.d[4];

        for (i = 0; i < 4; i++) {
            // Run frames stack 336 pixels apart at x = 0, so player_run_0004 starts at y = 1008.
            runTiles[i] = org.andengine.opengl.d.a.a.b.a(runAtlas, activity, "gfx/blackandwhitemiemie/w_run/player_run_000" + (i + 1) + ".png", 0, i * 336);
        }
        runRegion = new org.andengine.opengl.d.d.g(runAtlas, runTiles);
        runAtlas.h();
    }

    public final void loadJump() {
        int i;
        jumpAtlas = new a_2(engine, 1024, 4096);
        jumpTiles = new org.andengine.opengl.d.d.d[6];

        for (i = 0; i < 6; i++) {

            // Jump frames are 329 pixels apart in one column; w_jump0006 starts at y = 1645.
            jumpTiles[i] = org.andengine.opengl.d.a.a.b.a(jumpAtlas, activity, "gfx/blackandwhitemiemie/w_jump/w_jump000" + (i + 1) + ".png", 0, i * 329);
        }
        jumpRegion = new org.andengine.opengl.d.d.g(jumpAtlas, jumpTiles);
        jumpAtlas.h();
    }

    public final void loadFaint() {
        int i, h = -1;
        String str;
        faintAtlas = new a_2(engine, 1024, 2048);
        faintTiles = new org.andengine.opengl.d.d.d[6];

        for (i = 0; i < 6; i++) {
            if (i < 9) {
                str = "player_faint_000" + (i + 1);
            } else {
                str = "player_faint_00" + (i + 1);
            }
            // h steps up at i = 0 and i = 3, which lays the six frames out as two rows of three.
            // Each frame sits at x = (i % 3) * 221, y = h * 314, so frame 5 is at (442, 314). For
            // these i the name always gets the 000 prefix, giving player_faint_0001 to
            // player_faint_0006.
            if (i % 3 == 0) {
                h++;
            }
            faintTiles[i] = org.andengine.opengl.d.a.a.b.a(faintAtlas, activity, "gfx/blackandwhitemiemie/w_faint/" + str + ".png", i % 3 * 221, h * 314);
        }
        faintRegion = new org.andengine.opengl.d.d.g(faintAtlas, faintTiles);
        faintAtlas.h();
    }

}
