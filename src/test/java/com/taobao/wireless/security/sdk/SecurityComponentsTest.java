/*
 * Exercises the security SDK's components directly against the Robolectric application: the
 * dynamic store's typed put, get and remove calls, the dynamic encrypt and decrypt pairs, the
 * atlas encrypt whose output the dynamic decrypt must open, the nick and device-info collection,
 * the static store fed by manifest meta-data, and the user action trace. Each component is built
 * on the same context, and the crypto instance is reused to open what the other components
 * produce.
 */
package com.taobao.wireless.security.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ContextWrapper;
import android.os.Bundle;

import com.taobao.wireless.security.sdk.atlasencrypt.AtlasEncryptComponentImpl;
import com.taobao.wireless.security.sdk.datacollection.DataCollectionComponentImpl;
import com.taobao.wireless.security.sdk.dynamicdataencrypt.DynamicDataEncryptComponentImpl;
import com.taobao.wireless.security.sdk.dynamicdatastore.DynamicDataStoreComponentImpl;
import com.taobao.wireless.security.sdk.staticdatastore.StaticDataStoreImpl;
import com.taobao.wireless.security.sdk.useraction.UserActionTraceImpl;

import com.taobao.base.GatewayRule;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecurityComponentsTest {
    /** The app starts as a new process in each test (GatewayRule resets what a process keeps). */
    @Rule
    public GatewayRule gateway = new GatewayRule();

    /**
     * JUnit builds a new test instance for each test, so each test gets its own wrapper.
     */
    private final ContextWrapper context = new ContextWrapper(RuntimeEnvironment.getApplication());

    @Test
    public void storeReadAndRemoveValues() {
        DynamicDataStoreComponentImpl store = new DynamicDataStoreComponentImpl(context);
        // putString answers 1 when the value is stored.
        assertEquals(1, store.putString("city", "杭州"));
        store.putInt("days", 3);
        store.putLong("since", 1234567890123L);
        store.putFloat("rate", 4.5f);
        store.putBoolean("member", true);
        store.putByteArray("blob", new byte[]{1, 2, 3});
        // The DDp variants keep their own keys: the null below shows a key written with putString
        // is not seen by getStringDDp.
        store.putStringDDp("token", "t-1");
        store.putByteArrayDDp("key", new byte[]{9, 8});
        assertEquals("杭州", store.getString("city"));
        assertEquals(3, store.getInt("days"));
        assertEquals(1234567890123L, store.getLong("since"));
        assertEquals(4.5f, store.getFloat("rate"), 0f);
        assertTrue(store.getBoolean("member"));
        assertArrayEquals(new byte[]{1, 2, 3}, store.getByteArray("blob"));
        assertEquals("t-1", store.getStringDDp("token"));
        assertArrayEquals(new byte[]{9, 8}, store.getByteArrayDDp("key"));
        assertNull("each type keeps its own keys", store.getStringDDp("city"));

        store.removeString("city");
        store.removeInt("days");
        store.removeBoolean("member");
        store.removeStringDDp("token");
        store.removeByteArrayDDp("key");
        // Removed keys fall back to defaults: null for objects, 0 for int, false for boolean;
        // since was never removed and still reads back, so each remove touches only its own key.
        assertNull(store.getString("city"));
        assertEquals(0, store.getInt("days"));
        assertFalse(store.getBoolean("member"));
        assertNull(store.getStringDDp("token"));
        assertNull(store.getByteArrayDDp("key"));
        assertEquals(1234567890123L, store.getLong("since"));
    }

    @Test
    public void encryptDecryptNickStaticKeysAndUserActions() throws Exception {
        DynamicDataEncryptComponentImpl crypto = new DynamicDataEncryptComponentImpl(context);
        // The sealed text must differ from the input yet decrypt back to it.
        String sealed = crypto.dynamicEncrypt("13800000000");
        assertNotEquals("13800000000", sealed);
        assertEquals("13800000000", crypto.dynamicDecrypt(sealed));
        assertEquals("x", crypto.dynamicDecryptDDp(crypto.dynamicEncryptDDp("x")));
        // Base64 text that dynamicEncrypt did not produce must give null rather than throw.
        assertNull("a text it did not seal does not open", crypto.dynamicDecrypt("bm90IHNlYWxlZA=="));
        // Output of the atlas encrypt must open with dynamicDecrypt on the same context.
        assertEquals("pay", crypto.dynamicDecrypt(new AtlasEncryptComponentImpl(context).atlasSafeEncrypt("pay")));

        DataCollectionComponentImpl collection = new DataCollectionComponentImpl(context);
        assertTrue(collection.setNick("traveller"));
        assertEquals("traveller", collection.getNick());
        // The device and environment info comes back encrypted; once decrypted it is JSON carrying
        // the second argument as its extra field.
        assertTrue(crypto.dynamicDecrypt(collection.getEncryptedDevAndEnvInfo(1, "login")).contains("\"extra\":\"login\""));

        Bundle meta = new Bundle();
        meta.putString("security_guard.appkey.0", "23456789");
        meta.putString("security_guard.extra.channel", "official");
        // Meta-data keys follow two patterns: security_guard.appkey.N for an indexed app key and
        // security_guard.extra.NAME for extra data looked up by NAME.
        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = meta;
        StaticDataStoreImpl keys = new StaticDataStoreImpl(context);
        assertEquals("23456789", keys.getAppKeyByIndex(0));
        // No meta-data entry exists for index 2, so null.
        assertNull(keys.getAppKeyByIndex(2));
        assertEquals("official", keys.getExtraData("channel"));
        // An extra key must report type 1 and an unknown key type 4.
        assertEquals(1, keys.getKeyType("channel"));
        assertEquals(4, keys.getKeyType("unknown"));

        UserActionTraceImpl trace = new UserActionTraceImpl();
        // This first read empties the trace, so the count below sees only the three actions added
        // next; the last assert shows every read clears it.
        trace.getTraceData();
        trace.onNewPage("Home");
        trace.onControlClick("Home", "search");
        trace.onPwdKeyDown("Login", "password");
        JSONArray actions = new JSONArray(trace.getTraceData());
        assertEquals(3, actions.length());
        // Index 1 is the click, holding page and control; the password key-down adds a third
        // entry, "*".
        assertEquals("[\"Home\",\"search\"]", actions.getJSONObject(1).getJSONArray("strings").toString());
        assertEquals("[\"Login\",\"password\",\"*\"]", actions.getJSONObject(2).getJSONArray("strings").toString());
        assertEquals("[]", trace.getTraceData());
    }
}
