/*
 * Declares 60 int constants filling 2131492864 to 2131492923, with each value used once. Java
 * copies these static final values into reading classes, so a change needs every reader
 * recompiled. This range lies above StringIds, making it the highest of the five id classes here.
 */
package com.example.itoyokado;

/**
 * Final, holding static constants only and no instance state.
 */
public final class ViewIds2 {
	/**
	 * viewIdA to viewIdZ hold 2131492890 to 2131492915, starting right after viewIdLowerZ at
	 * 2131492889.
	 */
	public static final int viewIdA=2131492890;
	public static final int viewIdB=2131492891;
	public static final int viewIdC=2131492892;
	public static final int viewIdD=2131492893;
	public static final int viewIdE=2131492894;
	public static final int viewIdF=2131492895;
	public static final int viewIdG=2131492896;
	public static final int viewIdH=2131492897;
	public static final int viewIdI=2131492898;
	public static final int viewIdJ=2131492899;
	public static final int viewIdK=2131492900;
	public static final int viewIdL=2131492901;
	public static final int viewIdM=2131492902;
	public static final int viewIdN=2131492903;
	public static final int viewIdO=2131492904;
	public static final int viewIdP=2131492905;
	public static final int viewIdQ=2131492906;
	public static final int viewIdR=2131492907;
	public static final int viewIdS=2131492908;
	public static final int viewIdT=2131492909;
	public static final int viewIdU=2131492910;
	public static final int viewIdV=2131492911;
	public static final int viewIdW=2131492912;
	public static final int viewIdX=2131492913;
	public static final int viewIdY=2131492914;
	public static final int viewIdZ=2131492915;
	/**
	 * viewIdLowerA holds 2131492864, the smallest value here, even though it is declared after
	 * viewIdZ.
	 */
	public static final int viewIdLowerA=2131492864;
	/**
	 * viewIdAALower to viewIdAHLower are eight constants, from 2131492916 to 2131492923.
	 * 2131492923 is the largest value, so 2131492924 is the first value above the range that no
	 * constant here uses.
	 */
	public static final int viewIdAALower=2131492916;
	public static final int viewIdABLower=2131492917;
	public static final int viewIdACLower=2131492918;
	public static final int viewIdADLower=2131492919;
	public static final int viewIdAELower=2131492920;
	public static final int viewIdAFLower=2131492921;
	public static final int viewIdAGLower=2131492922;
	public static final int viewIdAHLower=2131492923;
	/**
	 * viewIdLowerB to viewIdLowerZ take 2131492865 to 2131492889 in letter order, so this run ends
	 * at viewIdA - 1.
	 */
	public static final int viewIdLowerB=2131492865;
	public static final int viewIdLowerC=2131492866;
	public static final int viewIdLowerD=2131492867;
	public static final int viewIdLowerE=2131492868;
	public static final int viewIdLowerF=2131492869;
	public static final int viewIdLowerG=2131492870;
	public static final int viewIdLowerH=2131492871;
	public static final int viewIdLowerI=2131492872;
	public static final int viewIdLowerJ=2131492873;
	public static final int viewIdLowerK=2131492874;
	public static final int viewIdLowerL=2131492875;
	public static final int viewIdLowerM=2131492876;
	public static final int viewIdLowerN=2131492877;
	public static final int viewIdLowerO=2131492878;
	public static final int viewIdLowerP=2131492879;
	public static final int viewIdLowerQ=2131492880;
	public static final int viewIdLowerR=2131492881;
	public static final int viewIdLowerS=2131492882;
	public static final int viewIdLowerT=2131492883;
	public static final int viewIdLowerU=2131492884;
	public static final int viewIdLowerV=2131492885;
	public static final int viewIdLowerW=2131492886;
	public static final int viewIdLowerX=2131492887;
	public static final int viewIdLowerY=2131492888;
	public static final int viewIdLowerZ=2131492889;
}
