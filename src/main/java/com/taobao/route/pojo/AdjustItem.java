/*
 * Pairs a route stop with a date-plan header.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class AdjustItem implements IMTOPDataObject {
    public Route spotItem;
    public DatePlanHeaderItem headerItem;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AdjustItem that = (AdjustItem) o;

        // Equality and hashCode use only spotItem, so items that differ only in headerItem are
        // equal, and two items with a null spotItem are equal.
        return spotItem != null ? spotItem.equals(that.spotItem) : that.spotItem == null;
    }

    @Override
    public int hashCode() {
        return spotItem != null ? spotItem.hashCode() : 0;
    }
}
