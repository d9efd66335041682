// Alibaba Cloud push SDK stand-in.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
  void register(Context context, CommonCallback callback);
}
