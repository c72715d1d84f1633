/*
 * Data object for one country area, with the same fields as Continent but no subAreaList.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class Country implements IMTOPDataObject {

  public String id;
  public String name;
  public String enName;
  public String type;
  public int destCount;
  public String thumbnailUrl;

}
