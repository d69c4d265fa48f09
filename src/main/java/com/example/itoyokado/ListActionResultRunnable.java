/*
 * Runs on handler14's thread and resends the sendPraise reply as a message with what 8.
 * JcWorldCupListHandler checks that reply only for the lost-connection marker.
 */
package com.example.itoyokado;

import android.os.Message;

   final class ListActionResultRunnable implements Runnable {
   final ListActionRunnable owner;
   private final Object result;

   ListActionResultRunnable(ListActionRunnable owner, Object result) {
       this.owner = owner;
       this.result = result;
   }

   public final void run() {
       Message waiting = owner.activity.handler14.obtainMessage();
       
       waiting.what = 8;
       waiting.obj = result;
       owner.activity.handler14.sendMessage(waiting);
   }
}
