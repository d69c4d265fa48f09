/*
 * Delivers downloaded bitmaps to the owning calendar view on the thread whose looper it was
 * created on.
 */
package com.example.itoyokado.wintervacation;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

final class BitmapHandler
  extends Handler
{
  final WinterVacationView owner;

  BitmapHandler(WinterVacationView owner)
  {
    this.owner = owner;
  }
  
  @Override
  public final void handleMessage(Message message)
  {
    switch (message.arg1)
    {
    // Code 3 is what ImageResultTask sets; a null bitmap leaves the button unchanged.
    case 3: 
      if (message.obj != null) {
        Bitmap bitmap = (Bitmap)message.obj;
        this.owner.prevButton.setImageBitmap(bitmap);
      }
      break;
    default: 
      break;
    }
  }
}
