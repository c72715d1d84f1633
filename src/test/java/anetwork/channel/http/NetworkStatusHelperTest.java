/*
 * Drives the network status helper through three system network states under Robolectric and
 * checks what it reports after each, and that a listener added through Monitor hears the changes
 * in order. Before each test the helper's static isRegistered flag is cleared by reflection so
 * startListener registers again. network() swaps the shadow ConnectivityManager's active network,
 * a CONNECTIVITY_ACTION broadcast makes the helper read it, and the test waits until the listener
 * has heard the new status before it checks the getters.
 */
package anetwork.channel.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import anetwork.channel.monitor.Monitor;

import com.taobao.base.GatewayRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class NetworkStatusHelperTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();


    private ConnectivityManager connectivity;

    @Before
    public void newProcess() throws Exception {
        // each test's application is a new process for the helper
        Field registered = NetworkStatusHelper.class.getDeclaredField("isRegistered");
        // setAccessible lets the reflective write through whatever access the field declares, and
        // set with a null target works because the field is static.
        registered.setAccessible(true);
        registered.set(null, false);
        connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Builds a NetworkInfo whose detailed and coarse states both follow connected, marks it
     * available through the true argument, attaches extra as its extra info and makes it the
     * active network; nothing is broadcast here.
     */
    private void network(int type, int subtype, String extra, boolean connected) {
        NetworkInfo info = ShadowNetworkInfo.newInstance(connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                type, subtype, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(info).setExtraInfo(extra);
        shadowOf(connectivity).setActiveNetworkInfo(info);
    }

    @Test
    public void reportsTheSystemsNetworkAndTellsListenersOfAChange() throws Exception {
        // The listener may be called off the test thread while await reads the list, so a
        // copy-on-write list is used.
        final List<NetworkStatusHelper$NetworkStatus> told = new CopyOnWriteArrayList<>();
        Monitor.addNetworkStatusListener(told::add);

        network(ConnectivityManager.TYPE_WIFI, 0, null, true);
        // The WiFi network is set before startListener, so the first status comes from the start
        // itself with no broadcast.
        NetworkStatusHelper.startListener(RuntimeEnvironment.getApplication());
        assertEquals(NetworkStatusHelper$NetworkStatus.WIFI, NetworkStatusHelper.getStatus());
        assertTrue(NetworkStatusHelper.isNetworkAvailable());

        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE, "CMWAP", true);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // await polls until the listener has heard EDGE, so the getters below see the state after
        // the broadcast was handled.
        GatewayRule.await(() -> told.contains(NetworkStatusHelper$NetworkStatus.EDGE));
        assertEquals(NetworkStatusHelper$NetworkStatus.EDGE, NetworkStatusHelper.getStatus());
        // The extra info "CMWAP" comes back lower-cased as the net type, and this wap name counts
        // as going through a proxy of type "wap".
        assertEquals("cmwap", NetworkStatusHelper.getNetType());
        assertTrue("a wap network goes through its proxy", NetworkStatusHelper.isProxy());
        assertEquals("wap", NetworkStatusHelper.getProxyType());

        // Disconnected, the status must be NO even though the subtype is LTE and an extra info is
        // set.
        network(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE, "cmnet", false);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        GatewayRule.await(() -> told.contains(NetworkStatusHelper$NetworkStatus.NO));
        assertEquals(NetworkStatusHelper$NetworkStatus.NO, NetworkStatusHelper.getStatus());
        assertFalse(NetworkStatusHelper.isNetworkAvailable());
        // EDGE must be heard before NO, matching the order of the broadcasts; the whole list is
        // printed if not.
        assertTrue(told.toString(), told.indexOf(NetworkStatusHelper$NetworkStatus.EDGE) < told.indexOf(NetworkStatusHelper$NetworkStatus.NO));
    }
}
