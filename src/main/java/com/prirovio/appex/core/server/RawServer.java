package com.prirovio.appex.core.server;

/**
 * State of the link to the AppEx server: the verify code shown to the user while connected, -1
 * while not.
 */
public class RawServer {

    private static int verifyCode = -1;

    public static int getVerifyCode() {
        return verifyCode;
    }

    public static void setVerifyCode(int code) {
        verifyCode = code;
    }
}
