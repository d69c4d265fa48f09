/*
 * Runs on handler15's thread and resends the login reply as a message with arg1 1 and the reply in
 * obj, which LoginHandler2 then parses.
 */
package com.example.itoyokado;

import android.os.Message;

   final class LoginSuccessRunnable implements Runnable {
   final LoginRequestRunnable owner;
   private final Object result;

   LoginSuccessRunnable(LoginRequestRunnable owner, Object result) {
       this.owner = owner;
       this.result = result;
   }

   public final void run() {
       Message waiting = owner.activity.handler15.obtainMessage();
       waiting.arg1 = 1;
       waiting.obj = result;
       owner.activity.handler15.sendMessage(waiting);
   }
}
