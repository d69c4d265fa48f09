/*
 * Second callback for StateDisplay's tween; its methods a and b have empty bodies.
 */
package com.example.itoyokado.game;

import org.andengine.c.a.u;

final class StateNoopCallback implements u {
    final StateDisplay owner;

    StateNoopCallback(StateDisplay owner_) {
        this.owner = owner_;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
