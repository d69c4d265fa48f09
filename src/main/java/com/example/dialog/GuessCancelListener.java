/*
 * Cancel button handler for the "竞猜" login prompt; its click is empty, so the dialog only closes.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class GuessCancelListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  GuessCancelListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
