/*
 * Event object carrying the index of the selected area group, as given to its constructor.
 */
package com.taobao.travels.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 区域选择事件
 *
 */
public class SpotsGroupEvent implements IMTOPDataObject {

    public int groupPosition;


    public SpotsGroupEvent(int groupPosition) {
        this.groupPosition = groupPosition;
    }

}
