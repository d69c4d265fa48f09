/*
 * Five int constants with distinct consecutive values, not in declaration order; javac inlines
 * them into readers.
 */
package com.example.itoyokado;

public final class ResourceIdGroupB {
    public static final int groupBIdA = 2131296258;
    public static final int groupBIdB = 2131296256;
    public static final int groupBIdC = 2131296259;
    public static final int groupBIdD = 2131296260;
    public static final int groupBIdE = 2131296257;
}
