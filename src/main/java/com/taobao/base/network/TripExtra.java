package com.taobao.base.network;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 接口返回的额外信息
 */
public class TripExtra implements IMTOPDataObject {
  /**
   * 是否还有更多数据
   */
  public boolean hasMore;
}
