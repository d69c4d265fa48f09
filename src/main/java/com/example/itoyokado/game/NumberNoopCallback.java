/*
 * Second callback passed with NumberCallback into NumberDisplay's sequence; both of its methods
 * have empty bodies.
 */
package com.example.itoyokado.game;

import org.andengine.c.a.u;

final class NumberNoopCallback implements u {
    final NumberDisplay owner;

    NumberNoopCallback(NumberDisplay owner_) {
        this.owner = owner_;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b() {
    }
}
