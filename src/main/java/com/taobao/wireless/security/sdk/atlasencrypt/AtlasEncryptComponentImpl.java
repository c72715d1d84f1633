/*
 * Encrypts a string by passing it to the atlas-encrypt component of the SecurityGuardManager
 * looked up from the stored context. It returns null when no manager is returned or a SecException
 * is thrown.
 */
package com.taobao.wireless.security.sdk.atlasencrypt;

import android.content.ContextWrapper;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.pnf.dex2jar0;

public final class AtlasEncryptComponentImpl implements IAtlasEncryptComponent {
    private ContextWrapper context;

    public AtlasEncryptComponentImpl(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
    }

    @Override // com.taobao.wireless.security.sdk.atlasencrypt.IAtlasEncryptComponent
    public final String atlasSafeEncrypt(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        // str2 stays null unless the component call completes, so a null result covers three
        // cases: a missing manager, a SecException, or a null from the component itself.
        String str2 = null;
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                str2 = securityGuardManager.getAtlasEncryptComp().atlasSafeEncrypt(str, "");
            }
        } catch (SecException e) {
            e.printStackTrace();
        }
        return str2;
    }
}
