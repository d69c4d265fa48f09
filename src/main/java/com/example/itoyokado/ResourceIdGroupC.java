/*
 * Seven int constants whose values are distinct and consecutive but not declared in numeric order;
 * javac inlines each into the classes that read it.
 */
package com.example.itoyokado;

public final class ResourceIdGroupC {
    public static final int groupCIdA = 2131165189;
    public static final int groupCIdB = 2131165190;
    public static final int groupCIdC = 2131165187;
    public static final int groupCIdD = 2131165188;
    public static final int groupCIdE = 2131165185;
    public static final int groupCIdF = 2131165186;
    public static final int groupCIdG = 2131165184;
}
