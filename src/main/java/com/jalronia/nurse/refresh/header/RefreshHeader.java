package com.jalronia.nurse.refresh.header;

/**
 * 下拉刷新的头部：XRefreshableView 在拖动、刷新和回弹时通知它
 */
public interface RefreshHeader {
    /** 刷新开始前（UI线程） */
    void prepareRefresh();

    /** 刷新至少持续的时间(ms) */
    long getMinDuration();

    /** 刷新结束（UI线程） */
    void onRefreshFinished();

    /** 刷新时内容停留的位置(topMargin, px) */
    int getRefreshPosition();

    /** 松手时内容的 topMargin 是否足以刷新 */
    boolean shouldRefresh(int topMargin);

    /** 刷新后回到顶部 */
    void onResetComplete();

    /** 回弹中内容移动 */
    void onMove(int topMargin, int status);

    /** 拖动中内容移动，down 为向下拉 */
    void onMove(int topMargin, int status, boolean down);

    /** 判断内容是否在顶部，null 时由 XRefreshableView 自己判断 */
    PullChecker getPullChecker();
}
