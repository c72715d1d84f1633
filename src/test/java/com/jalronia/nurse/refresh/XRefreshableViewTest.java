/*
 * Tests XRefreshableView's pull-to-refresh under Robolectric with synthetic touch drags and a
 * hand-run frame clock. drag() sends a down, ten even moves and an up; frames() advances the main
 * looper 16 ms at a time and draws the decor view after each step, so animations move as they
 * would on screen. The test checks that a short pull springs back without a refresh, that a long
 * pull made during a spring-back still settles, and that a long pull from rest calls
 * onRefreshStart off the main thread and onRefreshEnd on it, then springs back and can refresh
 * again.
 */
package com.jalronia.nurse.refresh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalronia.nurse.R;

import com.taobao.base.GatewayRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class XRefreshableViewTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();


    /**
     * Moves a finger at x=100 from fromY to toY in ten equal steps one ms apart; 100 to 200 gives
     * 110, 120 and so on up to 200.
     */
    private static void drag(XRefreshableView view, float fromY, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + step, MotionEvent.ACTION_MOVE, 100, fromY + (toY - fromY) * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 11, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Lets the clock run for the given time, drawing a frame every 16 ms as the screen would. */
    private static void frames(Activity activity, int ms) {
        // One 480x800 bitmap canvas is reused for every frame.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(480, 800, android.graphics.Bitmap.Config.ARGB_8888));
        // Rounds up to whole frames: 1000 ms gives 63 frames (t = 0 to 992), 1008 ms of clock; 20
        // ms gives 2 frames, 32 ms.
        for (int t = 0; t < ms; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /**
     * The content's top margin is read as how far the content is pulled down, 0 at rest.
     */
    private static int topMargin(FrameLayout content) {
        return ((RelativeLayout.LayoutParams) content.getLayoutParams()).topMargin;
    }

    @Test
    public void aLongPullRefreshesInTheBackgroundAndAShortOneSpringsBack() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        XRefreshableView view = new XRefreshableView(activity);
        FrameLayout content = new FrameLayout(activity);
        // RelativeLayout params because topMargin reads them with that cast; -1 is MATCH_PARENT
        // for both sides.
        view.addView(content, new RelativeLayout.LayoutParams(-1, -1));
        activity.setContentView(view);
        // Lets the view settle before the hint's text and height are read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView hint = view.findViewById(R.id.refresh_hint);

        final List<String> calls = new CopyOnWriteArrayList<>();
        view.setRefreshListener(new RefreshListener() {
            public void onRefreshStart(XRefreshableView v) {
                // Records which thread each callback ran on, as "ui" or "background".
                calls.add("start " + (Looper.myLooper() == Looper.getMainLooper() ? "ui" : "background"));
            }

            public void onRefreshEnd(XRefreshableView v) {
                calls.add("end " + (Looper.myLooper() == Looper.getMainLooper() ? "ui" : "background"));
            }
        });

        drag(view, 100, 200);
        assertEquals("下拉刷新", hint.getText().toString());
        frames(activity, 1000);
        assertEquals(0, topMargin(content));
        assertTrue("a short pull starts no refresh", calls.isEmpty());

        // pulled far again while it springs back, it still comes back to rest
        drag(view, 100, 200);
        // This long pull starts right after the short one, with no frames between, so it begins
        // while the content springs back.
        drag(view, 100, 700);
        frames(activity, 1000);
        assertEquals(0, topMargin(content));

        drag(view, 100, 700);
        assertEquals("正在刷新", hint.getText().toString());
        // The content must sit lower than the hint is tall.
        assertTrue("pulled past the refresh position", topMargin(content) > hint.getHeight());
        // Each poll advances 32 ms of frames, so work the refresh posts back to the main looper
        // can run.
        GatewayRule.await(() -> {
            frames(activity, 20);
            return calls.size() >= 2;
        });
        // The start ran in the background, the end on the main thread, in that order.
        assertEquals("[start background, end ui]", calls.toString());
        assertEquals("刷新完成", hint.getText().toString());
        // After the end, the content springs back to 0 and the hint returns to its pull text.
        frames(activity, 1000);
        assertEquals(0, topMargin(content));
        assertEquals("下拉刷新", hint.getText().toString());

        drag(view, 100, 700);
        GatewayRule.await(() -> {
            frames(activity, 20);
            return calls.size() >= 4;
        });
        // Exactly two more calls, one start and one end.
        assertEquals("back at rest, it refreshes again", 4, calls.size());
    }
}
