/*
 * Bundles spot, food and shopping lists of SearchPOIItem with a type string.
 */
package com.taobao.route.biz.event;

import com.taobao.route.pojo.SearchPOIItem;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdatePOIStatusEvent implements IMTOPDataObject{
    public List<SearchPOIItem> spotCountList;
    public List<SearchPOIItem> foodCountList;
    public List<SearchPOIItem> shoppingCountList;
    public String type;

    /**
     * Each argument is stored as the same reference, so later changes to the caller's lists show
     * through this object.
     */
    public UpdatePOIStatusEvent(List<SearchPOIItem> spotCountList, List<SearchPOIItem> foodCountList, List<SearchPOIItem> shoppingCountList, String type) {
        this.spotCountList = spotCountList;
        this.foodCountList = foodCountList;
        this.shoppingCountList = shoppingCountList;
        this.type = type;
    }
}
