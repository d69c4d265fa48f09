/*
 * Callback given to StateDisplay's tween alongside StateNoopCallback; every method here, including
 * the two private static ones, has an empty body.
 */
package com.example.itoyokado.game;

final class StateCallback implements org.andengine.c.a.q {
    final StateDisplay owner;

    StateCallback(StateDisplay owner_) {
        this.owner = owner_;
    }

    @Override
    public final void a(org.andengine.d.m.i iRectangle, Object data) {
    }

    @Override
    public final void a(Object data) {
    }

    private static void onEnter() {
    }

    private static void onExit() {
    }


}
