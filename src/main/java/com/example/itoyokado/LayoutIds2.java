/*
 * Declares 108 int constants that use every value from 2130903040 to 2130903147 once, with none
 * repeated or skipped. As static final ints with constant initializers, their values are copied
 * into reading classes at compile time, so readers must be recompiled after any change. The range
 * sits above every DrawableIds value and below every DimenIds value, so none coincides with a
 * constant in those classes. Numeric order starts with the layoutLower run and then follows the
 * layoutA, layoutAALower, layoutAA and layoutBA runs.
 */
package com.example.itoyokado;

/**
 * Final and made of static constants only, with no instance state.
 */
public final class LayoutIds2 {
/**
 * layoutA to layoutZ hold 2130903066 to 2130903091, one per letter; the run begins at layoutLowerZ
 * + 1, which is 2130903065 + 1.
 */
public static final int layoutA=2130903066;
public static final int layoutB=2130903067;
public static final int layoutC=2130903068;
public static final int layoutD=2130903069;
public static final int layoutE=2130903070;
public static final int layoutF=2130903071;
public static final int layoutG=2130903072;
public static final int layoutH=2130903073;
public static final int layoutI=2130903074;
public static final int layoutJ=2130903075;
public static final int layoutK=2130903076;
public static final int layoutL=2130903077;
public static final int layoutM=2130903078;
public static final int layoutN=2130903079;
public static final int layoutO=2130903080;
public static final int layoutP=2130903081;
public static final int layoutQ=2130903082;
public static final int layoutR=2130903083;
public static final int layoutS=2130903084;
public static final int layoutT=2130903085;
public static final int layoutU=2130903086;
public static final int layoutV=2130903087;
public static final int layoutW=2130903088;
public static final int layoutX=2130903089;
public static final int layoutY=2130903090;
public static final int layoutZ=2130903091;
/**
 * layoutLowerA holds 2130903040, the smallest value in the class, even though it is declared after
 * layoutZ.
 */
public static final int layoutLowerA=2130903040;
/**
 * layoutAALower to layoutAZLower take 2130903092 to 2130903117, continuing directly from layoutZ.
 */
public static final int layoutAALower=2130903092;
public static final int layoutABLower=2130903093;
public static final int layoutACLower=2130903094;
public static final int layoutADLower=2130903095;
public static final int layoutAELower=2130903096;
public static final int layoutAFLower=2130903097;
public static final int layoutAGLower=2130903098;
public static final int layoutAHLower=2130903099;
public static final int layoutAILower=2130903100;
public static final int layoutAJLower=2130903101;
public static final int layoutAKLower=2130903102;
public static final int layoutALLower=2130903103;
public static final int layoutAMLower=2130903104;
public static final int layoutANLower=2130903105;
public static final int layoutAOLower=2130903106;
public static final int layoutAPLower=2130903107;
public static final int layoutAQLower=2130903108;
public static final int layoutARLower=2130903109;
public static final int layoutASLower=2130903110;
public static final int layoutATLower=2130903111;
public static final int layoutAULower=2130903112;
public static final int layoutAVLower=2130903113;
public static final int layoutAWLower=2130903114;
public static final int layoutAXLower=2130903115;
public static final int layoutAYLower=2130903116;
public static final int layoutAZLower=2130903117;
/**
 * layoutAA to layoutAZ take 2130903118 to 2130903143, which is layoutAZLower + 1 up to 2130903118
 * + 25.
 */
public static final int layoutAA=2130903118;
public static final int layoutAB=2130903119;
public static final int layoutAC=2130903120;
public static final int layoutAD=2130903121;
public static final int layoutAE=2130903122;
public static final int layoutAF=2130903123;
public static final int layoutAG=2130903124;
public static final int layoutAH=2130903125;
public static final int layoutAI=2130903126;
public static final int layoutAJ=2130903127;
public static final int layoutAK=2130903128;
public static final int layoutAL=2130903129;
public static final int layoutAM=2130903130;
public static final int layoutAN=2130903131;
public static final int layoutAO=2130903132;
public static final int layoutAP=2130903133;
public static final int layoutAQ=2130903134;
public static final int layoutAR=2130903135;
public static final int layoutAS=2130903136;
public static final int layoutAT=2130903137;
public static final int layoutAU=2130903138;
public static final int layoutAV=2130903139;
public static final int layoutAW=2130903140;
public static final int layoutAX=2130903141;
public static final int layoutAY=2130903142;
public static final int layoutAZ=2130903143;
/**
 * Just four constants, layoutBA to layoutBD, hold 2130903144 to 2130903147. 2130903147 is the
 * largest value here, so 2130903148 is the first value above the range that no constant here uses.
 */
public static final int layoutBA=2130903144;
public static final int layoutBB=2130903145;
public static final int layoutBC=2130903146;
public static final int layoutBD=2130903147;
/**
 * layoutLowerB to layoutLowerZ take 2130903041 to 2130903065 in letter order, filling every value
 * between layoutLowerA and layoutA.
 */
public static final int layoutLowerB=2130903041;
public static final int layoutLowerC=2130903042;
public static final int layoutLowerD=2130903043;
public static final int layoutLowerE=2130903044;
public static final int layoutLowerF=2130903045;
public static final int layoutLowerG=2130903046;
public static final int layoutLowerH=2130903047;
public static final int layoutLowerI=2130903048;
public static final int layoutLowerJ=2130903049;
public static final int layoutLowerK=2130903050;
public static final int layoutLowerL=2130903051;
public static final int layoutLowerM=2130903052;
public static final int layoutLowerN=2130903053;
public static final int layoutLowerO=2130903054;
public static final int layoutLowerP=2130903055;
public static final int layoutLowerQ=2130903056;
public static final int layoutLowerR=2130903057;
public static final int layoutLowerS=2130903058;
public static final int layoutLowerT=2130903059;
public static final int layoutLowerU=2130903060;
public static final int layoutLowerV=2130903061;
public static final int layoutLowerW=2130903062;
public static final int layoutLowerX=2130903063;
public static final int layoutLowerY=2130903064;
/**
 * layoutLowerZ, 2130903065, equals layoutA - 1, closing the range with no gap.
 */
public static final int layoutLowerZ=2130903065;
}
