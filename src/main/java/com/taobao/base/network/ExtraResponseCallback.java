/*
 * Async result callback that receives the response's TripExtra along with the parsed data.
 */
package com.taobao.base.network;

public interface ExtraResponseCallback<T> {

  void onSuccess(T t, TripExtra extra);

  void error(NetworkError e);
}
