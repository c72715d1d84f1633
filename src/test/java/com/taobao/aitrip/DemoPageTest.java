package com.taobao.aitrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import com.taobao.aitrip.activity.DemoActivity;
import com.taobao.base.GatewayRule;
import com.taobao.base.init.GlobalConfig;

import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DemoPageTest {
    static final String MESSAGE = "我是一个全局的对话框，兼容低版本。";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /** The back key held down until the system reports a long press, then let go. */
    static void longPressBack(Activity screen) {
        long down = SystemClock.uptimeMillis();
        KeyEvent press = new KeyEvent(down, down, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
        screen.dispatchKeyEvent(press);
        screen.dispatchKeyEvent(KeyEvent.changeFlags(KeyEvent.changeTimeRepeat(press, down + 500, 1),
                press.getFlags() | KeyEvent.FLAG_LONG_PRESS));
        screen.dispatchKeyEvent(new KeyEvent(down, down + 600, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }

    /** Whether a dialog with the message is shown. */
    static boolean dialogShown() {
        for (View root : AppStarter.windows()) {
            if (AppStarter.withText(root, MESSAGE) != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void debugPageRowsShowTheirDialogsAndEnvButtonSwitchesEnvironment() throws Exception {
        AppStarter.seenGuides();
        longPressBack(AppStarter.launch());
        Activity demo = AppStarter.next();
        assertTrue(demo instanceof DemoActivity);

        int before = AppStarter.toasts().size();
        AppStarter.tap(AppStarter.reveal(AppStarter.shown("全局AlertDialog")));
        AppStarter.shown("初行项目");
        AppStarter.shown(MESSAGE);
        AppStarter.tap("取消");
        GatewayRule.await(() -> !dialogShown());

        AppStarter.tap(AppStarter.reveal(AppStarter.shown("全局AlertDialog-无标题")));
        AppStarter.shown(MESSAGE);
        for (View root : AppStarter.windows()) {
            assertNull(AppStarter.withText(root, "初行项目"));
        }
        AppStarter.tap("确定");
        GatewayRule.await(() -> !dialogShown());

        AppStarter.tap(AppStarter.reveal(AppStarter.shown("全局AlertDialog-单按钮")));
        AppStarter.shown(MESSAGE);
        for (View root : AppStarter.windows()) {
            assertNull(AppStarter.withText(root, "取消"));
        }
        AppStarter.tap("我知道了");
        GatewayRule.await(() -> !dialogShown());
        assertEquals(Arrays.asList("点击了取消", "点击了确定", "点击了确定"),
                AppStarter.toasts().subList(before, AppStarter.toasts().size()));

        AppStarter.tap("测试");
        assertEquals(2, GlobalConfig.getMtopEnv());
    }
}
