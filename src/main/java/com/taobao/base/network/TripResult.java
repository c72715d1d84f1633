/*
 * Holds parseResponse's output: the decoded model as data and the top-level extras as aiTripExtra.
 */
package com.taobao.base.network;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TripResult implements IMTOPDataObject {
  public Object data;
  public TripExtra aiTripExtra;
}
