// Stand-in for the Ping++ SDK, a billing service: its payment screen pays nothing.
package com.pingplusplus.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Pingpp {
  public static final int REQUEST_CODE_PAYMENT = 1;

  public static void createPayment(Activity activity, String data, String scheme) {
    activity.startActivityForResult(new Intent(activity, PaymentActivity.class).putExtra("data", data), REQUEST_CODE_PAYMENT);
  }

  public static class PaymentActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Reports a fixed failure, where the SDK returns the real payment outcome.
      setResult(RESULT_OK, new Intent().putExtra("pay_result", "fail"));
      finish();
    }
  }
}
