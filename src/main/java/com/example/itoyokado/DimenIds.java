/*
 * Defines seven int constants, dimenA through dimenG, whose values run consecutively from
 * 2131034112 to 2131034118 in declaration order.
 */
package com.example.itoyokado;

public final class DimenIds {
	public static final int dimenA=2131034112;
	public static final int dimenB=2131034113;
	public static final int dimenC=2131034114;
	public static final int dimenD=2131034115;
	public static final int dimenE=2131034116;
	public static final int dimenF=2131034117;
	public static final int dimenG=2131034118;
}
