/*
 * Holds the process-wide connection choice, LOCAL until AppexSdk.setOption picks another.
 */
package com.prirovio.appex.core;

public class ConnectionManager {

    private static ConnectionType type = ConnectionType.LOCAL;

    public static ConnectionType getType() {
        return type;
    }

    public static void setConnectionType(ConnectionType connectionType) {
        type = connectionType;
    }
}
