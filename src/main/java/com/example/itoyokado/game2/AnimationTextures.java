/*
 * Builds five frame sets from image paths under gfx/runmiemie, each in its own a_2 object on the
 * shared texture manager, and wraps each set in a g region that RunnerSprite reads. Each load
 * method creates its a_2, fills a frame array by calling b.a once per image at a vertical offset
 * of 200 per frame, builds the region from that array and then calls h() on the a_2. Nothing is
 * built in the constructor, and a region stays null until its load method has run.
 */
package com.example.itoyokado.game2;

import android.content.Context;

import org.andengine.opengl.d.a.a.a_2;

public final class AnimationTextures {
    public a_2 bHitAtlas;
    public org.andengine.opengl.d.d.g bHitRegion;
    public a_2 bRunAtlas;
    public org.andengine.opengl.d.d.g bRunRegion;
    private Context context;
    /**
     * Frame arrays stay null until their load method runs and are only read when they are wrapped
     * into the matching region.
     */
    org.andengine.opengl.d.d.d[] bHitFrames;
    org.andengine.opengl.d.d.d[] bRunFrames;
    org.andengine.opengl.d.d.d[] hitFrames;
    public a_2 hitAtlas;
    public org.andengine.opengl.d.d.g hitRegion;
    public a_2 idleAtlas;
    public org.andengine.opengl.d.d.g idleRegion;
    org.andengine.opengl.d.d.d[] idleFrames;
    public a_2 runAtlas;
    public org.andengine.opengl.d.d.g runRegion;
    org.andengine.opengl.d.d.d[] runFrames;
    private org.andengine.opengl.d.f textureManager;

    /**
     * Only stores the manager and context; no frame is built here.
     */
    public AnimationTextures(org.andengine.opengl.d.f textureManager, Context context) {
        this.textureManager = textureManager;
        this.context = context;
    }

    private org.andengine.opengl.d.d.g getRunRegion() {
        return this.runRegion;
    }

    public void loadBHit() {
        // The last of ten frames lands at offset 9 * 200 = 1800, within the 4096 height passed
        // here.
        this.bHitAtlas = new a_2(this.textureManager, 512, 4096);
        this.bHitFrames = new org.andengine.opengl.d.d.d[10];
        for (int i = 0; i < 10; i++) {
            // The two branches keep four-digit file numbers: i = 0 gives "0001", i = 8 gives
            // "0009", and i = 9 drops a zero to give "0010".
            if (i < 9) {
                this.bHitFrames[i] = org.andengine.opengl.d.a.a.b.a(this.bHitAtlas, this.context, "gfx/runmiemie/b_hit/beer1_swim_000" + (i + 1) + ".png", 0, i * 200);
            } else {
                this.bHitFrames[i] = org.andengine.opengl.d.a.a.b.a(this.bHitAtlas, this.context, "gfx/runmiemie/b_hit/beer1_swim_00" + (i + 1) + ".png", 0, i * 200);
            }
        }
        this.bHitRegion = new org.andengine.opengl.d.d.g(this.bHitAtlas, this.bHitFrames);
        this.bHitAtlas.h();
    }

    public void loadHit() {
        this.hitAtlas = new a_2(this.textureManager, 512, 4096);
        // Ten hit frames match the ten-entry sequence RunnerSprite.setAction("劈") plays.
        this.hitFrames = new org.andengine.opengl.d.d.d[10];
        for (int i = 0; i < 10; i++) {
            if (i < 9) {
                this.hitFrames[i] = org.andengine.opengl.d.a.a.b.a(this.hitAtlas, this.context, "gfx/runmiemie/w_hit/beer1_swim_000" + (i + 1) + ".png", 0, i * 200);
            } else {
                this.hitFrames[i] = org.andengine.opengl.d.a.a.b.a(this.hitAtlas, this.context, "gfx/runmiemie/w_hit/beer1_swim_00" + (i + 1) + ".png", 0, i * 200);
            }
        }
        this.hitRegion = new org.andengine.opengl.d.d.g(this.hitAtlas, this.hitFrames);
        this.hitAtlas.h();
    }

    public void loadRun() {
        this.runAtlas = new a_2(this.textureManager, 512, 4096);
        // Run sets have eleven frames, matching the eleven-entry sequence setAction("跑") plays;
        // the last lands at offset 2000 and is numbered "0011".
        this.runFrames = new org.andengine.opengl.d.d.d[11];
        for (int i = 0; i < 11; i++) {
            if (i < 9) {
                this.runFrames[i] = org.andengine.opengl.d.a.a.b.a(this.runAtlas, this.context, "gfx/runmiemie/w_run/beer1_swim_000" + (i + 1) + ".png", 0, i * 200);
            } else {
                this.runFrames[i] = org.andengine.opengl.d.a.a.b.a(this.runAtlas, this.context, "gfx/runmiemie/w_run/beer1_swim_00" + (i + 1) + ".png", 0, i * 200);
            }
        }
        this.runRegion = new org.andengine.opengl.d.d.g(this.runAtlas, this.runFrames);
        this.runAtlas.h();
    }

    public void loadIdle() {
        // The idle set holds one frame at (0, 0) in a 512 by 512 a_2.
        this.idleAtlas = new a_2(this.textureManager, 512, 512);
        this.idleFrames = new org.andengine.opengl.d.d.d[1];
        int i = 0;
        // The body runs once, for i = 0, filling the one-slot array from w_run0000.png.
        while (i <= 0) {
            this.idleFrames[i] = org.andengine.opengl.d.a.a.b.a(this.idleAtlas, this.context, "gfx/runmiemie/w_run/w_run0000.png", 0, 0);
            i++;
        }
        this.idleRegion = new org.andengine.opengl.d.d.g(this.idleAtlas, this.idleFrames);
        this.idleAtlas.h();
    }

    public void loadBRun() {
        // Same layout as loadRun but from b_run; RunnerSprite uses this region when useB is false.
        this.bRunAtlas = new a_2(this.textureManager, 512, 4096);
        this.bRunFrames = new org.andengine.opengl.d.d.d[11];
        for (int i = 0; i < 11; i++) {
            if (i < 9) {
                this.bRunFrames[i] = org.andengine.opengl.d.a.a.b.a(this.bRunAtlas, this.context, "gfx/runmiemie/b_run/beer1_swim_000" + (i + 1) + ".png", 0, i * 200);
            } else {
                this.bRunFrames[i] = org.andengine.opengl.d.a.a.b.a(this.bRunAtlas, this.context, "gfx/runmiemie/b_run/beer1_swim_00" + (i + 1) + ".png", 0, i * 200);
            }
        }
        this.bRunRegion = new org.andengine.opengl.d.d.g(this.bRunAtlas, this.bRunFrames);
        this.bRunAtlas.h();
    }
}
