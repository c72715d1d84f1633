/*
 * Handler for back presses; handleBack returns true when it consumed the press.
 */
package com.taobao.common.app;

public interface BackHandler {

    boolean handleBack();

}
