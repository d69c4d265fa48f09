/*
 * Runs on handler14's thread and resends the loadActivitiesNew reply as a message with what 4.
 * JcWorldCupListHandler parses that reply into the activity's item list.
 */
package com.example.itoyokado;

import android.os.Message;

   final class ListLoadResultRunnable implements Runnable {
   final ListLoadRunnable owner;
   private final Object result;

   ListLoadResultRunnable(ListLoadRunnable owner, Object result) {
       this.owner = owner;
       this.result = result;
   }

   public final void run() {
       Message waiting = owner.activity.handler14.obtainMessage();
       waiting.what = 4;
       waiting.obj = result;
       owner.activity.handler14.sendMessage(waiting);
   }
}
