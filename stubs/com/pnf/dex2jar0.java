package com.pnf;

/**
 * Stand-in for the packer's runtime class that the tree probes everywhere. The probes carry no
 * behaviour of the app: every query answers false and every report does nothing.
 */
public final class dex2jar0 {
    private dex2jar0() {
    }

    public static boolean a() { return false; }
    public static boolean check() { return false; }
    public static boolean query() { return false; }
    public static boolean isSet() { return false; }
    public static boolean isFlagSet() { return false; }
    public static boolean isFlagged() { return false; }
    public static boolean isActive() { return false; }
    public static boolean isEnabled() { return false; }

    public static void b(int value) { }
    public static void check(int value) { }
    public static void mark(int value) { }
    public static void report(int value) { }
    public static void setFlag(int value) { }
}
