package com.alibaba.wireless.security.open.securesignature;

import com.alibaba.wireless.security.open.SecException;
import com.alibaba.wireless.security.open.SecurityGuardParamContext;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the security SDK's request signer: HMAC-SHA256, under the guard's own key, of the
 * app key and the "INPUT" value, as lower-case hex.
 */
public class ISecureSignatureComponent {
    private final SecretKeySpec key;

    public ISecureSignatureComponent(SecretKeySpec key) {
        this.key = key;
    }

    public String signRequest(SecurityGuardParamContext context, String authCode) throws SecException {
        String input = context.paramMap.get("INPUT");
        if (input == null) {
            return null;
        }
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getEncoded(), "HmacSHA256"));
            byte[] digest = mac.doFinal((context.appKey + "&" + input).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new SecException(e.toString(), 105);
        }
    }
}
