package com.alibaba.wireless.security.open;

/**
 * Stand-in for the security SDK's checked exception, carrying an error code.
 */
public class SecException extends Exception {
    private final int errorCode;

    public SecException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
