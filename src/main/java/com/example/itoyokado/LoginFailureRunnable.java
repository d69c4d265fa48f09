/*
 * Runs on handler15's thread and sends a message with arg1 2 and no payload, which LoginHandler2
 * shows as a login failure toast.
 */
package com.example.itoyokado;

import android.os.Message;

   final class LoginFailureRunnable implements Runnable {
   final LoginRequestRunnable owner;

   LoginFailureRunnable(LoginRequestRunnable owner) {
       this.owner = owner;
   }

   public final void run() {
       Message waiting = owner.activity.handler15.obtainMessage();
       waiting.arg1 = 2;
       owner.activity.handler15.sendMessage(waiting);
   }
}
