/*
 * Reuses the empty base package but supplies one native module, an RCTModule bound to the given
 * React context, so JS can reach payments.
 */
package com.ralririx.padapp.pingpp;

import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.Collections;
import java.util.List;

public class RCTPackage extends com.ralririx.padapp.launch_screen.RCTPackage {

  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    return Collections.singletonList(new RCTModule(reactContext));
  }
}
