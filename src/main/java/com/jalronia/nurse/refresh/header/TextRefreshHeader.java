/*
 * A TextView header exactly as tall as its refresh position, swapping its hint text as the content
 * is dragged, refreshes and resets.
 */
package com.jalronia.nurse.refresh.header;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.jalronia.nurse.R;

/**
 * 默认头部：一行提示文字，拉过刷新位置后提示松开，刷新中提示正在刷新
 */
public class TextRefreshHeader extends TextView implements RefreshHeader {
    private final int refreshPosition;

    public TextRefreshHeader(Context context) {
        super(context);
        setId(R.id.refresh_hint);
        setGravity(Gravity.CENTER);
        setTextColor(Color.DKGRAY);
        // 60dp in pixels, e.g. 180px at density 3; used as both height and release threshold, so
        // pulling the whole header into view is enough.
        refreshPosition = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
            context.getResources().getDisplayMetrics());
        setHeight(refreshPosition);
        setText("下拉刷新");
    }

    @Override
    public void prepareRefresh() {
        setText("正在刷新");
    }

    @Override
    public long getMinDuration() {
        return 500;
    }

    @Override
    public void onRefreshFinished() {
        setText("刷新完成");
    }

    @Override
    public int getRefreshPosition() {
        return refreshPosition;
    }

    @Override
    public boolean shouldRefresh(int topMargin) {
        // Inclusive: a topMargin equal to the position already refreshes.
        return topMargin >= refreshPosition;
    }

    @Override
    public void onResetComplete() {
        setText("下拉刷新");
    }

    @Override
    public void onMove(int topMargin, int status) {
    }

    @Override
    public void onMove(int topMargin, int status, boolean down) {
        // Rechecked on each drag move, so the hint flips back if the content is pushed up past the
        // threshold.
        setText(shouldRefresh(topMargin) ? "松开刷新" : "下拉刷新");
    }

    @Override
    public PullChecker getPullChecker() {
        return null;
    }
}
