package com.ralririx.xclapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.*;
import com.facebook.react.JsEngineShadow;
import com.facebook.react.bridge.*;
import com.pingplusplus.android.Pingpp;
import com.ralririx.padapp.pingpp.*;
import java.util.List;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {JsEngineShadow.class, JsEngineShadow.Maps.class})
public class AppTest {
  MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
  List<Object[]> js = JsEngineShadow.calls;
  Intent pushed = new Intent().putExtra("title", "t").putExtra("summary", "s").putExtra("extraMap", "{}");

  {
    app.getApplicationInfo().nativeLibraryDir = "/";
    js.clear();
  }

  @Test
  public void startRegistersDeviceAndBuildsHost() {
    assertTrue(ShadowLog.getLogsForTag("AliPush").get(0).msg.startsWith("registered"));
    assertEquals(8, ((List<?>) ReflectionHelpers.getField(app.getReactNativeHost().getReactInstanceManager(), "mPackages")).size());
  }

  @Test
  public void launchStartsAppBootWithPushProps() {
    Robolectric.buildActivity(MainActivity.class, pushed).setup();
    Bundle options = (Bundle) js.get(0)[1];
    assertEquals("AppBoot", js.get(0)[0]);
    assertEquals("product", options.getString("env"));
    assertEquals("Bundle[{summary=s, extraJson={}, title=t}]", options.getBundle("pushProps").toString());
  }

  @Test
  public void paymentOpensScreenAndSendsItsResultToJs() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().get();
    ReactApplicationContext context = new ReactApplicationContext(app);
    context.onHostResume(activity);
    ((RCTModule) new RCTPackage().createNativeModules(context).get(0)).createPayment("ch_1", "xclapp");
    ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
    assertEquals(Pingpp.REQUEST_CODE_PAYMENT, started.requestCode);
    assertEquals("ch_1", started.intent.getStringExtra("data"));
    ShadowActivity screen = shadowOf(Robolectric.buildActivity(Pingpp.PaymentActivity.class, started.intent).setup().get());
    shadowOf(activity).receiveResult(started.intent, screen.getResultCode(), screen.getResultIntent());
    shadowOf(activity).receiveResult(started.intent, MainActivity.RESULT_CANCELED, null);
    assertEquals(1, js.size());
    assertArrayEquals(new Object[] {"/pingpp/pay/result", "{\"status\":\"fail\"}"}, js.get(0));
  }

  @Test
  public void openedNotificationReachesJs() {
    app.sendBroadcast(pushed.setAction("com.alibaba.push2.action.NOTIFICATION_OPENED"));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("/alipush/notify", js.get(0)[0]);
    assertEquals("{summary=s, extraJson={}, title=t}", js.get(0)[1].toString());
  }
}
