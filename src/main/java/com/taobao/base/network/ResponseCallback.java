/*
 * Async result callback that receives the parsed model, or a NetworkError on failure.
 */
package com.taobao.base.network;

public interface ResponseCallback<T> {

  void onSuccess(T t);

  void error(NetworkError e);
}
