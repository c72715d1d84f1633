/*
 * Maps each server priority string to a constant; callers compare getValue() with UpdateInfo.pri,
 * so a string not listed here, or null, matches none.
 */
package com.taobao.update.core.impl.support;

/**
 * Update priorities, as the server sends them in UpdateInfo.pri.
 */
public enum UpdatePriority {
    NOT_DISTURB_A_TYPE("not_disturb_a"),
    SILENT_TYPE("silent"),
    PRI_NORMAL_TYPE("normal"),
    FORCE_TYPE("force"),
    NOT_DISTURB_B_TYPE("not_disturb_b"),
    SILENT_A_TYPE("silent_a"),
    SILENT_B_TYPE("silent_b"),
    FORCE_WHEN_WIFI_TYPE("force_when_wifi");

    private final String value;

    UpdatePriority(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
