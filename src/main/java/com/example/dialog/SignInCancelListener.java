/*
 * Cancel button for the "签到" login prompt; clicking it does nothing beyond the dialog closing.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class SignInCancelListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  SignInCancelListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
