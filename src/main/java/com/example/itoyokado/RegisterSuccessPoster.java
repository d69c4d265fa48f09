/*
 * Runnable that sends a register result to handler23 with arg1 1, which RegisterHandler compares
 * against "OK", "EXIST" and "ERR".
 */
package com.example.itoyokado;

import android.os.Message;

final class RegisterSuccessPoster implements Runnable {
  final RegisterTask owner;
  private final Object result;

  RegisterSuccessPoster(RegisterTask registertask, Object obj) {
    owner = registertask;
    result = obj;
  }

  public final void run() {
    Message message = owner.activity.handler23.obtainMessage();
    message.arg1 = 1;
    message.obj = result;
    owner.activity.handler23.sendMessage(message);
  }
}
