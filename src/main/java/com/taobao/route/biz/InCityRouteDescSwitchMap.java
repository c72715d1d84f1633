/*
 * Declares an empty package-private class with no fields, methods or constructor.
 */
package com.taobao.route.biz;

class InCityRouteDescSwitchMap {
}
