/*
 * Checked exception used to signal update failures, with an optional message.
 */
package com.alibaba.android.update.error;

public class UpdateException extends Exception {
    public UpdateException() {
    }

    public UpdateException(String detailMessage) {
        super(detailMessage);
    }
}
