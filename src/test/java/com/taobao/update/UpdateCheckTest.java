package com.taobao.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.update.UpdateService;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.base.init.GlobalConfig;
import com.taobao.pandora.lego.LegoContext;
import com.taobao.pandora.lego.Navigator;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    static final String UPDATE_LIST = "mtop.alibaba.da.aitrip.UpdateService.getBaseUpdateList";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    Activity host;

    @Before
    public void setUp() {
        CacheManager.init(RuntimeEnvironment.getApplication(), 1);
        GlobalConfig.setApplication(RuntimeEnvironment.getApplication());
        LegoContext.setApplication(RuntimeEnvironment.getApplication());
        new UpdateRouteRegistrar().init(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    void offer(String pri) {
        gateway.answer(UPDATE_LIST, "{\"hasAvailableUpdate\":true,\"updateInfo\":{\"pri\":\"" + pri + "\",\"version\":\"2.0\","
                + "\"url\":\"http://127.0.0.1/files/aitrip-2.0.apk\",\"md5\":\"abc\",\"info\":\"新版本：行程可以分享\"}}");
    }

    Intent startedService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    @Test
    public void checkShowsTheDialogOfEachPriorityAndItsButtonStartsTheDownload() throws Exception {
        offer("force");
        Navigator.open(host, "aitrip://com.taobao.update/check?isManual=true");
        GatewayRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(1, gateway.requests(UPDATE_LIST).size());
        Dialog forced = ShadowDialog.getLatestDialog();
        assertEquals("新版本：行程可以分享", ((TextView) forced.findViewById(com.taobao.common.R.id.text)).getText().toString());
        assertTrue(forced.findViewById(com.taobao.common.R.id.cancel).getVisibility() != android.view.View.VISIBLE);
        forced.findViewById(com.taobao.common.R.id.confirm).performClick();
        Intent download = startedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertEquals("ACTION_DOWNLOAD_INSTALL", download.getAction());
        assertEquals("http://127.0.0.1/files/aitrip-2.0.apk", download.getStringExtra("extra_update_download_url"));
        assertEquals("aitrip-2.0.apk", download.getStringExtra("extra_update_download_file_name"));

        offer("normal");
        Navigator.open(host, "aitrip://com.taobao.update/check?isManual=false");
        GatewayRule.await(() -> ShadowDialog.getLatestDialog() != forced);
        Dialog optional = ShadowDialog.getLatestDialog();
        assertEquals(android.view.View.VISIBLE, optional.findViewById(com.taobao.common.R.id.cancel).getVisibility());
        optional.findViewById(com.taobao.common.R.id.confirm).performClick();
        assertEquals("ACTION_DOWNLOAD_INSTALL", startedService().getAction());

        offer("silent");
        Navigator.open(host, "aitrip://com.taobao.update/check?isManual=false");
        GatewayRule.await(() -> gateway.requests(UPDATE_LIST).size() == 3);
        Intent[] silent = new Intent[1];
        GatewayRule.await(() -> (silent[0] = startedService()) != null);
        assertEquals("ACTION_DOWNLOAD_SILENT", silent[0].getAction());
        assertEquals(optional, ShadowDialog.getLatestDialog());
    }

    @Test
    public void manualCheckWithNoUpdateSaysUpToDate() throws Exception {
        gateway.answer(UPDATE_LIST, "{\"hasAvailableUpdate\":false}");
        Navigator.open(host, "aitrip://com.taobao.update/check?isManual=true");
        GatewayRule.await(() -> "已经是最新版本了.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("aitrip_android", com.google.gson.JsonParser.parseString(gateway.requests(UPDATE_LIST).get(0).data)
                .getAsJsonObject().get("group").getAsString());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
