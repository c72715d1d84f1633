/*
 * Exercises the AppEx inspector in the launched app through AppStarter helpers: the draggable
 * bubble on the main screen, the settings it opens only in a debuggable app, the FPS overlay
 * toggle, and the laboratory's server connection, view tree and field dumps. The bubble's static
 * posX and posY are saved before each test and written back after, since a drag changes them.
 * row() scrolls a RecyclerView item by item until a row's text starts with a prefix. The lab test
 * runs a one-connection ServerSocket on loopback, points the app at it through the appex.server
 * property and reads the first line the app sends.
 */
package com.prirovio.appex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.prirovio.appex.core.ConnectionManager;
import com.prirovio.appex.core.ConnectionType;
import com.prirovio.appex.core.server.RawServer;
import com.prirovio.appex.remote.ServerConnection;
import com.prirovio.appex.ui.FieldDetailActivity;
import com.prirovio.appex.ui.FieldDumpActivity;
import com.prirovio.appex.ui.LaboratoryActivity;
import com.prirovio.appex.ui.SettingsActivity;
import com.prirovio.appex.ui.ViewTreeActivity;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class InspectorTest {
    @Rule
    public GatewayRule gateway = new GatewayRule();

    /** Where the bubble stood before the test (it keeps its place in statics, from screen to screen). */
    private int posX;
    private int posY;

    @Before
    public void keepBubblePlace() {
        // Read through ReflectionHelpers.
        posX = ReflectionHelpers.getStaticField(com.prirovio.appex.ui.FloatingBubble.class, "posX");
        posY = ReflectionHelpers.getStaticField(com.prirovio.appex.ui.FloatingBubble.class, "posY");
    }

    @After
    public void putBubbleBack() {
        ReflectionHelpers.setStaticField(com.prirovio.appex.ui.FloatingBubble.class, "posX", posX);
        ReflectionHelpers.setStaticField(com.prirovio.appex.ui.FloatingBubble.class, "posY", posY);
    }

    /** Starts the app (a later start) and taps the AppEx bubble on the main screen: the settings open. */
    public static SettingsActivity openSettings() throws Exception {
        AppStarter.seenGuides();
        AppStarter.launch();
        AppStarter.tap("AppEx");
        return (SettingsActivity) AppStarter.next();
    }

    /** A finger put on the middle of the bubble (which fills its popup), moved by dx, dy and lifted. */
    static void drag(View bubble, int dx, int dy) {
        // The centre of the bubble, in its own coordinates.
        float x = bubble.getWidth() / 2f;
        float y = bubble.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Sent to the bubble's root view: down at the centre, then move and up both at centre
            // plus (dx, dy), at down, down+50 and down+100 ms.
            bubble.getRootView().dispatchTouchEvent(MotionEvent.obtain(down, down + 50 * i, actions[i], x + (i > 0 ? dx : 0), y + (i > 0 ? dy : 0), 0));
        }
        // Lets what the gesture posted run before the caller checks.
        AppStarter.idle();
    }

    /** The row of the list whose text view id starts with prefix, brought on screen. */
    static View row(RecyclerView list, int id, String prefix) {
        // Holders exist only for rows on screen, so each position is scrolled to before it is
        // read; an empty prefix matches the first row, and a list with no match throws.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStarter.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && ((TextView) holder.itemView.findViewById(id)).getText().toString().startsWith(prefix)) {
                return holder.itemView;
            }
        }
        throw new AssertionError("no row " + prefix);
    }

    @Test
    public void bubbleOnTheScreenInFrontDragsAndOpensTheSettingsInADebugBuildOnly() throws Exception {
        AppStarter.seenGuides();
        Activity main = AppStarter.launch();
        TextView bubble = (TextView) AppStarter.shown("AppEx");
        // The bubble belongs to the main screen's activity.
        assertSame(main, bubble.getContext());

        drag(bubble, 200, 300);
        // next() gives null, so the drag started no activity.
        assertNull("a drag opens nothing", AppStarter.next());
        int[] at = new int[2];
        bubble.getRootView().getLocationOnScreen(at);
        // "At least" because the bubble may not start at (0, 0).
        assertTrue(at[0] + "," + at[1], at[0] >= 200 && at[1] >= 300);

        AppStarter.tap(bubble);
        assertTrue(AppStarter.next() instanceof SettingsActivity);

        ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
        // Clears the debuggable flag; the finally block sets it again so the steps and tests after
        // see a debug build.
        info.flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            AppStarter.tap("AppEx");
            AppStarter.next();
            // Reached only if opening returned normally; the AssertionError isn't an
            // IllegalStateException, so it escapes the catch.
            throw new AssertionError("a release build opened the settings");
        } catch (IllegalStateException expected) {
            assertEquals("Can only open SettingsActivity on debug mode.", expected.getMessage());
        } finally {
            info.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }

    @Test
    public void showFpsPutsTheOverlayUpWithTheFrameRateAndHidesIt() throws Exception {
        // The choreographer's paused state is kept so finally can restore it.
        boolean paused = ShadowChoreographer.isPaused();
        try {
            openSettings();
            // frames come only as the clock moves, so that the overlay's endless frame callback lets the looper rest
            ShadowChoreographer.setPaused(true);
            AppStarter.tap("显示FPS");
            // 60 steps of 20 ms run 1.2 s of clock, which draws frames for the overlay to count.
            for (int frame = 0; frame < 60; frame++) {
                org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            }
            TextView fps = overlay();
            assertNotNull("no overlay", fps);
            // The text must be digits, a dot, one digit and " fps", for example "59.5 fps".
            assertTrue(fps.getText().toString(), fps.getText().toString().matches("\\d+\\.\\d fps"));

            AppStarter.tap("显示FPS");
            assertNull(overlay());
            // A second tap removes the overlay and stores show_fps as false.
            assertFalse(com.prirovio.appex.config.RemoteConfig.getBoolean("show_fps"));
        } finally {
            ShadowChoreographer.setPaused(paused);
        }
    }

    /**
     * Searches every window's root for the takt_fps view and gives null when no window has it.
     */
    private static TextView overlay() {
        for (View root : AppStarter.windows()) {
            View text = root.findViewById(jp.wasabeef.takt.R.id.takt_fps);
            if (text != null) {
                return (TextView) text;
            }
        }
        return null;
    }

    @Test
    public void labConnectsTheServerListsTheViewTreeAndDumpsFields() throws Exception {
        openSettings();
        AppStarter.tap(AppStarter.reveal(AppStarter.shown("实验室")));
        LaboratoryActivity lab = (LaboratoryActivity) AppStarter.next();
        AppStarter.tap("连接服务端");
        // Before remote mode is chosen, connecting only shows this toast.
        assertEquals("AppEx当前未运行在服务端连接模式", ShadowToast.getTextOfLatestToast());

        // Bound to loopback on a free port with a backlog of 1; the 5 s accept timeout makes the
        // test fail instead of hang.
        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            server.setSoTimeout(5000);
            System.setProperty("appex.server", "127.0.0.1:" + server.getLocalPort());
            ConnectionManager.setConnectionType(ConnectionType.REMOTE);
            AppStarter.tap("连接服务端");
            Socket device = server.accept();
            // The first line the app writes is expected to be "verify" and its code.
            String hello = new BufferedReader(new InputStreamReader(device.getInputStream(), "UTF-8")).readLine();
            // The code reads -1 until set, so the comparison waits for the set value.
            GatewayRule.await(() -> RawServer.getVerifyCode() != -1);
            assertEquals("verify " + RawServer.getVerifyCode(), hello);

            AppStarter.tap("视图树");
            ViewTreeActivity tree = (ViewTreeActivity) AppStarter.next();
            RecyclerView rows = tree.findViewById(R.id.list);
            // The tree starts with one row; tapping it opens the rows under it.
            assertEquals(1, rows.getAdapter().getItemCount());
            AppStarter.tap(rows.getChildAt(0).findViewById(R.id.item));
            View labRow = row(rows, R.id.view_name, "LaboratoryActivity");
            // The position just below the lab's row, taken before the tap opens that row.
            int below = rows.getChildAdapterPosition(labRow) + 1;
            AppStarter.tap(labRow.findViewById(R.id.item));
            rows.scrollToPosition(below);
            AppStarter.idle();
            assertEquals("DecorView", ((TextView) rows.findViewHolderForAdapterPosition(below).itemView.findViewById(R.id.view_name)).getText().toString());
            // another screen's row opened and closed again leaves the lab's row open
            AppStarter.tap(row(rows, R.id.view_name, "SettingsActivity").findViewById(R.id.item));
            AppStarter.tap(row(rows, R.id.view_name, "SettingsActivity").findViewById(R.id.item));
            rows.scrollToPosition(below);
            AppStarter.idle();
            assertEquals("DecorView", ((TextView) rows.findViewHolderForAdapterPosition(below).itemView.findViewById(R.id.view_name)).getText().toString());

            // The info button of the lab's row opens a field dump titled with the activity's class
            // name and "@".
            AppStarter.tap(row(rows, R.id.view_name, "LaboratoryActivity").findViewById(R.id.info));
            FieldDumpActivity dump = (FieldDumpActivity) AppStarter.next();
            assertTrue(((TextView) dump.findViewById(R.id.title)).getText().toString().startsWith(LaboratoryActivity.class.getName() + "@"));
            // a second opening of the same key (the screen made anew) finds nothing and closes
            FieldDumpActivity again = Robolectric.buildActivity(FieldDumpActivity.class, dump.getIntent()).setup().get();
            assertTrue(again.isFinishing());
            assertEquals("解析失败", ShadowToast.getTextOfLatestToast());
            RecyclerView fields = dump.findViewById(R.id.list);
            // The empty prefix takes the first field row.
            View field = row(fields, R.id.field_name, "");
            String name = ((TextView) field.findViewById(R.id.field_name)).getText().toString();
            AppStarter.tap(field);
            FieldDetailActivity detail = (FieldDetailActivity) AppStarter.next();
            assertEquals(name, ((TextView) detail.findViewById(R.id.title)).getText().toString());
            assertTrue(((RecyclerView) detail.findViewById(R.id.list)).getAdapter().getItemCount() > 0);

            // the lab, still open under the screens it opened
            AppStarter.tap(lab.findViewById(R.id.release_server));
            // read() gives -1 at end of stream: after release the app has closed its socket.
            assertEquals(-1, device.getInputStream().read());
            // The verify code is back to -1 once the connection is released.
            GatewayRule.await(() -> RawServer.getVerifyCode() == -1);
        } finally {
            System.clearProperty("appex.server");
            // the connection is the process's
            ServerConnection.release();
        }
    }
}
