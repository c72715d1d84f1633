/*
 * Header hook telling whether content sits at its top, so pulling may start.
 */
package com.jalronia.nurse.refresh.header;

/**
 * 判断内容是否已在顶部，可以开始下拉
 */
public interface PullChecker {
    boolean isReady();
}
