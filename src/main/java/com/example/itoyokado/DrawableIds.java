/*
 * Declares 167 int constants that between them use every value from 2130837504 to 2130837670
 * exactly once, so no two constants share a value. Each is a static final int with a constant
 * initializer, so Java copies the value into any class that reads it. A changed value here
 * therefore only reaches readers once they are recompiled as well. Declaration order differs from
 * numeric order: the drawableLower run holds the 26 smallest values, yet only drawableLowerA, B
 * and C are declared early. Every value lies below those of LayoutIds2, DimenIds, StringIds and
 * ViewIds2, so none coincides with a constant there.
 */
package com.example.itoyokado;

/**
 * Final, with only static constants and no instance state, so its values are read through the
 * class name rather than through an instance.
 */
public final class DrawableIds {
	/**
	 * drawableA to drawableZ hold 2130837530 to 2130837555, one per letter in alphabetical order.
	 * drawableA is drawableLowerZ + 1 (2130837529 + 1), and drawableZ is 2130837530 + 25.
	 */
	public static final int drawableA=2130837530;
	public static final int drawableB=2130837531;
	public static final int drawableC=2130837532;
	public static final int drawableD=2130837533;
	public static final int drawableE=2130837534;
	public static final int drawableF=2130837535;
	public static final int drawableG=2130837536;
	public static final int drawableH=2130837537;
	public static final int drawableI=2130837538;
	public static final int drawableJ=2130837539;
	public static final int drawableK=2130837540;
	public static final int drawableL=2130837541;
	public static final int drawableM=2130837542;
	public static final int drawableN=2130837543;
	public static final int drawableO=2130837544;
	public static final int drawableP=2130837545;
	public static final int drawableQ=2130837546;
	public static final int drawableR=2130837547;
	public static final int drawableS=2130837548;
	public static final int drawableT=2130837549;
	public static final int drawableU=2130837550;
	public static final int drawableV=2130837551;
	public static final int drawableW=2130837552;
	public static final int drawableX=2130837553;
	public static final int drawableY=2130837554;
	public static final int drawableZ=2130837555;
	/**
	 * drawableLowerA holds 2130837504, the smallest value in the class, even though it is declared
	 * after drawableZ.
	 */
	public static final int drawableLowerA=2130837504;
	/**
	 * drawableAALower to drawableAZLower continue straight on from drawableZ, running from
	 * 2130837556 to 2130837581 in letter order. Because the blocks sit back to back, a new
	 * constant cannot take a value inside 2130837504..2130837670 without sharing it with an
	 * existing one.
	 */
	public static final int drawableAALower=2130837556;
	public static final int drawableABLower=2130837557;
	public static final int drawableACLower=2130837558;
	public static final int drawableADLower=2130837559;
	public static final int drawableAELower=2130837560;
	public static final int drawableAFLower=2130837561;
	public static final int drawableAGLower=2130837562;
	public static final int drawableAHLower=2130837563;
	public static final int drawableAILower=2130837564;
	public static final int drawableAJLower=2130837565;
	public static final int drawableAKLower=2130837566;
	public static final int drawableALLower=2130837567;
	public static final int drawableAMLower=2130837568;
	public static final int drawableANLower=2130837569;
	public static final int drawableAOLower=2130837570;
	public static final int drawableAPLower=2130837571;
	public static final int drawableAQLower=2130837572;
	public static final int drawableARLower=2130837573;
	public static final int drawableASLower=2130837574;
	public static final int drawableATLower=2130837575;
	public static final int drawableAULower=2130837576;
	public static final int drawableAVLower=2130837577;
	public static final int drawableAWLower=2130837578;
	public static final int drawableAXLower=2130837579;
	public static final int drawableAYLower=2130837580;
	public static final int drawableAZLower=2130837581;
	/**
	 * drawableAA to drawableAZ run from 2130837582, which is drawableAZLower + 1, to 2130837607,
	 * which is 2130837582 + 25.
	 */
	public static final int drawableAA=2130837582;
	public static final int drawableAB=2130837583;
	public static final int drawableAC=2130837584;
	public static final int drawableAD=2130837585;
	public static final int drawableAE=2130837586;
	public static final int drawableAF=2130837587;
	public static final int drawableAG=2130837588;
	public static final int drawableAH=2130837589;
	public static final int drawableAI=2130837590;
	public static final int drawableAJ=2130837591;
	public static final int drawableAK=2130837592;
	public static final int drawableAL=2130837593;
	public static final int drawableAM=2130837594;
	public static final int drawableAN=2130837595;
	public static final int drawableAO=2130837596;
	public static final int drawableAP=2130837597;
	public static final int drawableAQ=2130837598;
	public static final int drawableAR=2130837599;
	public static final int drawableAS=2130837600;
	public static final int drawableAT=2130837601;
	public static final int drawableAU=2130837602;
	public static final int drawableAV=2130837603;
	public static final int drawableAW=2130837604;
	public static final int drawableAX=2130837605;
	public static final int drawableAY=2130837606;
	public static final int drawableAZ=2130837607;
	/**
	 * drawableLowerB is 2130837505, one above drawableLowerA, although the two are declared far
	 * apart.
	 */
	public static final int drawableLowerB=2130837505;
	/**
	 * drawableBALower to drawableBZLower take 2130837608 to 2130837633, picking up right after
	 * drawableAZ at 2130837607.
	 */
	public static final int drawableBALower=2130837608;
	public static final int drawableBBLower=2130837609;
	public static final int drawableBCLower=2130837610;
	public static final int drawableBDLower=2130837611;
	public static final int drawableBELower=2130837612;
	public static final int drawableBFLower=2130837613;
	public static final int drawableBGLower=2130837614;
	public static final int drawableBHLower=2130837615;
	public static final int drawableBILower=2130837616;
	public static final int drawableBJLower=2130837617;
	public static final int drawableBKLower=2130837618;
	public static final int drawableBLLower=2130837619;
	public static final int drawableBMLower=2130837620;
	public static final int drawableBNLower=2130837621;
	public static final int drawableBOLower=2130837622;
	public static final int drawableBPLower=2130837623;
	public static final int drawableBQLower=2130837624;
	public static final int drawableBRLower=2130837625;
	public static final int drawableBSLower=2130837626;
	public static final int drawableBTLower=2130837627;
	public static final int drawableBULower=2130837628;
	public static final int drawableBVLower=2130837629;
	public static final int drawableBWLower=2130837630;
	public static final int drawableBXLower=2130837631;
	public static final int drawableBYLower=2130837632;
	public static final int drawableBZLower=2130837633;
	/**
	 * drawableBA to drawableBZ take 2130837634 to 2130837659, again one value per letter.
	 */
	public static final int drawableBA=2130837634;
	public static final int drawableBB=2130837635;
	public static final int drawableBC=2130837636;
	public static final int drawableBD=2130837637;
	public static final int drawableBE=2130837638;
	public static final int drawableBF=2130837639;
	public static final int drawableBG=2130837640;
	public static final int drawableBH=2130837641;
	public static final int drawableBI=2130837642;
	public static final int drawableBJ=2130837643;
	public static final int drawableBK=2130837644;
	public static final int drawableBL=2130837645;
	public static final int drawableBM=2130837646;
	public static final int drawableBN=2130837647;
	public static final int drawableBO=2130837648;
	public static final int drawableBP=2130837649;
	public static final int drawableBQ=2130837650;
	public static final int drawableBR=2130837651;
	public static final int drawableBS=2130837652;
	public static final int drawableBT=2130837653;
	public static final int drawableBU=2130837654;
	public static final int drawableBV=2130837655;
	public static final int drawableBW=2130837656;
	public static final int drawableBX=2130837657;
	public static final int drawableBY=2130837658;
	public static final int drawableBZ=2130837659;
	/**
	 * drawableLowerC is 2130837506, the third value of the drawableLower run.
	 */
	public static final int drawableLowerC=2130837506;
	/**
	 * Only eleven constants, drawableCA to drawableCK, form this block, from 2130837660 to
	 * 2130837670. drawableCK's 2130837670 is the largest value in the class, so 2130837671 is the
	 * first value above the range that no constant here uses.
	 */
	public static final int drawableCA=2130837660;
	public static final int drawableCB=2130837661;
	public static final int drawableCC=2130837662;
	public static final int drawableCD=2130837663;
	public static final int drawableCE=2130837664;
	public static final int drawableCF=2130837665;
	public static final int drawableCG=2130837666;
	public static final int drawableCH=2130837667;
	public static final int drawableCI=2130837668;
	public static final int drawableCJ=2130837669;
	public static final int drawableCK=2130837670;
	/**
	 * drawableLowerD through drawableLowerZ fill 2130837507 to 2130837529 in letter order,
	 * covering every value between drawableLowerC and drawableA.
	 */
	public static final int drawableLowerD=2130837507;
	public static final int drawableLowerE=2130837508;
	public static final int drawableLowerF=2130837509;
	public static final int drawableLowerG=2130837510;
	public static final int drawableLowerH=2130837511;
	public static final int drawableLowerI=2130837512;
	public static final int drawableLowerJ=2130837513;
	public static final int drawableLowerK=2130837514;
	public static final int drawableLowerL=2130837515;
	public static final int drawableLowerM=2130837516;
	public static final int drawableLowerN=2130837517;
	public static final int drawableLowerO=2130837518;
	public static final int drawableLowerP=2130837519;
	public static final int drawableLowerQ=2130837520;
	public static final int drawableLowerR=2130837521;
	public static final int drawableLowerS=2130837522;
	public static final int drawableLowerT=2130837523;
	public static final int drawableLowerU=2130837524;
	public static final int drawableLowerV=2130837525;
	public static final int drawableLowerW=2130837526;
	public static final int drawableLowerX=2130837527;
	public static final int drawableLowerY=2130837528;
	/**
	 * drawableLowerZ, 2130837529, equals drawableA - 1, which is where the drawableLower run meets
	 * the drawableA run.
	 */
	public static final int drawableLowerZ=2130837529;
}
