/*
 * Receives the outcome of LocationHelper.locate: either a city brief or an error code with a
 * message.
 */
package com.taobao.common.utils;

import com.taobao.common.model.CityBriefResponse;

public interface CityQueryListener {
  void onCityBrief(CityBriefResponse cityBriefResponse);
  void onError(int err, String message);
}
