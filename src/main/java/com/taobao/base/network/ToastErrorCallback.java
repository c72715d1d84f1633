/*
 * ResponseCallback base whose error logs the NetworkError and shows it in a short toast;
 * subclasses supply onSuccess.
 */
package com.taobao.base.network;

import android.widget.Toast;

import com.taobao.base.init.GlobalConfig;
import com.taobao.base.log.LogUtil;

public abstract class ToastErrorCallback<T> implements ResponseCallback<T> {

  @Override
  public void error(NetworkError e) {
    LogUtil.error(e.toString());
    Toast.makeText(GlobalConfig.getApplication(), e.toString(), Toast.LENGTH_SHORT).show();
  }
}
