/*
 * Pair of ticketId and transLineId identifying one transport choice. Equality and hashing use both
 * fields with null checks, and two nulls match. InterCityTransPlan and NewFeeItemEvent reach these
 * pairs through TransIdentifierList.
 */
package com.taobao.common.model;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 特征性数据工具类，比如航班号，车次等
 *
 */
public class TransIdentifier implements IMTOPDataObject{
    public String ticketId;
    public String transLineId;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransIdentifier that = (TransIdentifier) o;

        if (ticketId != null ? !ticketId.equals(that.ticketId) : that.ticketId != null)
            return false;
        return transLineId != null ? transLineId.equals(that.transLineId) : that.transLineId == null;

    }

    @Override
    public int hashCode() {
        int result = ticketId != null ? ticketId.hashCode() : 0;
        result = 31 * result + (transLineId != null ? transLineId.hashCode() : 0);
        return result;
    }
}
