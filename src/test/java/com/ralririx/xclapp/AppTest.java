/*
 * Robolectric tests of the app with the JS engine shadowed: they check push registration and host
 * setup at start, the payment round trip back to JS, and delivery of an opened notification to JS.
 * Each test compares the call list kept by JsEngineShadow against a literal.
 */
package com.ralririx.xclapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.facebook.react.JsEngineShadow;
import com.facebook.react.bridge.*;
import com.pingplusplus.android.Pingpp;
import com.ralririx.padapp.pingpp.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {JsEngineShadow.class, JsEngineShadow.Maps.class})
public class AppTest {
  MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
  List<Object[]> js = JsEngineShadow.calls;
  Intent pushed = new Intent("com.alibaba.push2.action.NOTIFICATION_OPENED").putExtra("title", "t").putExtra("summary", "s").putExtra("extraMap", "{}");

  {
    app.getApplicationInfo().nativeLibraryDir = "/";
    // The instance initializer runs for every test, so clearing the static list here keeps one
    // test's JS calls out of the next.
    js.clear();
  }

  @Test
  public void startRegistersDeviceAndBuildsHost() {
    assertTrue(ShadowLog.getLogsForTag("AliPush").get(0).msg.startsWith("registered"));
    // Reads the private mPackages field of the instance manager and expects 8 packages registered.
    assertEquals(8, ((List<?>) ReflectionHelpers.getField(app.getReactNativeHost().getReactInstanceManager(), "mPackages")).size());
  }

  @Test
  public void paymentOpensScreenAndSendsItsResultToJs() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
    ReactApplicationContext context = new ReactApplicationContext(app);
    context.onHostResume(activity);
    ((RCTModule) new RCTPackage().createNativeModules(context).get(0)).createPayment("ch", "xclapp");
    ShadowActivity shadow = shadowOf(activity);
    ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
    assertEquals("ch", started.intent.getStringExtra("data"));
    // During setup the stub payment screen sets RESULT_OK with pay_result fail and finishes, so
    // its result code and intent are ready to hand back.
    ShadowActivity screen = shadowOf(Robolectric.buildActivity(Pingpp.PaymentActivity.class, started.intent).setup().get());
    shadow.receiveResult(started.intent, screen.getResultCode(), screen.getResultIntent());
    Robolectric.buildActivity(MainActivity.class).create();
    shadow.receiveResult(started.intent, screen.getResultCode(), screen.getResultIntent());
    shadow.receiveResult(started.intent, MainActivity.RESULT_OK, null);
    shadow.receiveResult(started.intent, MainActivity.RESULT_CANCELED, started.intent);
    // Of the four results delivered, only one reaches JS, carrying the fail status from the stub
    // screen.
    assertEquals("[[/pingpp/pay/result, {\"status\":\"fail\"}]]", Arrays.deepToString(js.toArray()));
  }

  @Test
  public void openedNotificationReachesJs() {
    app.sendBroadcast(pushed);
    ShadowLooper.idleMainLooper();
    // The first broadcast starts an activity; running it through setup boots JS, recorded as
    // AppBoot.
    Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    app.sendBroadcast(pushed);
    ShadowLooper.idleMainLooper();
    // The first notification reaches JS only as pushProps in the AppBoot launch options, the
    // second as an /alipush/notify event; extraMap arrives as extraJson.
    assertEquals("[[AppBoot, Bundle[{pushProps=Bundle[{summary=s, extraJson={}, title=t}], env=product}]], [/alipush/notify, {summary=s, extraJson={}, title=t}]]", Arrays.deepToString(js.toArray()));
  }
}
