/*
 * Cancel button handler for the "me" login prompt; its empty click leaves the dialog to close on
 * its own.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class MeCancelListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  MeCancelListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
