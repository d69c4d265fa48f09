/*
 * Runs on handler14's thread and resends the cached rows as a message with what 102.
 * JcWorldCupListHandler turns that message into ProductInfo items.
 */
package com.example.itoyokado;

import android.os.Message;

   final class CollectionResultRunnable implements Runnable {
   final CollectionQueryRunnable owner;
   private final Object result;

   CollectionResultRunnable(CollectionQueryRunnable owner, Object result) {
       this.owner = owner;
       this.result = result;
   }

   public final void run() {
       Message waiting = owner.owner.handler14.obtainMessage();
       
       waiting.what = 102;
       waiting.obj = result;
       owner.owner.handler14.sendMessage(waiting);
   }
}
