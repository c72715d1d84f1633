/*
 * Callbacks that a BaseFragment subclass implements to receive sticky login status changes.
 */
package com.taobao.common.app;

public interface LoginStateListener {
  void loginOut();

  void loginIn();

  void loginCancel();
}
