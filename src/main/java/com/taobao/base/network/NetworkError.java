/*
 * Error passed to async callbacks, holding the network code, a display message, the x-retcode
 * header, and a flag for empty successful replies.
 */
package com.taobao.base.network;

/**
 * 网络错误的封装
 */
public class NetworkError {

  public String message;

  public int code;

  public String detailMessage;

  /**
   * 当成功但是返回数据为空时为true
   */
  public boolean dataEmpty;

  @Override
  public String toString() {
    return "Error{" + "msg='" + message + '\'' + ", code=" + code + ", detailMessage='" + detailMessage + '\'' + '}';
  }
}
