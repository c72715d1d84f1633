/*
 * Seals and opens data with the manager's shared key, with the String methods wrapping the byte
 * methods in UTF-8 and Base64. Output differs on every call and every install, so it neither
 * matches nor opens ciphertext made by the security guard SDK itself.
 */
package com.alibaba.wireless.security.open.dynamicdataencrypt;

import android.util.Base64;

import com.alibaba.wireless.security.open.SecException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the security SDK's dynamic data encryptor: AES-GCM with a fresh 12-byte IV put in
 * front of each result. The String forms carry Base64 text.
 */
public class IDynamicDataEncryptComponent {
    private final SecretKeySpec key;

    public IDynamicDataEncryptComponent(SecretKeySpec key) {
        this.key = key;
    }

    public byte[] dynamicEncryptByteArray(byte[] input) throws SecException {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(input);
            byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
            System.arraycopy(sealed, 0, out, iv.length, sealed.length);
            return out;
        } catch (GeneralSecurityException e) {
            throw new SecException(e.toString(), 103);
        }
    }

    public byte[] dynamicDecryptByteArray(byte[] input) throws SecException {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, input, 0, 12));
            return cipher.doFinal(input, 12, input.length - 12);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new SecException(e.toString(), 104);
        }
    }

    public String dynamicEncrypt(String text) throws SecException {
        return Base64.encodeToString(dynamicEncryptByteArray(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }

    public String dynamicDecrypt(String text) throws SecException {
        return new String(dynamicDecryptByteArray(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }

    public String dynamicEncryptDDp(String text) throws SecException {
        return dynamicEncrypt(text);
    }

    public String dynamicDecryptDDp(String text) throws SecException {
        return dynamicDecrypt(text);
    }
}
