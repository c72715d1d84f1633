/*
 * Receives a location request's result: the converted location on success, or the provider's error
 * text and code otherwise.
 */
package com.taobao.base.location;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface LocationCallback {

  void onLocation(@NonNull LocationInfo location);

  void onError(@Nullable String errorMsg, int code);
}
