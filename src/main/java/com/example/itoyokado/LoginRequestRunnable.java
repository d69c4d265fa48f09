/*
 * Background login job that calls ServerApi.login with the activity's phone and the given
 * password. It then posts the reply to handler15, wrapped in LoginSuccessRunnable.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

   final class LoginRequestRunnable implements Runnable {
   final LoginActivity activity;

   private final String password;
   LoginRequestRunnable(LoginActivity activity, String password) {
       this.activity = activity;
       this.password = password;
   }

   public final void run() {
       try {
           Object obj = ServerApi.login(activity.context, activity.phone, password);
           activity.handler15.post(new LoginSuccessRunnable(this, obj));
       } catch (Exception e1) {
       	// On any exception, a LoginFailureRunnable is posted first so the screen still shows a
       	// failure toast; the exception is then rethrown unchecked on this thread.
       	activity.handler15.post(new LoginFailureRunnable(this));
           throw new RuntimeException(e1);
       } 
   }

   private static LoginActivity getActivity(LoginRequestRunnable owner) {
       return owner.activity;
   }
}
