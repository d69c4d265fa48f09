/*
 * Declares 213 int constants that form a permutation of 2131099648 to 2131099860: each value in
 * that range belongs to exactly one constant. Unlike the other id classes here, the values do not
 * follow declaration order, so a constant's value cannot be inferred from its neighbours in the
 * file. For example, stringU holds the smallest value and stringLowerE the largest. Java inlines
 * these static final values into reading classes, so changing one means rebuilding every reader.
 * The whole range lies above DimenIds and below ViewIds2.
 */
package com.example.itoyokado;

/**
 * Final and holding only static constants; the blank lines only group constants by their leading
 * letters and have no effect on any value.
 */
public final class StringIds {
/**
 * Neighbouring names are not neighbouring values: stringA is 2131099686, but stringB is 2131099699
 * and stringC is 2131099795.
 */
public static final int stringA=2131099686;
public static final int stringB=2131099699;
public static final int stringC=2131099795;
public static final int stringD=2131099696;
/**
 * stringE to stringM do run consecutively, from 2131099687 to 2131099695. stringA (2131099686)
 * sits just below that run and stringD (2131099696) just above it.
 */
public static final int stringE=2131099687;
public static final int stringF=2131099688;
public static final int stringG=2131099689;
public static final int stringH=2131099690;
public static final int stringI=2131099691;
public static final int stringJ=2131099692;
public static final int stringK=2131099693;
public static final int stringL=2131099694;
public static final int stringM=2131099695;
public static final int stringN=2131099800;
public static final int stringO=2131099680;
public static final int stringP=2131099773;
public static final int stringQ=2131099725;
/**
 * stringR, stringS and stringT are consecutive, from 2131099661 to 2131099663, and stringZ follows
 * at 2131099664.
 */
public static final int stringR=2131099661;
public static final int stringS=2131099662;
public static final int stringT=2131099663;
/**
 * stringU holds 2131099648, the smallest value in the class.
 */
public static final int stringU=2131099648;
public static final int stringV=2131099746;
public static final int stringW=2131099747;
public static final int stringX=2131099709;
public static final int stringY=2131099710;
public static final int stringZ=2131099664;


/**
 * stringLowerA is 2131099843, far above stringA at 2131099686.
 */
public static final int stringLowerA=2131099843;
public static final int stringAALower=2131099665;
public static final int stringABLower=2131099721;
public static final int stringACLower=2131099722;
public static final int stringADLower=2131099738;
public static final int stringAELower=2131099718;
public static final int stringAFLower=2131099783;
public static final int stringAGLower=2131099719;
public static final int stringAHLower=2131099841;
public static final int stringAILower=2131099656;
public static final int stringAJLower=2131099817;
public static final int stringAKLower=2131099734;
public static final int stringALLower=2131099818;
public static final int stringAMLower=2131099657;
public static final int stringANLower=2131099803;
public static final int stringAOLower=2131099793;
public static final int stringAPLower=2131099792;
public static final int stringAQLower=2131099675;
public static final int stringARLower=2131099765;
public static final int stringASLower=2131099766;
public static final int stringATLower=2131099828;
public static final int stringAULower=2131099831;
public static final int stringAVLower=2131099681;
public static final int stringAWLower=2131099821;
public static final int stringAXLower=2131099832;
public static final int stringAYLower=2131099815;
public static final int stringAZLower=2131099697;
/**
 * stringAN (2131099748), stringAA (2131099749) and stringAD (2131099750) lead straight into
 * stringAF to stringAM, which run from 2131099751 to 2131099758.
 */
public static final int stringAA=2131099749;
public static final int stringAB=2131099698;
public static final int stringAC=2131099847;
public static final int stringAD=2131099750;
public static final int stringAE=2131099823;
public static final int stringAF=2131099751;
public static final int stringAG=2131099752;
public static final int stringAH=2131099753;
public static final int stringAI=2131099754;
public static final int stringAJ=2131099755;
public static final int stringAK=2131099756;
public static final int stringAL=2131099757;
public static final int stringAM=2131099758;
public static final int stringAN=2131099748;
public static final int stringAO=2131099762;
public static final int stringAP=2131099816;
public static final int stringAQ=2131099761;
public static final int stringAR=2131099732;
/**
 * In numeric order these three are stringAT (2131099715), stringAS (2131099716) and stringAU
 * (2131099717), which is not the order they are declared in.
 */
public static final int stringAS=2131099716;
public static final int stringAT=2131099715;
public static final int stringAU=2131099717;
public static final int stringAV=2131099804;
public static final int stringAW=2131099733;
public static final int stringAX=2131099731;
public static final int stringAY=2131099776;
public static final int stringAZ=2131099666;


public static final int stringLowerB=2131099789;
/**
 * stringBALower (2131099850) and stringBBLower (2131099849) are one apart but in descending order.
 */
public static final int stringBALower=2131099850;
public static final int stringBBLower=2131099849;
public static final int stringBCLower=2131099809;
public static final int stringBDLower=2131099837;
public static final int stringBELower=2131099802;
public static final int stringBFLower=2131099833;
public static final int stringBGLower=2131099834;
public static final int stringBHLower=2131099729;
public static final int stringBILower=2131099844;
public static final int stringBJLower=2131099790;
public static final int stringBKLower=2131099674;
public static final int stringBLLower=2131099797;
public static final int stringBMLower=2131099652;
public static final int stringBNLower=2131099713;
public static final int stringBOLower=2131099859;
public static final int stringBPLower=2131099846;
public static final int stringBQLower=2131099740;
public static final int stringBRLower=2131099836;
public static final int stringBSLower=2131099835;
public static final int stringBTLower=2131099774;
public static final int stringBULower=2131099653;
/**
 * stringBWLower holds 2131099649, the second smallest value, directly after stringU.
 */
public static final int stringBVLower=2131099650;
public static final int stringBWLower=2131099649;
public static final int stringBXLower=2131099654;
public static final int stringBYLower=2131099737;
public static final int stringBZLower=2131099707;
/**
 * In numeric order these are stringBD, stringBB, stringBA and stringBC: 2131099838, 2131099839,
 * 2131099840 and 2131099842. The value 2131099841 between them belongs to stringAHLower.
 */
public static final int stringBA=2131099840;
public static final int stringBB=2131099839;
public static final int stringBC=2131099842;
public static final int stringBD=2131099838;
public static final int stringBE=2131099667;
public static final int stringBF=2131099724;
public static final int stringBG=2131099814;
public static final int stringBH=2131099668;
public static final int stringBI=2131099669;
public static final int stringBJ=2131099781;
public static final int stringBK=2131099808;
public static final int stringBL=2131099780;
public static final int stringBM=2131099805;
public static final int stringBN=2131099759;
public static final int stringBO=2131099767;
public static final int stringBP=2131099763;
public static final int stringBQ=2131099851;
public static final int stringBR=2131099806;
public static final int stringBS=2131099772;
public static final int stringBT=2131099820;
public static final int stringBU=2131099807;
public static final int stringBV=2131099655;
public static final int stringBW=2131099819;
public static final int stringBX=2131099827;
public static final int stringBY=2131099830;
public static final int stringBZ=2131099659;


public static final int stringLowerC=2131099858;
/**
 * stringCALower and stringCBLower hold 2131099670 and 2131099671, and stringCCLower holds
 * 2131099673. The value 2131099672 between them is held by stringLowerD.
 */
public static final int stringCALower=2131099670;
public static final int stringCBLower=2131099671;
public static final int stringCCLower=2131099673;
public static final int stringCDLower=2131099678;
public static final int stringCELower=2131099682;
public static final int stringCFLower=2131099784;
public static final int stringCGLower=2131099683;
public static final int stringCHLower=2131099785;
public static final int stringCILower=2131099702;
public static final int stringCJLower=2131099829;
public static final int stringCKLower=2131099786;
public static final int stringCLLower=2131099684;
public static final int stringCMLower=2131099703;
public static final int stringCNLower=2131099848;
public static final int stringCOLower=2131099704;
public static final int stringCPLower=2131099825;
public static final int stringCQLower=2131099741;
public static final int stringCRLower=2131099826;
public static final int stringCSLower=2131099742;
public static final int stringCTLower=2131099743;
public static final int stringCULower=2131099824;
public static final int stringCVLower=2131099744;
public static final int stringCWLower=2131099796;
public static final int stringCXLower=2131099679;
public static final int stringCYLower=2131099794;
public static final int stringCZLower=2131099736;
public static final int stringCA=2131099852;
public static final int stringCB=2131099714;
public static final int stringCC=2131099708;
/**
 * stringCD to stringCG run in order from 2131099810 to 2131099813.
 */
public static final int stringCD=2131099810;
public static final int stringCE=2131099811;
public static final int stringCF=2131099812;
public static final int stringCG=2131099813;
public static final int stringCH=2131099770;
public static final int stringCI=2131099760;
public static final int stringCJ=2131099768;
public static final int stringCK=2131099764;
public static final int stringCL=2131099739;
public static final int stringCM=2131099769;
public static final int stringCN=2131099771;
public static final int stringCO=2131099782;
public static final int stringCP=2131099706;
public static final int stringCQ=2131099723;
public static final int stringCR=2131099777;
public static final int stringCS=2131099701;
public static final int stringCT=2131099801;
public static final int stringCU=2131099726;
/**
 * stringCU, stringCV and stringCW hold 2131099726 to 2131099728 in order.
 */
public static final int stringCV=2131099727;
public static final int stringCW=2131099728;
public static final int stringCX=2131099779;
public static final int stringCY=2131099845;
public static final int stringCZ=2131099775;


/**
 * stringLowerD holds 2131099672, and only five constants follow it in this group, stringDA to
 * stringDE.
 */
public static final int stringLowerD=2131099672;
public static final int stringDA=2131099778;
public static final int stringDB=2131099658;
public static final int stringDC=2131099745;
public static final int stringDD=2131099735;
public static final int stringDE=2131099822;


/**
 * stringLowerE holds 2131099860, the largest value in the class. Every value from 2131099648 up to
 * it is already assigned, so a new constant needs 2131099861 or a value outside the range.
 */
public static final int stringLowerE=2131099860;
public static final int stringLowerF=2131099660;
public static final int stringLowerG=2131099788;
public static final int stringLowerH=2131099700;
public static final int stringLowerI=2131099651;
public static final int stringLowerJ=2131099711;
public static final int stringLowerK=2131099705;
public static final int stringLowerL=2131099712;
public static final int stringLowerM=2131099730;
public static final int stringLowerN=2131099791;
/**
 * stringLowerO to stringLowerS run consecutively from 2131099853 to 2131099857.
 */
public static final int stringLowerO=2131099853;
public static final int stringLowerP=2131099854;
public static final int stringLowerQ=2131099855;
public static final int stringLowerR=2131099856;
public static final int stringLowerS=2131099857;
public static final int stringLowerT=2131099676;
public static final int stringLowerU=2131099798;
public static final int stringLowerV=2131099799;
public static final int stringLowerW=2131099677;
public static final int stringLowerX=2131099720;
public static final int stringLowerY=2131099685;
/**
 * stringLowerZ, 2131099787, falls between stringCKLower (2131099786) and stringLowerG
 * (2131099788).
 */
public static final int stringLowerZ=2131099787;}
