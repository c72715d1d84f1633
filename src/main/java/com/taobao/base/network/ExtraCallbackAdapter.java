/*
 * Base ExtraResponseCallback. onSuccess does nothing, and error logs the NetworkError and shows it
 * in a short toast; subclasses override onSuccess.
 */
package com.taobao.base.network;

import android.widget.Toast;

import com.taobao.base.init.GlobalConfig;
import com.taobao.base.log.LogUtil;

public class ExtraCallbackAdapter<T> implements ExtraResponseCallback<T> {

  @Override
  public void onSuccess(T t, TripExtra extra) {
  }

  @Override
  public void error(NetworkError e) {

    LogUtil.error(e.toString());
    Toast.makeText(GlobalConfig.getApplication(), e.toString(), Toast.LENGTH_SHORT).show();
  }
}
