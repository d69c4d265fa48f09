/*
 * Cancel button for the "刮刮乐" login prompt; the click body is empty, so the dialog closes and
 * nothing starts.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class ScratchCardCancelListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  ScratchCardCancelListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
