/*
 * Five int constants with consecutive values in declaration order; javac inlines them into the
 * classes that read them.
 */
package com.example.itoyokado;

public final class LayoutIds {
    public static final int layoutIdA = 2130968576;
    public static final int layoutIdB = 2130968577;
    public static final int layoutIdC = 2130968578;
    public static final int layoutIdD = 2130968579;
    public static final int layoutIdE = 2130968580;
}
