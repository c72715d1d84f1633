/*
 * Unchecked error thrown by base methods that a subclass was meant to override.
 */
package com.uc.webview.export.update;

public class AbstractCallError extends RuntimeException {

    public AbstractCallError() {
        super("abstract function called: must be overriden!");
    }

}
