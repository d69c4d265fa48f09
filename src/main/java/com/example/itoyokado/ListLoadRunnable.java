/*
 * Background job that calls ServerApi.loadActivitiesNew with its three query strings, the fixed
 * value "2" and the activity's token. It then posts the reply to handler14 through
 * ListLoadResultRunnable, where it arrives as message 4.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

   final class ListLoadRunnable implements Runnable {
   final JcWorldCupListActivity activity;

   private final String query1;
   private final String query2;
   private final String query3;
   
   ListLoadRunnable(JcWorldCupListActivity activity, String query1, String query2, String query3) {
       this.activity = activity;
       this.query1 = query1;
       this.query2 = query2;
       this.query3 = query3;
       
   }

   public final void run() {
       try {
           Object obj = ServerApi.loadActivitiesNew(activity.context, query1, query2, query3,"2", activity.token);
           
           activity.handler14.post(new ListLoadResultRunnable(this, obj));
       } catch (Exception e1) {
           // A failure is rethrown unchecked, so no message 4 arrives, and neither the handler's
           // hideLoading call nor its refresh-completion step is reached.
           throw new RuntimeException(e1);
       } 
   }

   private static JcWorldCupListActivity getActivity(ListLoadRunnable activity) {
       return activity.activity;
   }
}
