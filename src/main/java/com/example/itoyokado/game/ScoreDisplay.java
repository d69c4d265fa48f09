/*
 * Shows a score as seven zero-padded digits. initSprites adds seven child sprites 100 apart, each
 * given 0, and then shows score 0. setScore pads the score to seven characters and passes each
 * digit to its sprite's h, and also passes the first digit to this sprite's own h. The region and
 * program given to the constructor are shared by every child sprite.
 */
package com.example.itoyokado.game;

import org.andengine.c.f.a_2;

public final class ScoreDisplay extends a_2 {
    private org.andengine.opengl.d.d.g region;
    private org.andengine.opengl.e.g program;
    private a_2 digitSprite;
    private int digitCount = 7;
    private a_2[] digitSprites;
    private String digits;

    public ScoreDisplay(org.andengine.opengl.d.d.g pRegion, org.andengine.opengl.e.g program) {
        super(305, 10, pRegion, program);
        this.j(0.5f);
        this.region = pRegion;
        this.program = program;
    }


    /*更新分数
     */
    public final void setScore(int scoreToSet) {
        digits = scoreToSet + "";
        // initSprites must run first because it fills digitSprites. Example: 42 becomes "0000042",
        // so sprites 0-6 get 0, 0, 0, 0, 0, 4, 2. A score of 10000000 or more keeps its plain
        // string.
        if (scoreToSet < 10) {
            digits = "000000" + scoreToSet;
        } else if (scoreToSet >= 10 && scoreToSet < 100) {
            digits = "00000" + scoreToSet;
        } else if (scoreToSet >= 100 && scoreToSet < 1000) {
            digits = "0000" + scoreToSet;
        } else if (scoreToSet >= 1000 && scoreToSet < 10000) {
            digits = "000" + scoreToSet;
        } else if (scoreToSet >= 10000 && scoreToSet < 100000) {
            digits = "00" + scoreToSet;
        } else if (scoreToSet >= 100000 && scoreToSet < 1000000) {
            digits = "0" + scoreToSet;
        } else if (scoreToSet >= 1000000 && scoreToSet < 10000000) {
            digits = "" + scoreToSet;
        }

        for (int i = 0; i < digits.length(); i++) {
            int digitInt = Integer.parseInt(digits.substring(i, i + 1));
            if (i == 0) {
                h(digitInt);
            }
            digitSprites[i].h(digitInt);
        }
    }

    public final void initSprites() {
        digitCount = 7;
        digitSprites = new a_2[digitCount];
        for (int i = 0; i < digitCount; i++) {
            digitSprite = new a_2(100 * i, 0, region, program);
            digitSprite.h(0);
            digitSprites[i] = digitSprite;
            c(digitSprite);
        }
        setScore(0);
    }
}
