/*
 * Area-level POI data: a name, a numeric hierarchical tag, and an array of city entries with their
 * POIs.
 */
package com.taobao.travels.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 文章详情中的poi列表接口返回数据
 */
public class ArticleSpotsResponse implements IMTOPDataObject {
    public String name;
    public long hierarchicalTag;   //层次id
    public CityPoiListItem[] level1AreaList;
}
