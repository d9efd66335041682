/*
 * Relays an opened push notification to JavaScript. If a React context is running, it emits a
 * "/alipush/notify" device event with title, summary and the extra map. Otherwise it starts the
 * app's launch activity with the same values as intent extras named title, summary and extraMap;
 * MainActivity's delegate reads these names into initial props.
 */
package com.ralririx.padapp.alipush;

import android.content.Context;

import com.alibaba.sdk.android.push.MessageReceiver;
import com.facebook.react.ReactApplication;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.core.DeviceEventManagerModule;

public class RCTMessageReceiver extends MessageReceiver {
  /**
   * 推送通知被打开的回调方法，将通知内容转发给 JS 端
   */
  @Override
  public void onNotificationOpened(Context context, String title, String summary, String extraMap) {
    // The cast requires the Application class to implement ReactApplication, as MainApplication
    // does, or it throws ClassCastException.
    ReactApplication reactApplication = (ReactApplication)context.getApplicationContext();
    ReactContext reactContext = reactApplication.getReactNativeHost().getReactInstanceManager().getCurrentReactContext();
    // With no context, JS is not running and an emitted event would be lost, so the data travels
    // in the launch intent instead.
    if (reactContext == null) {
      context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
          .putExtra("title", title).putExtra("summary", summary).putExtra("extraMap", extraMap));
      return;
    }

    WritableMap event = Arguments.createMap();
    event.putString("title", title);
    event.putString("summary", summary);
    // The key becomes extraJson, matching the pushProps key the activity delegate uses.
    event.putString("extraJson", extraMap);
    reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("/alipush/notify", event);
  }
}
