// Stand-in for the Alibaba Cloud push SDK.
package com.alibaba.sdk.android.push;

import android.content.Context;

public interface CloudPushService {
  void register(Context context, CommonCallback callback);
}
