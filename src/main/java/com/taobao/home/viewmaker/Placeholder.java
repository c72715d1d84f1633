/*
 * Declares an empty class with no fields or methods.
 */
package com.taobao.home.viewmaker;

class Placeholder {

}
