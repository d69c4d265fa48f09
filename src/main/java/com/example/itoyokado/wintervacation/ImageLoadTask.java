/*
 * Runs on the executor pool, fetching a bitmap from the URL off the UI thread and posting the
 * result to the owner's image handler.
 */
package com.example.itoyokado.wintervacation;

import android.graphics.Bitmap;

import com.jalreza.frameworks.crashdownload.BitmapUtils;

final class ImageLoadTask
  implements Runnable
{
  final WinterVacationView owner;

  public ImageLoadTask(WinterVacationView owner, String imgUrl)
  {
    this.owner = owner;
    this.imgUrl = imgUrl;
  }

  private final String imgUrl;

  @Override
  public final void run()
  {
    try
    {
      Bitmap bitmap = BitmapUtils.fetchBitmap(this.imgUrl);
      this.owner.imageHandler.post(new ImageResultTask(this, bitmap));
      return;
    }
    catch (Exception e)
    {
      // A failed fetch posts nothing, so the button keeps its image.
      throw new RuntimeException(e);
    }
  }
}
