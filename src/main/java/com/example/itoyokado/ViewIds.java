/*
 * Seven int constants with distinct consecutive values: A to C hold the three highest and D to G
 * the four lowest. javac inlines them into readers.
 */
package com.example.itoyokado;

public final class ViewIds {
    public static final int viewIdA = 2131361796;
    public static final int viewIdB = 2131361797;
    public static final int viewIdC = 2131361798;
    public static final int viewIdD = 2131361792;
    public static final int viewIdE = 2131361793;
    public static final int viewIdF = 2131361794;
    public static final int viewIdG = 2131361795;
}
