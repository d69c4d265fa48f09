/*
 * Supplies the empty a() and b() callbacks passed as the second argument whenever ScoreCounter
 * builds a t.
 */
package com.example.itoyokado.game2;

import org.andengine.c.a.u;

final class NoOpCallback implements u {
    final ScoreCounter scoreCounter;

    NoOpCallback(ScoreCounter scoreCounter) {
        this.scoreCounter = scoreCounter;
    }

    public void a() {
    }

    public void b() {
    }
}
