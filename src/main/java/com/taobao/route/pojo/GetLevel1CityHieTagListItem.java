package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * One level-1 city tag: its id, name, parent and thumbnail link.
 */
public class GetLevel1CityHieTagListItem implements IMTOPDataObject {
    public String id;
    public String name;
    public String parent;
    public String thumbnailUrl;
}
