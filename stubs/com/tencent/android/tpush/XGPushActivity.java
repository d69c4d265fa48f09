package com.tencent.android.tpush;

import android.app.Activity;

/** Stand-in for the push SDK's activity that opens the app from a notification: a bare screen. */
public class XGPushActivity extends Activity {
}
