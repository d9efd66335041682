/*
 * Extends the empty launch-screen package and adds a static helper that starts the push SDK,
 * registers this device and returns the service, logging the registration response.
 */
package com.ralririx.padapp.alipush;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;

public class RCTPackage extends com.ralririx.padapp.launch_screen.RCTPackage {

  public RCTPackage(CloudPushService service) {
  }

  public static CloudPushService initService(Context context) {
    PushServiceFactory.init(context);
    CloudPushService service = PushServiceFactory.getCloudPushService();
    // The response is logged under the AliPush tag, and AppTest reads that entry to check that
    // registration ran at start-up.
    service.register(context, new CommonCallback() {
      @Override
      public void onSuccess(String response) {
        Log.i("AliPush", "registered " + response);
      }
    });
    return service;
  }
}
