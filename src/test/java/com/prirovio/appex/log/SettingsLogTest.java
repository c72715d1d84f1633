/*
 * Checks that the settings screen's log list shows what the app logs and what it sends, and that
 * the settings made there persist. Logcat lines go in through LogcatCollector and requests go
 * through HttpClient against GatewayRule's stubbed answers, and each of them becomes a row. The
 * test then sets the level filter, the queue size and four switches, and reopens the screen to see
 * them kept. LogBuffer's static cap, level and disabled flag are saved before each test and put
 * back after it, because every test in the process shares them.
 */
package com.prirovio.appex.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.prirovio.appex.InspectorTest;
import com.prirovio.appex.R;
import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.core.ConnectionManager;
import com.prirovio.appex.core.ConnectionType;
import com.prirovio.appex.ui.SettingsActivity;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;
import com.taobao.base.network.HttpClient;

import mtopsdk.mtop.domain.IMTOPDataObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsLogTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * HttpClient sends this object: the request row begins with API_NAME and VERSION, followed by
     * a JSON body that carries cityId.
     */
    public static class CityRequest implements IMTOPDataObject {
        public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getCity";
        public String VERSION = "1.0";
        public boolean NEED_ECODE = false;
        public String cityId = "330100";
    }

    /**
     * The stubbed response's model is parsed into this type, so name receives the stub's value.
     */
    public static class City {
        public String name;
    }

    /**
     * Holds maxEntries, level and disabled, in that order; putBufferBack restores them by the same
     * indexes 0 to 2.
     */
    private Object[] buffer;

    @Before
    public void keepBuffer() {
        // The fields are read by reflection, so these strings must match LogBuffer's static field
        // names.
        buffer = new Object[]{ReflectionHelpers.getStaticField(LogBuffer.class, "maxEntries"),
                ReflectionHelpers.getStaticField(LogBuffer.class, "level"), ReflectionHelpers.getStaticField(LogBuffer.class, "disabled")};
    }

    /** The log buffer is the process's: its cap and level are put back for the next test. */
    @After
    public void putBufferBack() {
        ReflectionHelpers.setStaticField(LogBuffer.class, "maxEntries", buffer[0]);
        ReflectionHelpers.setStaticField(LogBuffer.class, "level", buffer[1]);
        ReflectionHelpers.setStaticField(LogBuffer.class, "disabled", buffer[2]);
    }

    /**
     * Waits until any shown window shows the text, scrolls it into its window if needed, then taps
     * its middle; it throws AssertionError if the text never shows.
     */
    static void tap(String text) throws Exception {
        AppStarter.tap(AppStarter.reveal(AppStarter.shown(text)));
    }

    /**
     * Reads every adapter position, including rows off screen, by binding each one into a fresh
     * holder of view type 0. A row gets " [red]" only when its text colour is exactly Color.RED.
     */
    private static List<String> rows(SettingsActivity settings) {
        // Runs the main looper first so that list updates posted since the last call are in the
        // adapter.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = settings.findViewById(R.id.log_list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, 0);
            list.getAdapter().bindViewHolder(holder, i);
            TextView message = holder.itemView.findViewById(R.id.message);
            rows.add(message.getText() + (message.getCurrentTextColor() == Color.RED ? " [red]" : ""));
        }
        return rows;
    }

    @Test
    public void logListShowsTheAppsLogAndItsRequestsAndTheSettingsAreKept() throws Exception {
        SettingsActivity settings = InspectorTest.openSettings();
        assertEquals("AppEx版本：2.0.4-SNAPSHOT", ((TextView) settings.findViewById(R.id.appex_version)).getText().toString());
        assertEquals("1000", ((EditText) settings.findViewById(R.id.queue_size)).getText().toString());
        // Tapping 清空 here empties the list, so the row indexes below count only the lines this
        // test adds.
        tap("清空");

        // An E-level logcat line becomes row 0 and is drawn red.
        LogcatCollector.parseLine("E/Trip    ( 321): route failed");
        // The first request gets the stubbed model; the second gets FAIL_BIZ. Each request adds a
        // "-->" row and at least one "<--" row.
        gateway.model("mtop.alibaba.da.aitrip.CityService.getCity", "{\"name\":\"杭州\"}");
        HttpClient.sendSync(new CityRequest(), City.class);
        gateway.fail("mtop.alibaba.da.aitrip.CityService.getCity", "FAIL_BIZ");
        HttpClient.sendSync(new CityRequest(), City.class);
        List<String> rows = rows(settings);
        assertEquals("E/Trip    ( 321): route failed [red]", rows.get(0));
        assertTrue(rows.get(1), rows.get(1).startsWith("--> mtop.alibaba.da.aitrip.CityService.getCity 1.0 {") && rows.get(1).contains("\"cityId\":\"330100\""));
        // The response row wraps the stub's model as {"model":…,"hasMore":false}.
        assertEquals("<-- {\"model\":{\"name\":\"杭州\"},\"hasMore\":false}", rows.get(3));
        // The failed call's row is the last one; it starts with "<-- error" and is red.
        assertTrue(rows.toString(), rows.get(rows.size() - 1).startsWith("<-- error") && rows.get(rows.size() - 1).endsWith("[red]"));

        // level E keeps only errors
        AppStarter.tap(settings.findViewById(R.id.spinner));
        tap("E");
        // a list row's click comes once the pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 10));
        for (String row : rows(settings)) {
            assertTrue(row, row.endsWith("[red]"));
        }
        tap("清空");
        assertEquals(0, rows(settings).size());

        ((EditText) settings.findViewById(R.id.queue_size)).setText("2");
        AppStarter.tap(AppStarter.reveal(settings.findViewById(R.id.set_queue)));
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) LogcatCollector.parseLine("E/Trip: line " + i);
        assertEquals("E/Trip: line 3 [red]", rows(settings).get(1));
        assertEquals(2, rows(settings).size());

        // Taps each switch by its label, turning all four on. The last one connects, and the toast
        // is checked after it.
        for (String name : new String[]{"远程日志", "显示全部视图属性", "允许远程执行", "服务端连接模式"}) {
            tap(name);
        }
        assertEquals("已连接至AppEx服务端", ShadowToast.getTextOfLatestToast());
        assertEquals(ConnectionType.REMOTE, ConnectionManager.getType());
        assertEquals("服务端未连接", ((TextView) settings.findViewById(R.id.verify_code)).getText().toString());

        // the bubble on the settings screen opens them anew, as they were left
        tap("AppEx");
        // Tapping AppEx starts a new SettingsActivity instance, which must show the saved values:
        // queue size 2, the spinner at position 4 where E was chosen, and log_level_num 6.
        // show_fps was never tapped, so it stays off.
        SettingsActivity reopened = (SettingsActivity) AppStarter.next();
        assertTrue(reopened != settings);
        assertEquals("2", ((EditText) reopened.findViewById(R.id.queue_size)).getText().toString());
        assertEquals(4, ((Spinner) reopened.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(6, RemoteConfig.getInt("log_level_num"));
        for (int id : new int[]{R.id.remote_log, R.id.remote_view_attr, R.id.remote_exec, R.id.raw_server}) {
            assertTrue(((Switch) reopened.findViewById(id)).isChecked());
        }
        assertFalse(((Switch) reopened.findViewById(R.id.show_fps)).isChecked());
    }
}
