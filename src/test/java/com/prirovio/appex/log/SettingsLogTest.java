package com.prirovio.appex.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import com.prirovio.appex.AppexSdk;
import com.prirovio.appex.R;
import com.prirovio.appex.config.RemoteConfig;
import com.prirovio.appex.core.ConnectionManager;
import com.prirovio.appex.core.ConnectionType;
import com.prirovio.appex.ui.SettingsActivity;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.network.HttpClient;

import mtopsdk.mtop.domain.IMTOPDataObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SettingsLogTest {

    @Rule
    public GatewayRule gateway = new GatewayRule();

    public static class CityRequest implements IMTOPDataObject {
        public String API_NAME = "mtop.alibaba.da.aitrip.CityService.getCity";
        public String VERSION = "1.0";
        public boolean NEED_ECODE = false;
        public String cityId = "330100";
    }

    public static class City {
        public String name;
    }

    @Before
    public void startInspector() {
        RuntimeEnvironment.getApplication().getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        CacheManager.init(RuntimeEnvironment.getApplication(), 1);
        GlobalConfig.setApplication(RuntimeEnvironment.getApplication());
        AppexSdk.init(RuntimeEnvironment.getApplication());
        AppexSdk.setOption(false);
        LogBuffer.setLevel(2);
        LogBuffer.clear();
    }

    private static List<String> rows(SettingsActivity settings) {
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
    public void logListShowsTheAppsLogAndItsRequestsAndTheSettingsAreKept() {
        ActivityController<SettingsActivity> controller = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity settings = controller.get();
        assertEquals("AppEx版本：2.0.4-SNAPSHOT", ((TextView) settings.findViewById(R.id.appex_version)).getText().toString());
        assertEquals("1000", ((EditText) settings.findViewById(R.id.queue_size)).getText().toString());

        LogcatCollector.parseLine("E/Trip    ( 321): route failed");
        gateway.model("mtop.alibaba.da.aitrip.CityService.getCity", "{\"name\":\"杭州\"}");
        HttpClient.sendSync(new CityRequest(), City.class);
        gateway.fail("mtop.alibaba.da.aitrip.CityService.getCity", "FAIL_BIZ");
        HttpClient.sendSync(new CityRequest(), City.class);
        List<String> rows = rows(settings);
        assertEquals("E/Trip    ( 321): route failed [red]", rows.get(0));
        assertTrue(rows.get(1), rows.get(1).startsWith("--> mtop.alibaba.da.aitrip.CityService.getCity 1.0 {") && rows.get(1).contains("\"cityId\":\"330100\""));
        assertEquals("<-- {\"model\":{\"name\":\"杭州\"},\"hasMore\":false}", rows.get(3));
        assertTrue(rows.toString(), rows.get(rows.size() - 1).startsWith("<-- error") && rows.get(rows.size() - 1).endsWith("[red]"));

        // level E keeps only errors
        ((Spinner) settings.findViewById(R.id.spinner)).setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        for (String row : rows(settings)) {
            assertTrue(row, row.endsWith("[red]"));
        }
        settings.findViewById(R.id.clear_log).performClick();
        assertEquals(0, rows(settings).size());

        ((EditText) settings.findViewById(R.id.queue_size)).setText("2");
        settings.findViewById(R.id.set_queue).performClick();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        for (int i = 0; i < 4; i++) LogcatCollector.parseLine("E/Trip: line " + i);
        assertEquals("E/Trip: line 3 [red]", rows(settings).get(1));
        assertEquals(2, rows(settings).size());

        for (int id : new int[]{R.id.remote_log, R.id.remote_view_attr, R.id.remote_exec, R.id.raw_server}) {
            settings.findViewById(id).performClick();
        }
        assertEquals("已连接至AppEx服务端", ShadowToast.getTextOfLatestToast());
        assertEquals(ConnectionType.REMOTE, ConnectionManager.getType());
        assertEquals("服务端未连接", ((TextView) settings.findViewById(R.id.verify_code)).getText().toString());
        controller.pause().stop().destroy();

        SettingsActivity reopened = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("2", ((EditText) reopened.findViewById(R.id.queue_size)).getText().toString());
        assertEquals(4, ((Spinner) reopened.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(6, RemoteConfig.getInt("log_level_num"));
        for (int id : new int[]{R.id.remote_log, R.id.remote_view_attr, R.id.remote_exec, R.id.raw_server}) {
            assertTrue(((Switch) reopened.findViewById(id)).isChecked());
        }
        assertFalse(((Switch) reopened.findViewById(R.id.show_fps)).isChecked());
    }
}
