package com.example.itoyokado.game;

/**
 * Callback passed into the sequence NumberDisplay builds: a(shape, data) calls owner.hideAll and
 * a(data) calls owner.showAll.
 */
final class NumberCallback implements org.andengine.c.a.q {
    final NumberDisplay owner;

    NumberCallback(NumberDisplay owner_) {
        this.owner = owner_;
    }

    @Override
    public final void a(org.andengine.d.m.i shape, Object data) {
        owner.hideAll();
    }

    @Override
    public final void a(Object data) {
        owner.showAll();
    }

    private void showAll() {
        owner.showAll();
    }

    private void hideAll() {
        owner.hideAll();
    }

}
