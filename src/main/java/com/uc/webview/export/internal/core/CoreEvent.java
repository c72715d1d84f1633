package com.uc.webview.export.internal.core;

/**
 * An event the app forwards to the core, by name with an optional value.
 */
public class CoreEvent {
    public final String name;
    public final Object value;

    public CoreEvent(String name, Object value) {
        this.name = name;
        this.value = value;
    }
}
