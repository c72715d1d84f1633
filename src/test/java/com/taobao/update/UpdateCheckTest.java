/*
 * Drives the app's update check end to end under Robolectric: a GatewayRule answers the
 * update-list call with canned JSON, the app is launched or sent a check deep link, and the test
 * reads the resulting dialog, toast and started service. The first test walks three priorities in
 * order within one process, so each step depends on the dialog and service queue the step before
 * it left. The second test covers a manual check that finds no update.
 */
package com.taobao.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.update.UpdateService;
import com.taobao.aitrip.AppStarter;
import com.taobao.base.GatewayRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * API name that the gateway is told to answer and whose recorded requests the tests count and
     * read.
     */
    static final String UPDATE_LIST = "mtop.alibaba.da.aitrip.UpdateService.getBaseUpdateList";

    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Makes the gateway answer UPDATE_LIST with an available update of the given priority; URL,
     * md5 and info text stay fixed, so only the priority differs between steps.
     */
    void offer(String pri) {
        gateway.answer(UPDATE_LIST, "{\"hasAvailableUpdate\":true,\"updateInfo\":{\"pri\":\"" + pri + "\",\"version\":\"2.0\","
                + "\"url\":\"http://127.0.0.1/files/aitrip-2.0.apk\",\"md5\":\"abc\",\"info\":\"新版本：行程可以分享\"}}");
    }

    /**
     * Pops the next service start Robolectric recorded for the application, or null when none is
     * queued; each call consumes one entry.
     */
    Intent startedService() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    }

    /** Waits for a dialog other than the one given. */
    static Dialog dialogAfter(Dialog before) throws Exception {
        // Polls until the latest dialog is a showing one different from before; null accepts the
        // first dialog, while passing the previous dialog skips it even if it still shows.
        GatewayRule.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != before
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void checkShowsTheDialogOfEachPriorityAndItsButtonStartsTheDownload() throws Exception {
        // the main screen checks as it opens
        offer("force");
        AppStarter.seenGuides();
        AppStarter.launch();
        Dialog forced = dialogAfter(null);
        assertEquals("新版本：行程可以分享", ((TextView) forced.findViewById(com.taobao.common.R.id.text)).getText().toString());
        // Forced priority: the cancel button must not be visible.
        assertTrue(forced.findViewById(com.taobao.common.R.id.cancel).getVisibility() != android.view.View.VISIBLE);
        AppStarter.tap(forced.findViewById(com.taobao.common.R.id.confirm));
        Intent download = startedService();
        assertEquals(UpdateService.class.getName(), download.getComponent().getClassName());
        assertEquals("ACTION_DOWNLOAD_INSTALL", download.getAction());
        assertEquals("http://127.0.0.1/files/aitrip-2.0.apk", download.getStringExtra("extra_update_download_url"));
        // The file name is expected to be the last path segment of the download URL.
        assertEquals("aitrip-2.0.apk", download.getStringExtra("extra_update_download_file_name"));

        offer("normal");
        AppStarter.open("aitrip://com.taobao.update/check?isManual=false");
        // Passing the forced dialog makes the wait skip it, since it may still be the latest
        // showing dialog.
        Dialog optional = dialogAfter(forced);
        assertEquals(android.view.View.VISIBLE, optional.findViewById(com.taobao.common.R.id.cancel).getVisibility());
        // neither kind is cancelled by back
        optional.onBackPressed();
        assertTrue(optional.isShowing());
        AppStarter.tap(optional.findViewById(com.taobao.common.R.id.confirm));
        assertEquals("ACTION_DOWNLOAD_INSTALL", startedService().getAction());

        offer("silent");
        // Counted before the check so the wait below sees exactly one new request.
        int asked = gateway.requests(UPDATE_LIST).size();
        AppStarter.open("aitrip://com.taobao.update/check?isManual=false");
        GatewayRule.await(() -> gateway.requests(UPDATE_LIST).size() == asked + 1);
        Intent[] silent = new Intent[1];
        // The array lets the lambda keep the intent it popped, because startedService removes it
        // and a second call would not return it.
        GatewayRule.await(() -> (silent[0] = startedService()) != null);
        assertEquals("ACTION_DOWNLOAD_SILENT", silent[0].getAction());
        // The latest dialog is still the normal one, so the silent step showed no dialog.
        assertEquals(optional, ShadowDialog.getLatestDialog());
    }

    @Test
    public void manualCheckWithNoUpdateSaysUpToDate() throws Exception {
        gateway.answer(UPDATE_LIST, "{\"hasAvailableUpdate\":false}");
        AppStarter.seenGuides();
        AppStarter.launch();
        AppStarter.open("aitrip://com.taobao.update/check?isManual=true");
        GatewayRule.await(() -> ShadowToast.showedToast("已经是最新版本了."));
        // The request body sent to the gateway is JSON whose group field must name the app.
        assertEquals("aitrip_android", com.google.gson.JsonParser.parseString(gateway.requests(UPDATE_LIST).get(0).data)
                .getAsJsonObject().get("group").getAsString());
        // A manual check with no update shows only the toast and no dialog.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
