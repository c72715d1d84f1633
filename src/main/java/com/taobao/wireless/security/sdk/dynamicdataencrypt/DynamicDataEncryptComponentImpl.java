/*
 * Wraps four string transforms, plain and DDp encrypt and decrypt, around the dynamic-data-encrypt
 * component of the SecurityGuardManager obtained from the stored context. Every method fetches the
 * manager anew on each call rather than keeping it. Each returns null both when no manager is
 * returned and when a SecException is thrown, after printing its stack trace.
 */
package com.taobao.wireless.security.sdk.dynamicdataencrypt;

import android.content.ContextWrapper;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.pnf.dex2jar0;

public final class DynamicDataEncryptComponentImpl implements IDynamicDataEncryptComponent {
    private ContextWrapper context;

    public DynamicDataEncryptComponentImpl(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    /**
     * Decrypts through the component's dynamicDecrypt; a null result cannot be told apart from a
     * failed lookup or a caught SecException.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent
    public final String dynamicDecrypt(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        String str2 = null;
        try {
            // Only SecException is caught; any other runtime exception from getInstance or the
            // component propagates to the caller.
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                str2 = securityGuardManager.getDynamicDataEncryptComp().dynamicDecrypt(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
        return str2;
    }

    /**
     * Same null-on-failure flow as dynamicDecrypt, but routed to the component's separately named
     * dynamicDecryptDDp.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent
    public final String dynamicDecryptDDp(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        String str2 = null;
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                str2 = securityGuardManager.getDynamicDataEncryptComp().dynamicDecryptDDp(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
        return str2;
    }

    /**
     * Encrypts through the component's dynamicEncrypt; str2 keeps its initial null unless that
     * call returns normally.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent
    public final String dynamicEncrypt(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        String str2 = null;
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                str2 = securityGuardManager.getDynamicDataEncryptComp().dynamicEncrypt(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
        return str2;
    }

    /**
     * DDp counterpart of dynamicEncrypt, calling the component's dynamicEncryptDDp with the same
     * null fallback.
     */
    @Override // com.taobao.wireless.security.sdk.dynamicdataencrypt.IDynamicDataEncryptComponent
    public final String dynamicEncryptDDp(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        String str2 = null;
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                str2 = securityGuardManager.getDynamicDataEncryptComp().dynamicEncryptDDp(str);
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
        return str2;
    }
}
