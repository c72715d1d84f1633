/*
 * Pairs a route stop with a flag marking the last stop in its list.
 */
package com.taobao.route.pojo;

import mtopsdk.mtop.domain.IMTOPDataObject;

/**
 * 包装一层
 */
public class RouteWrapper implements IMTOPDataObject {

    public Route routeInfo;

    public boolean isLast;
}
