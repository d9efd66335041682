// Alibaba Cloud push SDK stand-in: no server; register answers this device's id.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.provider.Settings;

import com.alibaba.sdk.android.push.CloudPushService;

public class PushServiceFactory {
  public static void init(Context context) {
  }

  public static CloudPushService getCloudPushService() {
    return (context, callback) -> callback.onSuccess(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
  }
}
