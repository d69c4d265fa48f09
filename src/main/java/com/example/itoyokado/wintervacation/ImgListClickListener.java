/*
 * On a click of an image-list item, sends the item's four stored strings to its callback handler
 * as one list under what 10084.
 */
package com.example.itoyokado.wintervacation;

import android.os.Message;
import android.view.View;

import java.util.ArrayList;

final class ImgListClickListener
  implements View.OnClickListener
{
  final WinterVacationImgListView owner;

  ImgListClickListener(WinterVacationImgListView owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void onClick(View view)
  {
    Message message = new Message();
    message.what = 10084;
    ArrayList list = new ArrayList();
    
    // The receiver gets the list in this order: promoId, gameName, subtitle, detail.
    // callbackHandler stays null until bindItem runs.
    list.add(this.owner.promoId);
    list.add(this.owner.gameName);
    list.add(this.owner.subtitle);
    list.add(this.owner.detail);
    message.obj = list;
    this.owner.callbackHandler.sendMessage(message);
  }
}
