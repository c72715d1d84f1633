package com.prirovio.appex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.prirovio.appex.ui.FieldDetailActivity;
import com.prirovio.appex.ui.FieldDumpActivity;
import com.prirovio.appex.ui.FloatingBubble;
import com.prirovio.appex.ui.LaboratoryActivity;
import com.prirovio.appex.ui.SettingsActivity;
import com.prirovio.appex.ui.ViewTreeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;

@RunWith(RobolectricTestRunner.class)
public class InspectorTest {

    @Before
    public void startInspector() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        AppexSdk.init(RuntimeEnvironment.getApplication());
        AppexSdk.setOption(false);
    }

    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void bubbleShowsOnTheScreenInFrontDragsAndOpensSettings() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Field popupField = FloatingBubble.class.getDeclaredField("popup");
        popupField.setAccessible(true);
        android.widget.PopupWindow popup = (android.widget.PopupWindow) popupField.get(null);
        assertTrue(popup.isShowing());
        TextView bubble = (TextView) popup.getContentView();
        assertEquals("AppEx", bubble.getText().toString());

        touch(bubble, MotionEvent.ACTION_DOWN, 5, 5);
        touch(bubble, MotionEvent.ACTION_MOVE, 205, 305);
        bubble.performClick();
        assertNull("a drag opens nothing", shadowOf(screen).getNextStartedActivity());

        touch(bubble, MotionEvent.ACTION_DOWN, 5, 5);
        bubble.performClick();
        next(screen, SettingsActivity.class);

        RuntimeEnvironment.getApplication().getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            Robolectric.buildActivity(SettingsActivity.class).create();
            throw new AssertionError("a release build opened the settings");
        } catch (IllegalStateException expected) {
            assertEquals("Can only open SettingsActivity on debug mode.", expected.getMessage());
        }
    }

    @Test
    public void showFpsPutsTheOverlayUpWithTheFrameRateAndHidesIt() {
        // frames come only as the clock moves, so that the overlay's endless frame callback lets the looper rest
        ShadowChoreographer.setPaused(true);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.show_fps).performClick();
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        TextView fps = overlay();
        assertNotNull("no overlay", fps);
        assertTrue(fps.getText().toString(), fps.getText().toString().matches("\\d+\\.\\d fps"));

        settings.findViewById(R.id.show_fps).performClick();
        assertNull(overlay());
        assertFalse(com.prirovio.appex.config.RemoteConfig.getBoolean("show_fps"));
    }

    private static TextView overlay() {
        android.view.WindowManager wm = RuntimeEnvironment.getApplication().getSystemService(android.view.WindowManager.class);
        for (View root : ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews()) {
            View text = root.findViewById(jp.wasabeef.takt.R.id.takt_fps);
            if (text != null) {
                return (TextView) text;
            }
        }
        return null;
    }

    @Test
    public void labConnectsTheServerListsTheViewTreeAndDumpsFields() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.shortcut_lab).performClick();
        LaboratoryActivity lab = next(settings, LaboratoryActivity.class);
        lab.findViewById(R.id.connect_server).performClick();
        assertEquals("AppEx当前未运行在服务端连接模式", ShadowToast.getTextOfLatestToast());

        try (ServerSocket server = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
            System.setProperty("appex.server", "127.0.0.1:" + server.getLocalPort());
            AppexSdk.setOption(true);
            ConnectionManager.setConnectionType(ConnectionType.REMOTE);
            lab.findViewById(R.id.connect_server).performClick();
            Socket device = server.accept();
            String hello = new BufferedReader(new InputStreamReader(device.getInputStream(), "UTF-8")).readLine();
            for (int i = 0; i < 200 && RawServer.getVerifyCode() == -1; i++) Thread.sleep(10);
            assertEquals("verify " + RawServer.getVerifyCode(), hello);

            lab.findViewById(R.id.view_tree).performClick();
            ViewTreeActivity tree = next(lab, ViewTreeActivity.class);
            RecyclerView rows = tree.findViewById(R.id.list);
            assertEquals(1, rows.getAdapter().getItemCount());
            row(rows, 0).findViewById(R.id.item).performClick();
            int labRow = -1;
            for (int i = 1; i < rows.getAdapter().getItemCount(); i++) {
                if (((TextView) row(rows, i).findViewById(R.id.view_name)).getText().toString().startsWith("LaboratoryActivity")) labRow = i;
            }
            assertNotEquals("the lab screen is not in the tree", -1, labRow);
            row(rows, labRow).findViewById(R.id.item).performClick();
            assertEquals("DecorView", ((TextView) row(rows, labRow + 1).findViewById(R.id.view_name)).getText().toString());

            row(rows, labRow).findViewById(R.id.info).performClick();
            FieldDumpActivity dump = next(tree, FieldDumpActivity.class);
            assertTrue(((TextView) dump.findViewById(R.id.title)).getText().toString().startsWith(LaboratoryActivity.class.getName() + "@"));
            // a second opening of the same key (the screen made anew) finds nothing and closes
            FieldDumpActivity again = Robolectric.buildActivity(FieldDumpActivity.class, dump.getIntent()).setup().get();
            assertTrue(again.isFinishing());
            assertEquals("解析失败", ShadowToast.getTextOfLatestToast());
            RecyclerView fields = dump.findViewById(R.id.list);
            View field = row(fields, 0);
            String name = ((TextView) field.findViewById(R.id.field_name)).getText().toString();
            field.performClick();
            FieldDetailActivity detail = next(dump, FieldDetailActivity.class);
            assertEquals(name, ((TextView) detail.findViewById(R.id.title)).getText().toString());
            RecyclerView hierarchy = detail.findViewById(R.id.list);
            assertTrue(hierarchy.getAdapter().getItemCount() > 0);

            lab.findViewById(R.id.release_server).performClick();
            assertEquals(-1, device.getInputStream().read());
            for (int i = 0; i < 200 && RawServer.getVerifyCode() != -1; i++) Thread.sleep(10);
            assertEquals(-1, RawServer.getVerifyCode());
        } finally {
            System.clearProperty("appex.server");
        }
    }
}
