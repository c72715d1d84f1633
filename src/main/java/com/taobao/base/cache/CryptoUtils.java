package com.taobao.base.cache;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Calendar;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES helpers taking raw key bytes. A 128-bit key from generateKey is 16 bytes.
 */
public class CryptoUtils {
    /**
     * Built once when the class loads. Because it includes the current time text, it differs
     * between process starts.
     */
    private static String keySeed = "Alibaba" + Calendar.getInstance().getTime().toString() + "TaO)@%";
    
    public static byte[] generateKey(byte[] seed) throws NoSuchAlgorithmException {
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES/CBC/PKCS5Padding");
        keyGenerator.init(128, new SecureRandom(seed));
        return keyGenerator.generateKey().getEncoded();
    }
    
    public static byte[] generateDefaultKey() throws NoSuchAlgorithmException {
        return generateKey(keySeed.getBytes());
    }
    
    /**
     * For SecretKeySpec with "AES", key must be 16, 24 or 32 bytes. PKCS5 padding rounds output up
     * to whole 16-byte blocks, so 20 bytes of content become 32.
     */
    public static byte[] encrypt(byte[] key, byte[] content) throws InvalidKeyException, NoSuchAlgorithmException, 
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);
        return cipher.doFinal(content);
    }
    
    public static byte[] decrypt(byte[] key, byte[] content) throws InvalidKeyException, NoSuchAlgorithmException, 
        BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(content);
    }
}
