package com.taobao.base.util;

/**
 * Kind of control a tracked click came from.
 */
public enum ClickType {
    Button
}
