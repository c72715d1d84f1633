/*
 * Declares a package-private class with no fields or methods.
 */
package com.taobao.home;

class EmptyPlaceholder {

}
