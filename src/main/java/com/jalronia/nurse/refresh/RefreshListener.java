/*
 * Callbacks for the start and end of a refresh on XRefreshableView.
 */
package com.jalronia.nurse.refresh;

public interface RefreshListener {
    void onRefreshStart(XRefreshableView view);
    void onRefreshEnd(XRefreshableView view);
}
