/*
 * Carries three lists of SearchPOIItem (already, prior and disable) as public fields, with no
 * behaviour.
 */
package com.taobao.route.biz.event;

import com.taobao.route.pojo.SearchPOIItem;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class FilterSpotListEvent implements IMTOPDataObject {
    public List<SearchPOIItem> mAlreadyList;
    public List<SearchPOIItem> mPriorList;
    public List<SearchPOIItem> mDisableList;
}
