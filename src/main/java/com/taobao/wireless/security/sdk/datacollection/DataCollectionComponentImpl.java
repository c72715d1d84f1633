/*
 * Forwards nickname reads and writes to the data-collection component of the SecurityGuardManager
 * obtained from the stored context. Requests for encrypted device and environment info go to a
 * static method of DataCollectionAdapter instead. The nickname methods look the manager up on each
 * call and turn a missing manager or a SecException into null or false. The info request has no
 * such guard, so anything it throws reaches the caller.
 */
package com.taobao.wireless.security.sdk.datacollection;

import android.content.ContextWrapper;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.pnf.dex2jar0;
import com.taobao.wireless.security.adapter.datacollection.DataCollectionAdapter;

public final class DataCollectionComponentImpl implements IDataCollectionComponent {
    private DataCollectionAdapter adapter;
    private ContextWrapper context = null;

    public DataCollectionComponentImpl(ContextWrapper contextWrapper) {
        this.context = contextWrapper;
        this.adapter = new DataCollectionAdapter(contextWrapper);
    }

    @Override // com.taobao.wireless.security.sdk.datacollection.IDataCollectionComponent
    public final String getEncryptedDevAndEnvInfo(int i, String str) {
        // Called statically, so this path uses neither this instance's adapter nor its context,
        // and no exception is caught here.
        return DataCollectionAdapter.getEncryptedDevAndEnvInfo(i, str);
    }

    @Override // com.taobao.wireless.security.sdk.datacollection.IDataCollectionComponent
    public final String getNick() {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDataCollectionComp().getNick();
            }
            // Null here means the nickname could not be read because no manager was returned; a
            // SecException gives the same null below.
            return null;
        } catch (SecException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override // com.taobao.wireless.security.sdk.datacollection.IDataCollectionComponent
    public final boolean setNick(String str) {
        dex2jar0.mark(dex2jar0.check() ? 1 : 0);
        try {
            SecurityGuardManager securityGuardManager = SecurityGuardManager.getInstance(this.context);
            if (securityGuardManager != null) {
                return securityGuardManager.getDataCollectionComp().setNick(str);
            }
            // False covers three cases: a missing manager, a SecException, or a false from the
            // component itself; the caller cannot tell them apart.
            return false;
        } catch (SecException e) {
            e.printStackTrace();
            return false;
        }
    }
}
