/*
 * Checks that the default key-value cache keeps values across a new cache object, and that a saved
 * login is stored in it encrypted. Values are put and read both directly and through callbacks.
 * GatewayRule.newProcess then drops the in-memory objects, so later reads must come from the
 * files. The login test saves a login and scans the cache files for its token. It then restores
 * the login through LoginModule after a simulated restart and checks that logout leaves nothing to
 * restore.
 */
package com.taobao.base.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.taobao.base.GatewayRule;
import com.taobao.base.init.GlobalConfig;
import com.taobao.base.init.LoginModule;
import com.taobao.base.login.Login;
import com.taobao.base.login.LoginManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StorageCacheTest {
    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * Plain object the cache must store and give back by class; both fields are read after a new
     * cache object reloads it.
     */
    public static class Page {
        public String title;
        public int count;
    }

    @Test
    public void keepsValuesSyncAndAsyncAlsoInANewCacheObject() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The second test reads the cache files from the folder aiTripCache2 after this same init
        // call.
        CacheManager.init(app, 2);
        KeyValueCache cache = CacheManager.getDefaultCache();
        Page page = new Page();
        page.title = "首页";
        page.count = 3;
        cache.put("home_page_info", page);
        assertEquals("首页", cache.get("home_page_info", Page.class).title);

        // A boxed Boolean in a one-slot array stays null until the callback runs, which is what
        // await polls; a lambda cannot assign a local.
        final Boolean[] written = new Boolean[1];
        cache.put("MY_ROUTE_NUMBER", 5, new BooleanCallback() {
            @Override
            public void onResult(boolean result) {
                written[0] = result;
            }
        });
        GatewayRule.await(() -> written[0] != null);
        final Object[] read = new Object[1];
        cache.get("MY_ROUTE_NUMBER", Integer.class, new ResultCallback<Integer>() {
            @Override
            public void done(Integer obj) {
                read[0] = obj;
            }
        });
        GatewayRule.await(() -> read[0] != null);
        assertEquals(5, read[0]);

        // The default cache object is dropped, so getDefaultCache builds a new one that must read
        // back both the value put directly and the one put through the callback; a key never put
        // gives null.
        GatewayRule.newProcess();
        KeyValueCache reopened = CacheManager.getDefaultCache();
        assertEquals(3, reopened.get("home_page_info", Page.class).count);
        assertEquals(5, reopened.getInt("MY_ROUTE_NUMBER", 0));
        assertNull(reopened.get("missing", Page.class));
    }

    @Test
    public void loginIsKeptEncryptedThroughTheCacheAndLogoutEndsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        GlobalConfig.setApplication(app);
        CacheManager.init(app, 2);
        Login login = new Login();
        login.accessToken = "token-7";
        login.userId = "user-7";
        LoginManager.saveLogin(login);
        assertTrue(LoginManager.isLoggedIn());
        assertTrue(LoginManager.getAuthJson().contains("token-7"));
        // Each file is decoded as ISO-8859-1, which maps every byte to one char, so a token stored
        // in plain text would be found.
        for (File file : new File(app.getFilesDir(), "aiTripCache2").listFiles()) {
            assertFalse(new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1).contains("token-7"));
        }

        // A new process: nothing in memory, LoginModule restores the login from the cache.
        GatewayRule.newProcess();
        // With the in-memory login cleared, the user reads as logged out until LoginModule.init
        // restores the login from the cache.
        assertFalse(LoginManager.isLoggedIn());
        new LoginModule().init(app);
        assertTrue(LoginManager.isLoggedIn());
        assertEquals("user-7", LoginManager.getLogin().userId);

        // logout must also remove the stored login: a later init finds nothing to restore.
        LoginManager.logout();
        assertFalse(LoginManager.isLoggedIn());
        new LoginModule().init(app);
        assertFalse(LoginManager.isLoggedIn());
    }
}
