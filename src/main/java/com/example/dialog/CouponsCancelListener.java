/*
 * Button handler for the "优惠券" login prompt in NavMenuManager; clicking it does nothing, so the
 * dialog just closes.
 */
package com.example.dialog;

import android.content.DialogInterface;

final class CouponsCancelListener implements DialogInterface.OnClickListener {
  final NavMenuManager owner;

  CouponsCancelListener(NavMenuManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
  }
}
