package com.prirovio.appex.core.page.model;

/**
 * The screen in front: its class name, "" before any screen shows.
 */
public class CurrentViewInfo {

    private static final CurrentViewInfo instance = new CurrentViewInfo();
    private volatile String className = "";

    public static CurrentViewInfo getInstance() {
        return instance;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }
}
