/*
 * Holds a city name, an integer type and a city id as public fields.
 */
package com.taobao.route.biz.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class NewCityInfoEvent implements IMTOPDataObject {
    public int type;
    public String newCityName;
    public String newCityId;

    /**
     * Takes its arguments in the order name, type, id.
     */
    public NewCityInfoEvent(String newCityName, int type, String newCityId) {
        this.newCityName = newCityName;
        this.type = type;
        this.newCityId = newCityId;
    }
}
