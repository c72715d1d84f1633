/*
 * Data object for a continent-level area, whose countries are held in subAreaList as Country
 * objects.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Continent implements IMTOPDataObject {

  public String id;
  public String name;
  public String enName;
  public String type;
  public int destCount;
  public String thumbnailUrl;
  public Country[] subAreaList;

}
