/*
 * Carries a selected area's id, hot flag and destination count from a tapped area row to EventBus
 * subscribers.
 */
package com.taobao.destination.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AreaSelectEvent implements IMTOPDataObject {
    public String id;
    public boolean isHot;
    public int count;
    public AreaSelectEvent(String id,boolean isHot,int count) {
        this.id=id;
        this.isHot=isHot;
        this.count=count;
    }
}
