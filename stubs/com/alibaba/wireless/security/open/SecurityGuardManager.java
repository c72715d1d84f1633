/*
 * Keeps one manager per process, whose encrypting, signing and storing components share one key
 * and one preferences file. That key is random for each install, so nothing this stub encrypts or
 * signs will match what the security guard SDK produces for the same input.
 */
package com.alibaba.wireless.security.open;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.wireless.security.open.atlasencrypt.IAtlasEncryptComponent;
import com.alibaba.wireless.security.open.datacollection.IDataCollectionComponent;
import com.alibaba.wireless.security.open.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.alibaba.wireless.security.open.dynamicdatastore.IDynamicDataStoreComponent;
import com.alibaba.wireless.security.open.staticdatastore.IStaticDataStoreComponent;
import com.alibaba.wireless.security.open.securesignature.ISecureSignatureComponent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the security SDK's manager. Its dynamic data encryptor uses AES with a key made at
 * random on first use and kept in the app's private files; no key is written in code.
 */
public class SecurityGuardManager {
    private static SecurityGuardManager instance;
    private final IDynamicDataEncryptComponent dynamicDataEncryptComp;
    private final ISecureSignatureComponent secureSignatureComp;
    private final IDynamicDataStoreComponent dynamicDataStoreComp;
    private final IDataCollectionComponent dataCollectionComp;
    private final IStaticDataStoreComponent staticDataStoreComp;

    private SecurityGuardManager(SecretKeySpec key, Context context) {
        this.dynamicDataEncryptComp = new IDynamicDataEncryptComponent(key);
        this.secureSignatureComp = new ISecureSignatureComponent(key);
        SharedPreferences store = context.getSharedPreferences("security_guard_store", Context.MODE_PRIVATE);
        this.dynamicDataStoreComp = new IDynamicDataStoreComponent(store, dynamicDataEncryptComp);
        this.dataCollectionComp = new IDataCollectionComponent(store);
        this.staticDataStoreComp = new IStaticDataStoreComponent(context);
    }

    public static synchronized SecurityGuardManager getInstance(Context context) throws SecException {
        if (instance == null) {
            if (context == null) {
                throw new SecException("no context", 101);
            }
            try {
                instance = new SecurityGuardManager(new SecretKeySpec(loadKey(new File(context.getFilesDir(), "security_guard.key")), "AES"), context.getApplicationContext());
            } catch (IOException e) {
                throw new SecException(e.toString(), 102);
            }
        }
        return instance;
    }

    private static byte[] loadKey(File file) throws IOException {
        byte[] key = new byte[16];
        if (file.length() == key.length) {
            try (FileInputStream in = new FileInputStream(file)) {
                if (in.read(key) == key.length) {
                    return key;
                }
            }
        }
        new SecureRandom().nextBytes(key);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(key);
        }
        return key;
    }

    public IDynamicDataEncryptComponent getDynamicDataEncryptComp() {
        return dynamicDataEncryptComp;
    }

    public ISecureSignatureComponent getSecureSignatureComp() {
        return secureSignatureComp;
    }

    public IAtlasEncryptComponent getAtlasEncryptComp() {
        return new IAtlasEncryptComponent(dynamicDataEncryptComp);
    }

    public IDynamicDataStoreComponent getDynamicDataStoreComp() {
        return dynamicDataStoreComp;
    }

    public IDataCollectionComponent getDataCollectionComp() {
        return dataCollectionComp;
    }

    public IStaticDataStoreComponent getStaticDataStoreComp() {
        return staticDataStoreComp;
    }
}
