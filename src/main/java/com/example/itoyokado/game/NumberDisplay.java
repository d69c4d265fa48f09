/*
 * Shows a number as a row of digit sprites, one per decimal digit. initSprites must run first: it
 * creates seven child sprites 50 apart and then calls hideAll. setNumber hands each digit to its
 * sprite, calls a(true) on the sprites it uses and a(false) on the rest, and starts a new
 * sequence. That sequence's NumberCallback calls hideAll and showAll on this display.
 */
package com.example.itoyokado.game;

import android.util.Log;

import org.andengine.c.a.al;
import org.andengine.c.a.y;
import org.andengine.c.a.z;
import org.andengine.c.f.a_2;

/**
 * 个数显示
 */
public final class NumberDisplay extends org.andengine.c.f.i {
    private org.andengine.opengl.d.d.g region;
    private a_2 digitSprite;
    private int digitCount = 7;
    private a_2[] digitSprites;
    private String digits;
    private float baseY = 0;
    private org.andengine.c.a.t sequence;
    private org.andengine.opengl.e.g program;

    public NumberDisplay(org.andengine.opengl.d.d.g regi, org.andengine.opengl.e.g program) {
        super(400, 200, regi, program);
        this.program = program;
        // baseY is read from C_ once, here; every sequence built in setNumber uses baseY and baseY
        // - 100.
        baseY = C_;
    }

    private void buildSequence() {
        sequence = new org.andengine.c.a.t(new NumberCallback(this), new NumberNoopCallback(this), new al(new z(new y(1.0f, baseY, baseY - 100), new org.andengine.c.a.a(1f, 0, 1)), new org.andengine.c.a.a(0.5f, 1, 0)));
    }

    void showAll() {
        u(1);
    }

    final void hideAll() {
        u(0);
        Log.e("全部隐藏", digitSprites.length + "");
        for (int i = 0; i < digitSprites.length; i++) {
            digitSprites[i].a(false);
        }
    }

    //更新个数
    public final void setNumber(int scoreToSet) {
        digits = scoreToSet + "";
        int i;
        for (i = 0; i < digits.length(); i++) {
            // Every character must be a digit, since a leading "-" from a negative number makes
            // parseInt throw. For example, 305 gives sprites 0, 1 and 2 the values 3, 0 and 5, and
            // the second loop hides sprites 3 to 6.
            int digitInt = Integer.parseInt(digits.substring(i, i + 1));
            digitSprites[i].h(digitInt);
            digitSprites[i].a(true);
        }

        for (; i < digitSprites.length; i++) {
            digitSprites[i].a(false);
        }
        X();
        sequence = new org.andengine.c.a.t(new NumberCallback(this), new NumberNoopCallback(this), new al(
                new z(new y(1.0f, baseY, baseY - 100), new org.andengine.c.a.a(1f, 0, 1)),
                new org.andengine.c.a.a(0.5f, 1, 0)));
        a(sequence);
    }

    public final void initSprites(org.andengine.opengl.d.d.g region) {
        digitCount = 7;
        this.region = region;
        digitSprites = new a_2[digitCount];
        for (int i = 0; i < digitCount; i++) {
            digitSprite = new a_2(50 * (i + 1), -50, this.region, program);
            digitSprite.j(0.5f);
            digitSprite.h(0);
            digitSprites[i] = digitSprite;
            c(digitSprite);
        }
        hideAll();
    }
}
