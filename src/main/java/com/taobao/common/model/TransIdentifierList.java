/*
 * Wrapper around a list of TransIdentifier whose equality delegates to List.equals, so order
 * matters, each element is compared with TransIdentifier.equals, and a null list equals only
 * another null list and hashes to 0.
 */
package com.taobao.common.model;

import java.util.List;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class TransIdentifierList implements IMTOPDataObject {
    public List<TransIdentifier> listObject;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TransIdentifierList that = (TransIdentifierList) o;

        return listObject != null ? listObject.equals(that.listObject) : that.listObject == null;

    }

    @Override
    public int hashCode() {
        return listObject != null ? listObject.hashCode() : 0;
    }
}
