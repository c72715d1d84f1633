/*
 * Full record for one hotel. It has the base fields of Hotel plus check-in and check-out policies,
 * language support, a comment count, per-aspect scores and good and bad comment tags.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class HotelDetail implements IMTOPDataObject {
  public String id;
  // 名称
  public String name;
  // 英文名称
  public String enName;
  // 评分
  public float score;
  // 酒店地址
  public String address;
  // 星级
  public int starLevel;
  // 价格
  public float price;
  // 图片
  public String thumbnailUrl;
  // 酒店类型
  public String hotelType;
  public String cityId;
  public double longitude;
  public double latitude;
  public String[] hotelExtraService;
  // 支持语言程度
  public String supportLanguages;
  // 住店时间
  public String checkinPolicy;
  // 退房时间
  public String checkoutPolicy;
  /**
   * commentCount has no comment list alongside it; only the tags and aggregate scores are carried.
   */
  public int commentCount;
  // 干净程度
  public float cleanScore;
  // 舒适程度
  public float comfortScore;
  // 位置得分
  public float positionScore;
  // 服务得分
  public float serveScore;
  // 评论标签
  public String[] goodTags;
  /**
   * This is the counterpart to goodTags, under the same comment-tags heading above.
   */
  public String[] badTags;
}
