/*
 * Holds 23 int constants; their values are distinct and fill one run of consecutive numbers, but
 * they are not declared in numeric order. Each is a static final int with a constant initializer,
 * so javac copies the value into every class that reads it, and changing a value here means
 * recompiling those classes too.
 */
package com.example.itoyokado;

public final class AttrIds {
    public static final int attrIdA = 2130771987;
    public static final int attrIdB = 2130771988;
    public static final int attrIdC = 2130771989;
    public static final int attrIdD = 2130771990;
    public static final int attrIdE = 2130771984;
    public static final int attrIdF = 2130771980;
    public static final int attrIdG = 2130771974;
    public static final int attrIdH = 2130771986;
    public static final int attrIdI = 2130771976;
    public static final int attrIdJ = 2130771975;
    public static final int attrIdK = 2130771985;
    public static final int attrIdL = 2130771969;
    public static final int attrIdM = 2130771971;
    public static final int attrIdN = 2130771978;
    public static final int attrIdO = 2130771970;
    public static final int attrIdP = 2130771982;
    public static final int attrIdQ = 2130771972;
    public static final int attrIdR = 2130771977;
    public static final int attrIdS = 2130771968;
    public static final int attrIdT = 2130771983;
    public static final int attrIdU = 2130771981;
    public static final int attrIdV = 2130771973;
    public static final int attrIdW = 2130771979;
}
