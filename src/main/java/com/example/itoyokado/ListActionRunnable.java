/*
 * Background job that calls ServerApi.sendPraise with the activity's context and its two strings.
 * It then posts the reply to handler14, wrapped in ListActionResultRunnable, and it arrives there
 * as message 8.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

   final class ListActionRunnable implements Runnable {
   final JcWorldCupListActivity activity;

   private final String arg1;
   private final String arg2;
   ListActionRunnable(JcWorldCupListActivity activity, String arg1, String arg2) {
       this.activity = activity;
       this.arg1 = arg1;
       this.arg2 = arg2;
   }

   public final void run() {
       try {
           Object obj = ServerApi.sendPraise(activity.context, arg1, arg2);
           activity.handler14.post(new ListActionResultRunnable(this, obj));
       } catch (Exception e1) {
           // Any exception is rethrown unchecked on the worker thread, so no message 8 is sent.
           throw new RuntimeException(e1);
       } 
   }

   private static JcWorldCupListActivity getActivity(ListActionRunnable owner) {
       return owner.activity;
   }
}
