// Stand-in for the Alibaba Cloud push SDK.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
  void onSuccess(String response);
}
