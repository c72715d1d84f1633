package com.prirovio.appex.core;

public enum ConnectionType {
    /** The AppEx server reached over a socket. */
    REMOTE,
    /** The local Chrome browser (chrome://inspect). */
    LOCAL
}
