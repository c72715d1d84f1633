/*
 * Result of HttpClient's synchronous calls: a success flag, a code and message on failure, and
 * parsed data with an optional TripExtra.
 */
package com.taobao.base.network;

public class ApiResponse<T> {
  public boolean success = false; //是否成功
  public String message; // 错误信息
  public int code; // 错误代码
  public T data;// 返回数据
  public TripExtra extra; //额外数据，分页是否还有更多数据等

  @Override
  public String toString() {
    return "Response{" + "isSuccess=" + success + ", code='" + code + '\'' + ", msg='" + message + '\'' + ", data=" + data + '}';
  }
}
