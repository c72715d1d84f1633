package com.taobao.aitrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.taobao.aitrip.activity.DemoActivity;
import com.taobao.base.GatewayRule;
import com.taobao.base.init.GlobalConfig;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DemoPageTest {
    @Rule
    public GatewayRule gateway = new GatewayRule();

    static View row(Activity demo, String name) {
        RecyclerView list = (RecyclerView) demo.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            AppStarter.idle();
            for (int c = 0; c < list.getChildCount(); c++) {
                if (name.equals(((TextView) list.getChildAt(c)).getText().toString())) {
                    return list.getChildAt(c);
                }
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void rowsOpenScreensAndRunActionsAndEnvButtonsSwitchEnvironment() {
        AppStarter.seenGuides();
        AppStarter.launch();
        Activity demo = AppStarter.open("aitrip://com.taobao.aitrip/demo");
        assertTrue(demo instanceof DemoActivity);
        assertEquals(53, ((RecyclerView) demo.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("线上(当前环境)", ((TextView) demo.findViewById(R.id.online)).getText().toString());

        row(demo, "登陆界面").performClick();
        assertEquals("com.taobao.login.ui.MainActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        row(demo, "全局toast").performClick();
        assertTrue(AppStarter.toasts().contains("这是一个全局的土司:)"));

        demo.findViewById(R.id.type_daily).performClick();
        assertEquals(2, GlobalConfig.getMtopEnv());
    }
}
