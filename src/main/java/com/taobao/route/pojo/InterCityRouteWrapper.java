/*
 * Pairs an InterCityRoute with a returnDays count that starts at 0. Equality and hash come from
 * the wrapped route alone, through its own equals and hashCode.
 */
package com.taobao.route.pojo;

import com.taobao.common.model.InterCityRoute;

import mtopsdk.mtop.domain.IMTOPDataObject;

public class InterCityRouteWrapper implements IMTOPDataObject {

    public InterCityRoute route;

    public int returnDays = 0;

    public InterCityRouteWrapper(InterCityRoute route) {
        this.route = route;
    }

    /**
     * Two wrappers whose routes are equal are equal even when returnDays differs, and two null
     * routes also match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        InterCityRouteWrapper that = (InterCityRouteWrapper) o;

        return !(route != null ? !route.equals(that.route) : that.route != null);

    }

    /**
     * A null route hashes to 0, which matches equals treating two null routes as equal.
     */
    @Override
    public int hashCode() {
        return route != null ? route.hashCode() : 0;
    }
}
