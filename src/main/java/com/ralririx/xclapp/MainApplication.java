/*
 * Application that owns the ReactNativeHost. The host registers the native packages and loads its
 * bundle through CodePush. onCreate initialises the push service and keeps it in a field that the
 * push package receives.
 */
package com.ralririx.xclapp;

import android.app.Application;

import com.alibaba.sdk.android.push.CloudPushService;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainReactPackage;
import com.imagepicker.ImagePickerPackage;
import com.lwansbrough.RCTCamera.RCTCameraPackage;
import com.microsoft.codepush.react.CodePush;
import com.ralririx.padapp.launch_screen.RCTPackage;
import com.theweflex.react.WeChatPackage;

import java.util.Arrays;
import java.util.List;

public class MainApplication extends Application implements ReactApplication {

  private CloudPushService pushService;

  private final ReactNativeHost mReactNativeHost = new ReactNativeHost(this) {
    @Override
    protected boolean getUseDeveloperSupport() {
      // With developer support off, the bundle comes from getJSBundleFile rather than a
      // development server.
      return false;
    }

    @Override
    protected List<ReactPackage> getPackages() {
      return Arrays.<ReactPackage>asList(
        new MainReactPackage(),
        new RCTPackage(),
        new ImagePickerPackage(),
        new com.ralririx.padapp.alipush.RCTPackage(pushService),
        new RCTCameraPackage(),
        new WeChatPackage(),
        new com.ralririx.padapp.pingpp.RCTPackage(),
        new CodePush("deployment-key", MainApplication.this, false, "http://codepush.example:8080/")
      );
    }

    @Override
    protected String getJSBundleFile() {
      return CodePush.getJSBundleFile();
    }
  };

  @Override
  public void onCreate() {
    super.onCreate();

    // The service is created here and kept for the push package when the package list is built
    // later.
    pushService = com.ralririx.padapp.alipush.RCTPackage.initService(this);
  }

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
