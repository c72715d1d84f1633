package com.prirovio.appex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.prirovio.appex.ui.FloatingBubble;
import com.prirovio.appex.ui.SettingsActivity;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class InspectorStartTest {
    @Rule
    public GatewayRule gateway = new GatewayRule();

    @Test
    public void theInspectorStartsWithTheAppAndItsBubbleOpensTheSettings() throws Exception {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        Activity first = AppStarter.launch();
        Field popupField = FloatingBubble.class.getDeclaredField("popup");
        popupField.setAccessible(true);
        PopupWindow popup = (PopupWindow) popupField.get(null);
        assertTrue(popup.isShowing());
        TextView bubble = (TextView) popup.getContentView();
        assertEquals("AppEx", bubble.getText().toString());
        assertEquals(first, bubble.getContext());

        bubble.performClick();
        assertTrue(AppStarter.next() instanceof SettingsActivity);
    }
}
