/*
 * Subclass of z that passes the given p modifiers to the superclass constructor and keeps the
 * activity reference, adding no behaviour.
 */
package com.example.itoyokado;

final class SequenceModifier extends org.andengine.c.a.z {
    final BlackAndWhiteMieMieActivity activity;

    SequenceModifier(BlackAndWhiteMieMieActivity activity, org.andengine.c.a.p... modifiers)
    {
        super(modifiers);
        this.activity = activity;
    }
}
