// Alibaba Cloud push SDK stand-in.
package com.alibaba.sdk.android.push;

public interface CommonCallback {
  void onSuccess(String response);
}
