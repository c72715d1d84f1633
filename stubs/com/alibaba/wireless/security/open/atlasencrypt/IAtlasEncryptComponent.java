package com.alibaba.wireless.security.open.atlasencrypt;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.dynamicdataencrypt.IDynamicDataEncryptComponent;

/** Stand-in for the security SDK's safe encryptor: the guard's own encryption of the text. */
public class IAtlasEncryptComponent {
    private final IDynamicDataEncryptComponent encryptor;

    public IAtlasEncryptComponent(IDynamicDataEncryptComponent encryptor) {
        this.encryptor = encryptor;
    }

    public String atlasSafeEncrypt(String text, String authCode) throws SecException {
        return text == null ? null : encryptor.dynamicEncrypt(text);
    }
}
