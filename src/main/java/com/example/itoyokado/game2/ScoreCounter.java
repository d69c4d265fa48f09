/*
 * A tiled sprite with a text child that shows a running count. init builds the text, blanks it and
 * calls a(false). increment raises count, shows it and attaches a new t whose TimerCallback later
 * calls onTimerFinished(true) and sends message 209. init must run before increment, which uses
 * counterText.
 */
package com.example.itoyokado.game2;

import android.os.Handler;

import org.andengine.c.a.al;
import org.andengine.c.a.t;
import org.andengine.c.a.x;
import org.andengine.c.a.z;
import org.andengine.c.f.i;
import org.andengine.c.g.a_2;
import org.andengine.opengl.d.b_2;

public final class ScoreCounter extends i {
    private org.andengine.c.g.b_2 counterText;
    Handler handler;
    private t timer;
    private org.andengine.c.d.f touchManager;
    public int count = 0;
    public static b_2 texture;
    public static org.andengine.opengl.b.e font;
    private org.andengine.opengl.e.g vertexBufferManager;
    public static org.andengine.opengl.d.d.b region;

    public ScoreCounter(float x, org.andengine.opengl.d.d.b texture, org.andengine.opengl.e.g vertexBufferManager) {
        // Passes 0 where NumberButton passes its pX, and puts x in the slot NumberButton fixes at
        // 300.
        super(0.0f, x, texture, vertexBufferManager);
        this.vertexBufferManager = vertexBufferManager;
    }

    void onTimerFinished(Boolean timedOut) {
        a(timedOut.booleanValue());
    }

    private void createTimer() {
        this.timer = new t(new TimerCallback(this), new NoOpCallback(this), new al(new z(new x(3.0f, 960.0f, -960.0f))));
    }

    public void init(Handler handler, org.andengine.c.d.f touchManager) {
        this.handler = handler;
        this.touchManager = touchManager;
        this.counterText = new org.andengine.c.g.b_2(850.0f, 17.0f, font, "9999", new org.andengine.c.g.c(a_2.LETTERS, 300.0f), this.vertexBufferManager);
        this.counterText.j(2.5f);
        this.counterText.a(770, 771);
        this.counterText.a("");
        a(false);
        c(this.counterText);
    }

    public void increment() {
        this.count++;
        this.counterText.a(new StringBuilder(String.valueOf(this.count)).toString());
        // A new t is built on every call rather than reusing the previous one; the first call, for
        // example, shows "1".
        this.timer = new t(new TimerCallback(this), new NoOpCallback(this), new al(new z(new x(3.0f, 960.0f, -960.0f))));
        a(this.timer);
    }
}
