/*
 * Pull-to-refresh container that treats a RefreshHeader child as the header and its other child as
 * the content. Mostly vertical drags are intercepted when the content is scrolled to the top. They
 * move the content by changing its top margin, scaled by dragRate. On release the content either
 * scrolls to the header's refresh position and a RefreshTask runs, or it scrolls back to
 * minTopMargin. A Scroller drives these animations through computeScroll, which writes its offset
 * back into the top margin. setStatus keeps the status field to a fixed set of transitions.
 */
package com.jalronia.nurse.refresh;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;

import com.jalronia.nurse.refresh.header.PullChecker;
import com.jalronia.nurse.refresh.header.RefreshHeader;
import com.jalronia.nurse.refresh.header.TextRefreshHeader;

/**
 * 下拉刷新控件
 */
public class XRefreshableView extends RelativeLayout {

    /**
     * Set by RefreshTask before its background work; setStatus accepts it only from status 2 or 3.
     */
    static final int REFRESHING = 4;

    /**
     * Set when a refresh ends; it returns to 1 once the content scrolls back to minTopMargin.
     */
    static final int FINISHING = 6;

    private static final String TAG = XRefreshableView.class.getSimpleName();

    private Context context;

    /**
     * Lowest top margin the content may have; every drag and scroll frame is clamped to it, and
     * reaching it ends status 6 or 7.
     */
    private int minTopMargin = 0;

    /**
     * 状态
     */
    private int status = 1;

    /**
     * 手指确认拖动的最小距离(px)
     */
    private  float minDelta;

    /**
     * 文本内容view
     */
    private View contentView;

    /**
     * A drag is intercepted only when |deltaY|/|deltaX| is not below this, so 1.0 means at least
     * 45 degrees from horizontal.
     */
    private double maxSlopeRatio = 1.0f;

    /**
     * 手指拖动view的比率
     */
    private float dragRate = 0.5f;

    /**
     * Assigned in onViewAdded; supplies the refresh position, minimum duration, pull checker and
     * movement callbacks.
     */
    RefreshHeader header;

    /**
     * Fetched lazily from the header in isContentAtTop and cleared whenever a header is added, so
     * a new header's checker is used.
     */
    private PullChecker contentChecker;

    /**
     * 处理上下滑动的类
     */
    private Scroller scroller;

    /**
     * 不加锁，判断是否同一次刷新操作
     */
    volatile long refreshId = 0;

    /**
     * While null, tryStartPull always fails, so no pull or refresh can begin.
     */
    RefreshListener refreshListener;

    private float lastX;

    private float lastY;

    /**
     * Displacement accumulated since ACTION_DOWN, used only for the slope test in
     * onInterceptTouchEvent.
     */
    private float deltaX;

    private float deltaY;

    public XRefreshableView(Context context) {
        this(context, null);
    }

    /**
     * In edit mode init is skipped and scroller stays null, which is why computeScroll checks
     * isInEditMode first.
     */
    public XRefreshableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        if (!isInEditMode()) {
            init();
        }
    }

    /**
     * Initialize resource
     */
    private void init() {
        minDelta = 0;
        scroller = new Scroller(context);
    }

    /**
     * 设置状态
     * 
     * @param int newStatus
     */
    final void setStatus(int newStatus) {
        // Allowed moves are 1→2 or 3, 2 or 3→4 or 7, 4→6, and 6 or 7→1; any other request is
        // ignored, so setStatus(2) while refreshing leaves status 4.
        boolean shouldChange = false;
        if (this.status == REFRESHING && newStatus == FINISHING) {
            shouldChange = true;
        }
        if (this.status == FINISHING && newStatus == 1) {
            shouldChange = true;
        }
        if (this.status == 7 && newStatus == 1) {
            shouldChange = true;
        }
        if (this.status == 1) {
            if (newStatus == 2 || newStatus == 3) {
                shouldChange = true;
            }
        }
        if (this.status == 2 || this.status == 3) {
            if (newStatus == REFRESHING || newStatus == 7) {
                shouldChange = true;
            }
        }
        if (shouldChange) {
            this.status = newStatus;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();

        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Each gesture starts its own slope measurement.
            deltaX = deltaY = 0f;
            lastX = x;
            lastY = y;
            break;
        case MotionEvent.ACTION_MOVE:
            deltaX += x - lastX;
            deltaY += y - lastY;
            lastX = x;
            lastY = y;

            // 只拦截以竖直方向为主的滑动
            double slopeRatio = Math.abs(deltaY) / Math.abs(deltaX);
            // Negated so that NaN also passes: with no movement tryStartPull(0) then fails, while
            // deltaX 0 and deltaY 12 gives infinity and is intercepted.
            if (!(slopeRatio < maxSlopeRatio)) {
                if (tryStartPull(deltaY)) {
                    // Intercepting routes the rest of the gesture to onTouchEvent.
                    return true;
                }
            }
            break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 判断能不能向下（上）拉动
     * 
     * @param float delta
     * @return 向上拉出现空白，不让拉
     */
    public boolean canPull(float delta) {
        // Also sets the drag resistance as a side effect: 0.3 once the content is past the refresh
        // position, 0.5 otherwise.
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        if (header != null && lp.topMargin > header.getRefreshPosition()) {
            dragRate = 0.3f;
        } else {
            dragRate = 0.5f;
        }
        // Upward drags are refused only at minTopMargin: margin 0 with delta -5 gives false, while
        // margin 40 with delta -5 gives true.
        return lp.topMargin > minTopMargin || !(delta < 0);
    }

    private boolean tryStartPull(float delta) {
        // minDelta is 0, so any nonzero delta qualifies; setStatus(2) only takes effect from
        // status 1.
        if (refreshListener != null && Math.abs(delta) > minDelta) {
            boolean isContentAtTop = isContentAtTop();
            if (isContentAtTop) {
                boolean canPull = canPull(delta);
                if (canPull) {
                    setStatus(2);
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return checkTouchEvent(ev);
    }

    private boolean checkTouchEvent(MotionEvent ev) {
        final float y = ev.getY();
        // Masking drops the pointer index so ACTION_POINTER_DOWN matches for any finger.
        final int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
        case MotionEvent.ACTION_POINTER_DOWN:
            // Resets the baseline so the next move is measured from the current position.
            lastY = y;
            break;
        case MotionEvent.ACTION_MOVE:
            // Per-event delta, unlike the accumulated delta used for interception.
            float delta = y - lastY;
            lastY = y;

            if (tryStartPull(delta)) {
                moveContent(delta);
                return true;
            }
            break;
        case MotionEvent.ACTION_CANCEL:
            onRelease();
            break;
        case MotionEvent.ACTION_UP:
            onRelease();
            break;
        case MotionEvent.ACTION_OUTSIDE:
            onRelease();
            break;
        }
        return false;
    }

    /**
     * 释放操作，有刷新，无刷新
     */
    private void onRelease() {
        // The header decides from the current top margin whether the drag went far enough to
        // refresh.
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        boolean shouldRefresh = header.shouldRefresh(lp.topMargin);

        if (shouldRefresh && status != 7 && status != FINISHING) {
            scrollToRefreshPosition();

            // A release during status 4 only snaps back to the refresh position and does not start
            // a second task.
            if (status == 1 || status == 2) {
                RefreshTask task = new RefreshTask(this);
                task.execute();
            }
        } else {
            // Not far enough, or already finishing: mark 7 and scroll back to the minimum.
            setStatus(7);
            resetPosition();
        }
    }

    /**
     * 重置
     */
    final void resetPosition() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        int startY = lp.topMargin;
        // For example, a top margin of 120 and a minimum of 0 scroll by -120; postInvalidate
        // triggers computeScroll to animate it.
        scroller.startScroll(0, startY, 0, minTopMargin - startY);
        postInvalidate();
    }

    /**
     * 刷新位置
     */
    private void scrollToRefreshPosition() {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        int startY = lp.topMargin;
        // For example, a refresh position of 80 and a margin of 150 scroll by -70.
        scroller.startScroll(0, startY, 0, header.getRefreshPosition() - startY);
        postInvalidate();
    }

    @Override
    public void computeScroll() {
        if (!isInEditMode() && scroller.computeScrollOffset()) {
            int currY = scroller.getCurrY();
            LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
            // Each frame copies the scroller's y into the margin, clamped to the minimum, and
            // requests another frame until the scroller stops.
            lp.topMargin = Math.max(currY, minTopMargin);
            contentView.setLayoutParams(lp);
            postInvalidate();

            // Signals the header only when a finishing scroll reaches the bottom.
            if (status == FINISHING && lp.topMargin == minTopMargin) {
                header.onResetComplete();
            }

            header.onMove(lp.topMargin, status);
            // Back at the minimum after finishing or a cancelled pull, the view becomes idle (1)
            // again.
            if (status == FINISHING || status == 7) {
                if (lp.topMargin == minTopMargin) {
                    setStatus(1);
                }
            }
        }

    }

    /**
     * 字体跟着一起动
     * 
     * @param delta
     */
    private void moveContent(float delta) {
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        // 根据下拉距离改变比例
        lp.topMargin = (int) Math.max(lp.topMargin + delta * dragRate, minTopMargin);
        contentView.setLayoutParams(lp);

        if (header != null) {
            // The third argument tells the header whether the finger moved down.
            header.onMove(lp.topMargin, status, delta > 0f);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Grows the height by the top margin so the shifted content is not cut off: 1000 px plus a
        // 120 px margin measures as 1120; contentView must be set before measuring.
        LayoutParams lp = (LayoutParams) contentView.getLayoutParams();
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) + lp.topMargin,
            MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 头部(实现 RefreshHeader 的子 view)与内容(其余的子 view)；没有头部时放上默认头部
     */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RefreshHeader) {
            header = (RefreshHeader) child;
            contentChecker = null;
        } else {
            // The most recently added non-header child becomes the content.
            contentView = child;
            if (header == null) {
                // Adding the default header re-enters onViewAdded, which assigns header before any
                // later child is added.
                addView(new TextRefreshHeader(context), 0);
            }
        }
    }

    /**
     * 设置刷新监听器
     * 
     * @param listener
     */
    public void setRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    /**
     * 判断是否在最顶
     */
    private boolean isContentAtTop() {
        // A header-supplied checker, when present, replaces all the type checks below.
        if (header != null && contentChecker == null) {
            contentChecker = header.getPullChecker();
        }
        if (header != null && contentChecker != null) {
            return contentChecker.isReady();
        }
        if (contentView instanceof ViewGroup) {
            // An empty ViewGroup counts as at the top.
            if (((ViewGroup) contentView).getChildCount() == 0) {
                return true;
            }
        }
        if (contentView instanceof AbsListView) {
            final AbsListView absListView = (AbsListView) contentView;
            if (absListView.getFirstVisiblePosition() == 0) {
                final View view = absListView.getChildAt(0);
                if (view != null) {
                    // At the top when the first item is shown and sits exactly at the top padding.
                    final int top = view.getTop() - absListView.getPaddingTop();
                    if (top == 0) {
                        return true;
                    }
                }
            }
        } else if (contentView instanceof ScrollView) {
            return ((ScrollView) contentView).getScrollY() == 0;
        } else if (contentView instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView) contentView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                if (((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition() == 0) {
                    final View view = recyclerView.getChildAt(0);
                    // The child's own top margin is subtracted before comparing with the
                    // RecyclerView padding.
                    final int top = view.getTop()
                        - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
                    if (top == recyclerView.getPaddingTop()) {
                        return true;
                    }
                }
            }
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = ((StaggeredGridLayoutManager) layoutManager);
                int[] firstVisibleItemPositions = staggeredGridLayoutManager
                    .findFirstVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
                // Only the first span's first visible position is checked.
                if (firstVisibleItemPositions[0] == 0) {
                    final View view = recyclerView.getChildAt(0);
                    final int top = view.getTop()
                        - ((RecyclerView.LayoutParams) view.getLayoutParams()).topMargin;
                    if (top == recyclerView.getPaddingTop()) {
                        return true;
                    }
                }
            }
        }

        // Other content types are never considered at the top, so they cannot be pulled.
        return false;
    }

}
