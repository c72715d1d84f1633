/*
 * Checks small mtop SDK parts in isolation: the cache config manager's lookups by API and by block
 * name, DispatchConfig's validity rule and toString, and NetworkLogReport's exception reports,
 * read back through b_2.reports. The report test first resets the static call counter and the
 * recorded list, then waits for the report threads to end before counting.
 */
package mtopsdk.mtop.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.taobao.tlog.adapter.b_2;

import mtopsdk.common.util.StringUtils;
import mtopsdk.mtop.cache.config.CacheConfigManager;
import mtopsdk.mtop.cache.domain.ApiCacheBlockConfig;
import mtopsdk.mtop.cache.domain.ApiCacheDo;
import mtopsdk.mtop.dispatch.DispatchConfig;
import mtopsdk.mtop.dispatch.DispatchConfig$FailOverStrategy;
import mtopsdk.mtop.global.SDKConfig;

import com.taobao.base.GatewayRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MtopPiecesTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();


    @Test
    public void cacheConfigsAreKeptAndAnsweredByApiAndBlock() {
        CacheConfigManager manager = CacheConfigManager.getInstance();
        ApiCacheDo city = new ApiCacheDo("mtop.trip.City.get", "1.0", "trip");
        // Stored under the lower-cased concatenation of API and version; the lookup by API and
        // version below finds the same object.
        manager.addApiCacheDoToGroup(StringUtils.concatStr2LowerCase("mtop.trip.City.get", "1.0"), city);
        // A blank key is accepted on add, yet getApiCacheDoByKey("") still gives null, as does a
        // lookup with a blank version.
        manager.addApiCacheDoToGroup("", new ApiCacheDo("blank", "1.0", "trip"));
        assertSame(city, manager.getApiCacheDoByApiInfo("mtop.trip.City.get", "1.0"));
        assertNull(manager.getApiCacheDoByApiInfo("mtop.trip.City.get", " "));
        assertNull(manager.getApiCacheDoByKey(""));

        ApiCacheBlockConfig block = new ApiCacheBlockConfig("trip", 1024);
        manager.addApiCacheBlockConfigToGroup("trip", block);
        // Adding null under a block name leaves a lookup of that name null.
        manager.addApiCacheBlockConfigToGroup("none", null);
        assertSame(block, manager.getApiCacheBlockConfigByBlockName("trip"));
        assertNull(manager.getApiCacheBlockConfigByBlockName("none"));
    }

    @Test
    public void dispatchConfigIsValidOnlyWithVersionDomainAndEnv() {
        DispatchConfig config = new DispatchConfig();
        // A new config lacks version and domain; once both are set it is valid, so envMode starts
        // non-null, shown as ONLINE in toString.
        assertFalse(config.isValid());
        config.version = "1.0";
        config.domain = "api.trip.example";
        assertTrue(config.isValid());
        config.failOverStrategy = new DispatchConfig$FailOverStrategy(config);
        assertTrue(config.toString(), config.toString().contains("domain=api.trip.example, domainType=ASERVER, envMode=ONLINE"));
        config.envMode = null;
        assertFalse(config.isValid());
    }

    @Test
    public void networkExceptionsAreReportedWithTheAppAndNetworkUpToTheThreshold() throws Exception {
        SDKConfig.getInstance().init(RuntimeEnvironment.getApplication(), "key-1", "2.0.0", "utdid-1");
        // Both resets make the threshold count from zero in this test.
        b_2.reports.clear();
        NetworkLogReport.mCallNumber = 0;
        for (int i = 0; i < 5; i++) {
            NetworkLogReport.reportNetworkInfo("TIMEOUT", "call " + i);
        }
        // each report runs on a thread of its own
        GatewayRule.await(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> "mtop.NetworkLogReport".equals(t.getName())));
        // Five calls yield three reports: calls past the threshold send nothing.
        assertEquals(3, b_2.reports.size());
        Map<String, Object> report = b_2.reports.get(0);
        assertEquals("EXCEPTION", report.get("type"));
        assertEquals("key-1", report.get("appkey"));
        assertEquals("2.0.0", report.get("version"));
        assertEquals("TIMEOUT", report.get("exceptionType"));
        // Report threads may finish in any order, so only the message prefix is checked.
        assertTrue(String.valueOf(report.get("exceptionMsg")).startsWith("call "));
    }
}
