/*
 * Cancel button handler for the "消耗积分活动" prompt; the click body is empty, so the dialog simply
 * closes.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class ValentineCancelListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  ValentineCancelListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
