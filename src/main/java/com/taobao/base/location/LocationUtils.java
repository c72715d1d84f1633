/*
 * Package-private class that declares no fields or methods.
 */
package com.taobao.base.location;

class LocationUtils {
}
