/*
 * Hosts the React Native root component "AppBoot" and connects native results to JavaScript. Its
 * delegate builds launch options holding an env flag and a pushProps bundle taken from the
 * starting intent. onActivityResult turns a Ping++ payment result into a "/pingpp/pay/result"
 * device event.
 */
package com.ralririx.xclapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.pingplusplus.android.Pingpp;

import javax.annotation.Nullable;

public class MainActivity extends ReactActivity {

  @Override
  public void onActivityResult (int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // A cancelled result, a missing intent or a stopped JS runtime all drop the result without an
    // event.
    if (requestCode == Pingpp.REQUEST_CODE_PAYMENT && resultCode == Activity.RESULT_OK && data != null
        && getReactInstanceManager().getCurrentReactContext() != null) {
      String result = data.getStringExtra("pay_result");
      String errorMsg = data.getStringExtra("error_msg"); // 错误信息
      String extraMsg = data.getStringExtra("extra_msg"); // 额外信息

      // The payload is a JSON string built by concatenation, so "success" gives
      // {"status":"success"} and a missing extra gives {"status":"null"}.
      getReactInstanceManager().getCurrentReactContext().getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class)
          .emit("/pingpp/pay/result", "{\"status\":\"" + result + "\"}");
    }
  }

  @Override
  protected ReactActivityDelegate createReactActivityDelegate() {
    return new UIExplorerActivityDelegate(this, getMainComponentName());
  }

  /**
   * Returns the name of the main component registered from JavaScript.
   * This is used to schedule rendering of the component.
   */
  @Override
  protected String getMainComponentName() {
    return "AppBoot";
  }

  public static class UIExplorerActivityDelegate extends ReactActivityDelegate {

    private static final String PARAM_ROUTE = "route";
    @Nullable
    private final Activity mActivity;
    private Bundle mInitialProps = null;

    public UIExplorerActivityDelegate(Activity activity, String mainComponentName) {
      super(activity, mainComponentName);
      mActivity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
      mInitialProps = new Bundle();
      mInitialProps.putString("env", "product");

      // This is the intent that started the activity, for example the launch intent the push
      // receiver fills when no React context exists.
      Intent intent = mActivity.getIntent();

      // 将启动 Intent 中的推送通知内容作为初始属性传给 JS 端
      Bundle pushBundle = new Bundle();
      // Missing extras give null strings, so pushProps is always present and holds nulls when the
      // app was not opened from a notification.
      pushBundle.putString("title", intent.getStringExtra("title"));
      pushBundle.putString("summary", intent.getStringExtra("summary"));
      pushBundle.putString("extraJson", intent.getStringExtra("extraMap"));

      mInitialProps.putBundle("pushProps", pushBundle);

      // The props must be filled before this call, because the base onCreate loads the app and
      // reads getLaunchOptions.
      super.onCreate(savedInstanceState);
    }

    @Override
    protected Bundle getLaunchOptions () {
      return mInitialProps;
    }
  }


}
