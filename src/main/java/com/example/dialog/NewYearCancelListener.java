/*
 * Cancel button handler for the "元旦" login prompt; its empty click lets the dialog close without
 * any navigation.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class NewYearCancelListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  NewYearCancelListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
