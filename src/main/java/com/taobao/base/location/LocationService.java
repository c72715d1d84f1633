/*
 * Empty interface implemented by LocationClient; it declares no methods.
 */
package com.taobao.base.location;

public interface LocationService {

}
