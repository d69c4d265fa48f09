/*
 * Holds the compile-time DEBUG switch, which is set to false.
 */
package com.example.itoyokado;

public final class DebugFlags {
    public static final boolean DEBUG = false;
}
