package com.taobao.destination;

/**
 * Layout id of the destination demo screen, as the app's resource table numbers it.
 */
public final class Layouts {
    public static final int destination_activity_main = com.taobao.aitrip.R.layout.destination_activity_main;
}
