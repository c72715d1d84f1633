/*
 * Carries a list of selected POI items with two integer positions and a flag.
 */
package com.taobao.route.biz.event;

import com.taobao.route.pojo.SearchPOIItem;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdatePOIListEvent implements IMTOPDataObject {
    public List<SearchPOIItem> selectedList;
    public int headerPos;
    public int position;
    /**
     * The flag starts true, unlike the other fields.
     */
    public boolean isWhite = true;
}
