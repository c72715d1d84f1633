/*
 * Carries a country id and an integer limit, and toString prints both; for example, countryId 12
 * and limit 20 give CountrySelectEvent{countryId=12, limit=20}.
 */
package com.taobao.destination.event;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class CountrySelectEvent implements IMTOPDataObject {
    public long countryId;
    public int limit;

    public CountrySelectEvent(long countryId,int limit) {
        this.countryId=countryId;
        this.limit=limit;
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("CountrySelectEvent{");
        sb.append("countryId=").append(countryId);
        sb.append(", limit=").append(limit);
        sb.append('}');
        return sb.toString();
    }
}
