/*
 * Exposes one JS-callable method on the native module named "Pingpp". It hands the payment data
 * and URL scheme to the Ping++ SDK together with the current activity. The result comes back
 * through MainActivity.onActivityResult, and the lifecycle callbacks do nothing.
 */
package com.ralririx.padapp.pingpp;

import com.facebook.react.bridge.LifecycleEventListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.pingplusplus.android.Pingpp;

public class RCTModule extends ReactContextBaseJavaModule
    implements LifecycleEventListener {

  private static final String TAG = "Init";

  public RCTModule (ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  public String getName() {
    // JavaScript finds this module by this name.
    return "Pingpp";
  }

  @ReactMethod
  public void createPayment (String data, String scheme) {
    // The SDK is given the activity in the foreground, and the payment result arrives in that
    // activity's onActivityResult.
    Pingpp.createPayment(this.getCurrentActivity(), data, scheme);
  }

  @Override
  public void onHostResume () {
    
  }

  @Override
  public void onHostPause() {

  }

  @Override
  public void onHostDestroy() {

  }
}
