/*
 * Wraps AES in CBC mode with PKCS5 padding and stores each message as its random IV followed by
 * the ciphertext, so decrypt can read the IV back from the data itself. Keys come from a
 * KeyGenerator seeded either by the caller or by a string built once at class load.
 */
package com.taobao.base.cache;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * The seed text includes the time at which the class was initialised, and getBytes uses the
     * platform default charset.
     */
    private static String keySeed = "Alibaba" + Calendar.getInstance().getTime().toString() + "TaO)@%";
    
    public static byte[] generateKey(byte[] seed) throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES");
        keyGenerator.init(128, new SecureRandom(seed));
        // A 128-bit key encodes to 16 bytes.
        return keyGenerator.generateKey().getEncoded();
    }
    
    public static byte[] generateDefaultKey() throws NoSuchAlgorithmException {
        return generateKey(keySeed.getBytes());
    }
    
    /**
     * For SecretKeySpec with "AES", key must be 16, 24 or 32 bytes. PKCS5 padding rounds the ciphertext up
     * to whole 16-byte blocks, so 20 bytes of content become 32; the 16-byte IV is placed in front of it.
     */
    public static byte[] encrypt(byte[] key, byte[] content) throws InvalidKeyException, NoSuchAlgorithmException, 
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // No IV is passed, so the provider creates a random one, which getIV then reads back.
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        byte[] iv = cipher.getIV();
        byte[] body = cipher.doFinal(content);
        byte[] out = new byte[iv.length + body.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(body, 0, out, iv.length, body.length);
        return out;
    }
    
    public static byte[] decrypt(byte[] key, byte[] content) throws InvalidKeyException, NoSuchAlgorithmException, 
        BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // For AES this is 16, so a 48-byte input gives a 16-byte IV and 32 bytes to decrypt.
        int ivLen = cipher.getBlockSize();
        try {
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(content, 0, ivLen));
        } catch (InvalidAlgorithmParameterException e) {
            // Rewrapped so the method signature does not need to declare the parameter exception.
            throw new InvalidKeyException(e.getMessage(), e);
        }
        return cipher.doFinal(content, ivLen, content.length - ivLen);
    }
}
