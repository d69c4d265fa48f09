/*
 * Runnable that sends handler23 a message with arg1 2 and no payload, which RegisterHandler turns
 * into the registration-failed toast.
 */
package com.example.itoyokado;

import android.os.Message;

final class RegisterFailPoster implements Runnable {
  final RegisterTask owner;

  RegisterFailPoster(RegisterTask registertask) {
    owner = registertask;
  }

  public final void run() {
    Message message = owner.activity.handler23.obtainMessage();
    message.arg1 = 2;
    owner.activity.handler23.sendMessage(message);
  }
}
