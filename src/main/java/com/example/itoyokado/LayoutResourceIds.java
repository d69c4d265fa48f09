/*
 * Three int constants with consecutive values, 2131427328 through 2131427330, one per name.
 */
package com.example.itoyokado;

public final class LayoutResourceIds {
  public static final int dialog_loading = 2131427328;
  public static final int item_information_list = 2131427329;
  public static final int itoyokado_comment = 2131427330;
}
