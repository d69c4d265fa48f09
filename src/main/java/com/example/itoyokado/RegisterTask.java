/*
 * Background job that calls ServerApi.register with the activity's phone field and its own phone
 * value, then posts the result to handler23.
 */
package com.example.itoyokado;

import com.example.dialog.ServerApi;

final class RegisterTask implements Runnable {
  final RegisterActivity activity;
  private final String phone;

  RegisterTask(RegisterActivity registeractivity, final String phone2) {
    activity = registeractivity;
    phone = phone2;
  }

  private static RegisterActivity getActivity(RegisterTask registertask) {
    return registertask.activity;
  }

  public final void run() {
    try {
      Object obj = ServerApi.register(activity.context, activity.phone, phone);
      activity.handler23.post(new RegisterSuccessPoster(this, obj));
    } catch (Exception exception) {
      activity.handler23.post(new RegisterFailPoster(this));
      throw new RuntimeException(exception);
    }
  }
}
