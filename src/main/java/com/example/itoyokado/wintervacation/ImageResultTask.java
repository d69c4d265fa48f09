/*
 * Runs on the image handler's thread after a load and forwards the bitmap as a message tagged arg1
 * = 3, which BitmapHandler then applies.
 */
package com.example.itoyokado.wintervacation;

import android.os.Message;

final class ImageResultTask
  implements Runnable
{
  final ImageLoadTask task;

  public ImageResultTask(ImageLoadTask task, Object result)
  {
    this.task = task;
    this.result = result;
  }

  private final Object result;

  @Override
  public final void run()
  {
    Message message = this.task.owner.imageHandler.obtainMessage();
    message.arg1 = 3;
    message.obj = this.result;
    this.task.owner.imageHandler.sendMessage(message);
  }

}
