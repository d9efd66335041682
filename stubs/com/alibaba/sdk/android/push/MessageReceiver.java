// Alibaba Cloud push SDK stand-in.
package com.alibaba.sdk.android.push;

import android.content.*;

public abstract class MessageReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    // Every intent counts as an opened notification here, unlike the SDK, which dispatches by
    // action.
    onNotificationOpened(context, intent.getStringExtra("title"), intent.getStringExtra("summary"), intent.getStringExtra("extraMap"));
  }

  public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);
}
