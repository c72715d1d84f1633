/*
 * Category name lists for three kinds of point of interest.
 */
package com.taobao.filter.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class PoiCategory implements IMTOPDataObject{
    public String[] scenicCategories;
    public String[] mallCategories;
    public String[] restrauntCategories;

}
