/*
 * Holds a flat table of named int constants and nothing else: it has no methods, no state and no
 * logic, so a reader only ever copies a number by its name. The 142 fields hold distinct values
 * that together fill the run 2131230720 through 2131230861 with no gap. The declarations follow
 * name order rather than value order. Each field is a static final int set from a literal, so the
 * Java compiler copies the value into every class that reads it, and a changed value reaches only
 * the readers that are recompiled.
 */
package com.example.itoyokado;

public final class AppResourceIds {
  /**
   * The three AddImgToUser values do not follow suffix order: the bare name is 2131230850, _1 is
   * one lower and _2 is two higher, so pick each constant by name and never by assuming a
   * sequence.
   */
  public static final int AddImgToUser = 2131230850;
  public static final int AddImgToUser_1 = 2131230849;
  public static final int AddImgToUser_2 = 2131230852;
  public static final int ButtomTXT = 2131230747;
  /**
   * CreditDetailTXT through CreditDetailTXT_3 are four consecutive values, 2131230740 to
   * 2131230743, in suffix order, unlike the AddImgToUser group.
   */
  public static final int CreditDetailTXT = 2131230740;
  public static final int CreditDetailTXT_1 = 2131230741;
  public static final int CreditDetailTXT_2 = 2131230742;
  public static final int CreditDetailTXT_3 = 2131230743;
  public static final int CreditForShareTXT = 2131230739;
  public static final int CreditForShareTXT_1 = 2131230738;
  public static final int CreditForShareTitleTXT = 2131230737;
  public static final int CreditForShareTitleTXT_1 = 2131230736;
  public static final int CreditForTotalNumTXT_2 = 2131230735;
  public static final int Credit_BG_2 = 2131230734;
  public static final int add_comment = 2131230772;
  public static final int add_comment_layout = 2131230769;
  public static final int add_comment_layout_1 = 2131230770;
  public static final int add_comment_layout_2 = 2131230771;
  public static final int add_product = 2131230775;
  public static final int add_product_layout = 2131230773;
  public static final int add_product_layout_1 = 2131230774;
  public static final int all = 2131230731;
  /**
   * all_pop and all_pop1 differ only by a trailing digit with no underscore, unlike the _1 pattern
   * used elsewhere, so both names must be written exactly as they stand.
   */
  public static final int all_pop = 2131230732;
  public static final int all_pop1 = 2131230733;
  public static final int btn_add_user = 2131230751;
  public static final int btn_add_user_Cancel = 2131230753;
  public static final int btn_add_user_Done = 2131230752;
  public static final int btn_question_add_image_ok = 2131230744;
  public static final int btn_restart = 2131230840;
  public static final int btn_sticker_done = 2131230745;
  public static final int btn_submit = 2131230804;
  public static final int btn_verify = 2131230808;
  public static final int btn_verify_code = 2131230749;
  public static final int btn_verify_code_1 = 2131230750;
  public static final int button_col_helper_cancel = 2131230839;
  public static final int button_col_helper_ok = 2131230838;
  public static final int button_col_set = 2131230820;
  public static final int button_dialog_exit_ok = 2131230848;
  public static final int button_exit = 2131230813;
  public static final int button_info = 2131230854;
  public static final int button_introduction = 2131230836;
  /**
   * button_recomend (2131230853) and button_recommend on the next line (2131230835) are separate
   * constants with different values, so swapping one spelling for the other points at a different
   * id.
   */
  public static final int button_recomend = 2131230853;
  public static final int button_recommend = 2131230835;
  public static final int button_register = 2131230796;
  public static final int button_search = 2131230837;
  public static final int button_share = 2131230761;
  public static final int button_signin = 2131230812;
  public static final int button_wine = 2131230855;
  public static final int button_wine_1 = 2131230856;
  public static final int button_wine_2 = 2131230857;
  public static final int camera = 2131230777;
  public static final int cancelBtn = 2131230762;
  public static final int check_btn = 2131230722;
  public static final int concern = 2131230806;
  public static final int deleteLay = 2131230757;
  public static final int det2Txt = 2131230728;
  public static final int detTitle2Txt = 2131230727;
  public static final int edit_cancel = 2131230746;
  public static final int editlay = 2131230730;
  public static final int editlay_2 = 2131230824;
  public static final int emailLay = 2131230819;
  /**
   * et_phone is 2131230781 and et_phone_1 is 2131230729, so here the suffixed name holds the lower
   * value; title_awnser_1 and verifyLay_1 follow the same pattern against their bare names.
   */
  public static final int et_phone = 2131230781;
  public static final int et_phone_1 = 2131230729;
  public static final int fine = 2131230801;
  public static final int firstLay = 2131230818;
  public static final int first_img = 2131230822;
  public static final int first_img_1 = 2131230826;
  public static final int gallery = 2131230776;
  public static final int google = 2131230780;
  public static final int goon = 2131230779;
  public static final int half_below = 2131230809;
  public static final int half_below_1 = 2131230810;
  public static final int half_below_2 = 2131230811;
  public static final int half_img = 2131230817;
  public static final int half_mid = 2131230823;
  public static final int hop = 2131230807;
  /**
   * The id_ constants carry no other label, and each value appears nowhere else in this table, so
   * search for the exact name before renaming or removing one.
   */
  public static final int id_7f080022 = 2131230754;
  public static final int id_7f080024 = 2131230756;
  public static final int id_7f08002b = 2131230763;
  public static final int id_7f08002c = 2131230764;
  public static final int id_7f08002d = 2131230765;
  public static final int id_7f08002e = 2131230766;
  public static final int id_7f080040 = 2131230784;
  public static final int id_7f080050 = 2131230800;
  public static final int id_7f080069 = 2131230825;
  public static final int id_7f080079 = 2131230841;
  public static final int id_7f08007a = 2131230842;
  public static final int id_7f08007c = 2131230844;
  /**
   * id_7f08008d holds the top of the run, 2131230861; giving a new constant 2131230862 keeps every
   * value unique and the run unbroken.
   */
  public static final int id_7f08008a = 2131230858;
  public static final int id_7f08008b = 2131230859;
  public static final int id_7f08008c = 2131230860;
  public static final int id_7f08008d = 2131230861;
  public static final int imgfull = 2131230851;
  public static final int img_halaf = 2131230843;
  public static final int img_halaf_2 = 2131230846;
  public static final int img_question = 2131230726;
  public static final int img_second_1 = 2131230758;
  public static final int kongha_btn = 2131230803;
  public static final int laysmall = 2131230787;
  public static final int listView_people = 2131230755;
  public static final int listposts_1 = 2131230821;
  public static final int lydotten_1 = 2131230798;
  public static final int lydotten_2 = 2131230802;
  public static final int mobileLay = 2131230816;
  public static final int nikeLay = 2131230815;
  public static final int nikeNamemsg = 2131230847;
  public static final int ok_btn = 2131230724;
  public static final int passLay = 2131230814;
  public static final int phoneLay = 2131230783;
  public static final int radioButton = 2131230834;
  public static final int radioButton2 = 2131230833;
  public static final int radioButton_1 = 2131230748;
  public static final int radioGroup = 2131230832;
  public static final int release = 2131230805;
  public static final int reset_btn = 2131230723;
  public static final int second_titleTxt = 2131230768;
  public static final int sina = 2131230782;
  public static final int smallimg = 2131230788;
  public static final int smallimg_1 = 2131230791;
  public static final int smallimg_2 = 2131230794;
  public static final int sms_btn = 2131230767;
  public static final int sortBT = 2131230725;
  /**
   * tabsid holds the lowest value in the table, 2131230720.
   */
  public static final int tabsid = 2131230720;
  public static final int textView3 = 2131230827;
  public static final int textView5 = 2131230830;
  public static final int textView6 = 2131230831;
  public static final int title = 2131230721;
  /**
   * title_awnser (2131230785) and title_awnser_1 (2131230778) are seven apart, and img_halaf and
   * img_halaf_2 are three apart, so neighbouring names do not imply neighbouring values.
   */
  public static final int title_awnser = 2131230785;
  public static final int title_awnser_1 = 2131230778;
  public static final int toplay = 2131230828;
  public static final int tv_option_1 = 2131230845;
  public static final int useNameEdt = 2131230797;
  public static final int user_name = 2131230799;
  public static final int verifyLay = 2131230789;
  public static final int verifyLay_1 = 2131230786;
  public static final int view = 2131230829;
  public static final int who_lay = 2131230795;
  public static final int who_lydotten = 2131230792;
  public static final int who_lydotten_1 = 2131230793;
  public static final int who_lydotten_2 = 2131230790;
  public static final int wx = 2131230759;
  public static final int wx_circle = 2131230760;
}
