/*
 * Holds one integer index, set by the constructor, with no other logic.
 */
package com.taobao.route.biz.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class UpdateIndexEvent implements IMTOPDataObject {
    public int currentIndex;

    public UpdateIndexEvent(int currentIndex) {
        this.currentIndex = currentIndex;
    }
}
