/*
 * Holds one start date as a long millisecond value, set by the constructor.
 */
package com.taobao.route.biz.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class NewStartDateEvent implements IMTOPDataObject {
    public long newStartDateInMillis;

    public NewStartDateEvent(long newStartDateInMillis) {
        this.newStartDateInMillis = newStartDateInMillis;
    }
}
