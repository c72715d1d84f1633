/*
 * Drives the debug page under Robolectric. A later start (guides marked seen) is followed by a
 * long press of back on the first screen, which must open DemoActivity. rowsDialog then opens each
 * dialog row, checks which texts its dialog does and does not show, and closes it with a named
 * button. The toasts those buttons raised are then compared in order. The environment button and
 * the city search row are tapped last. GatewayRule resets process state for each test.
 */
package com.taobao.aitrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.taobao.aitrip.activity.DemoActivity;
import com.taobao.base.GatewayRule;
import com.taobao.base.init.GlobalConfig;
import com.taobao.search.activity.CitySearchActivity;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoPageTest {
    /**
     * The body text every dialog opened by rowsDialog must show; rowsDialog also waits for it to
     * vanish to know the dialog has closed.
     */
    static final String MESSAGE = "我是一个全局的对话框，兼容低版本。";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /** The back key held down until the system reports a long press, then let go. */
    static void longPressBack(Activity screen) {
        // All three events share one down time, so they form one gesture. First comes ACTION_DOWN,
        // then a repeat copy with repeat count 1 at down+500 carrying FLAG_LONG_PRESS, the flag
        // the framework's dispatch checks to report a long press, then ACTION_UP at down+600.
        long down = SystemClock.uptimeMillis();
        KeyEvent press = new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
        screen.dispatchKeyEvent(press);
        screen.dispatchKeyEvent(KeyEvent.changeFlags(KeyEvent.changeTimeRepeat(press, down + 500, 1),
                press.getFlags() | KeyEvent.FLAG_LONG_PRESS));
        screen.dispatchKeyEvent(new KeyEvent(down, down + 600, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** Whether a window shows the text. */
    static boolean onScreen(String text) {
        // Scans every window root, not only the activity's, because a dialog has its own window;
        // it returns true at the first match and false when no window holds the text.
        for (View root : AppStarter.windows()) {
            if (AppStarter.withText(root, text) != null) {
                return true;
            }
        }
        return false;
    }

    /** Taps the row: its dialog shows the message and shown, not absent; the button closes it. */
    static void rowsDialog(String row, String shown, String absent, String button) throws Exception {
        // shown waits for the row, and reveal scrolls it into view so the tap lands on it.
        AppStarter.tap(AppStarter.reveal(AppStarter.shown(row)));
        AppStarter.shown(MESSAGE);
        AppStarter.shown(shown);
        // absent is optional and null skips the check. The second call, for example, passes the
        // first dialog's title row text to prove the untitled dialog lacks it.
        assertFalse(absent, absent != null && onScreen(absent));
        AppStarter.tap(button);
        // Waiting on MESSAGE rather than on the button makes sure the dialog's window is gone
        // before the next row is tapped.
        GatewayRule.await(() -> !onScreen(MESSAGE));
    }

    @Test
    public void debugPageRowsShowTheirDialogsAndEnvButtonSwitchesEnvironment() throws Exception {
        AppStarter.seenGuides();
        longPressBack(AppStarter.launch());
        Activity demo = AppStarter.next();
        assertTrue(demo instanceof DemoActivity);

        // The count taken before the rows lets the sublist below hold only the three toasts the
        // dialog buttons raised, compared by exact text in tap order.
        int before = AppStarter.toasts().size();
        rowsDialog("全局AlertDialog", "初行项目", null, "取消");
        rowsDialog("全局AlertDialog-无标题", "取消", "初行项目", "确定");
        rowsDialog("全局AlertDialog-单按钮", "我知道了", "取消", "我知道了");
        assertEquals(Arrays.asList("点击了取消", "点击了确定", "点击了确定"),
                AppStarter.toasts().subList(before, AppStarter.toasts().size()));

        // The environment button must leave GlobalConfig's gateway environment at 2.
        AppStarter.tap("测试");
        assertEquals(2, GlobalConfig.getMtopEnv());

        // the city search link carries no level
        AppStarter.tap(AppStarter.reveal(AppStarter.shown("搜索城市")));
        // next() yields the activity the tap started, which must be the city search screen.
        assertTrue(AppStarter.next() instanceof CitySearchActivity);
    }
}
