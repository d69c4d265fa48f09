/*
 * Holds an int array of 23 increasing values, 2130771968 through 2130771990, and 23 named indexes
 * into it that cover 0 through 22 once each. Reading styleableValues at an attr_ index gives its
 * entry: attr_7f010000 is 0 and reads 2130771968, while index 22 reads 2130771990.
 */
package com.example.itoyokado;

public final class StyleableAttrs {
  public static final int attr_7f010013 = 19;
  public static final int attr_7f010014 = 20;
  public static final int attr_7f010015 = 21;
  public static final int attr_7f010016 = 22;
  public static final int attr_7f010010 = 16;
  public static final int attr_7f01000c = 12;
  public static final int attr_7f010006 = 6;
  public static final int attr_7f010012 = 18;
  public static final int attr_7f010008 = 8;
  public static final int attr_7f010007 = 7;
  public static final int attr_7f010011 = 17;
  public static final int attr_7f010001 = 1;
  public static final int attr_7f010003 = 3;
  public static final int attr_7f01000a = 10;
  public static final int attr_7f010002 = 2;
  public static final int attr_7f01000e = 14;
  public static final int attr_7f010004 = 4;
  public static final int attr_7f010009 = 9;
  public static final int attr_7f010000 = 0;
  public static final int attr_7f01000f = 15;
  public static final int attr_7f01000d = 13;
  public static final int attr_7f010005 = 5;
  public static final int attr_7f01000b = 11;
  /**
   * The index constants depend on this order; inserting or removing an entry shifts every later
   * index by one.
   */
  public static final int styleableValues[] = {
    2130771968, 2130771969, 2130771970, 2130771971, 2130771972, 2130771973, 2130771974,
    2130771975, 2130771976, 2130771977, 2130771978, 2130771979, 2130771980, 2130771981, 2130771982, 2130771983,
    2130771984, 2130771985, 2130771986, 2130771987, 2130771988, 2130771989, 2130771990
  };
}
