/*
 * Implements ByteTransformer by passing bytes to SecurityGuardManager's dynamic data encryption
 * component for the global application. Both directions return null when the manager or the
 * component is unavailable, or when a SecException is thrown and logged with its error code, so
 * callers must check for null.
 */
package com.taobao.base.cache;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardManager;
import com.alibaba.wireless.security.open.dynamicdataencrypt.IDynamicDataEncryptComponent;
import com.taobao.base.log.LogUtil;

public class DynamicDataEncryptor implements ByteTransformer {

    @Override
    public byte[] encrypt(byte[] input) {
        byte[] encryptedByteArray = null;
        try {
            // The manager is looked up on each call rather than kept in a field.
            SecurityGuardManager mSecurityGuardManager = SecurityGuardManager.getInstance(com.taobao.base.init.GlobalConfig.getApplication());
            if (mSecurityGuardManager != null) {
                IDynamicDataEncryptComponent dynamicDataEncryptComp=mSecurityGuardManager.getDynamicDataEncryptComp();
                if (dynamicDataEncryptComp != null) {
                    encryptedByteArray = dynamicDataEncryptComp.dynamicEncryptByteArray(input);
                }
            }
        } catch (SecException e) {
            // Only SecException is caught; other runtime exceptions reach the caller.
            LogUtil.error("encrypt error",""+e.getErrorCode());
        }
        
        return encryptedByteArray;
    }

    @Override
    public byte[] decrypt(byte[] input) {
        byte[] decryptedByteArray = null;
        try {
            SecurityGuardManager mSecurityGuardManager = SecurityGuardManager.getInstance(com.taobao.base.init.GlobalConfig.getApplication());
            if (mSecurityGuardManager != null) {
                IDynamicDataEncryptComponent dynamicDataEncryptComp=mSecurityGuardManager.getDynamicDataEncryptComp();
                if (dynamicDataEncryptComp != null) {
                    // Mirrors encrypt but calls the component's decrypt method instead.
                    decryptedByteArray = dynamicDataEncryptComp.dynamicDecryptByteArray(input);
                }
            }
        } catch (SecException e) {
            LogUtil.error("decrypt error",""+e.getErrorCode());
        }
        
        return decryptedByteArray;
    }

}
