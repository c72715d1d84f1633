package com.uc.webview.export.internal.crypto;

import com.uc.webview.export.internal.utility.Logger;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A util to hash and encrypt data.
 */
final class CryptoUtil {
    private static final char HEX_DIGITS[] = {'0', '1', '2', '3', '4', '5','6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    /**
     * Hash by MD5 algorithm
     * @param s the string to be hashed
     * @return the lowercase hex digest, or null on failure
     */
    static String md5Hex(String s) {
        String res_md5 = null;
        try {
            byte[] stringBytes = s.getBytes("utf-8");
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(stringBytes);
            byte[] byteArray = md.digest();
            int length = byteArray.length;
            StringBuilder sb = new StringBuilder(2 * length);
            for (int i = 0, j = length + 0; i < j; i++) {
                char c0 = HEX_DIGITS[(byteArray[i] & 0xf0) >> 4];
                char c1 = HEX_DIGITS[byteArray[i] & 0xf];
                sb.append(c0).append(c1);
            }
            res_md5 = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            Logger.error("SDKWaStat", "", e);
        } catch (UnsupportedEncodingException e) {
            Logger.error("SDKWaStat", "", e);
        }
        return res_md5;
    }

    /**
     * AES Encrypt with the built in key, after prefixing a 16-byte length header.
     * @param data the data to be encrypted.
     * @return the encrypted data.
     * @exception InvalidAlgorithmParameterException invalid algorithm parameter
     * @exception InvalidKeyException invalid key
     * @exception NoSuchAlgorithmException no such algorithm
     * @exception BadPaddingException bad padding
     * @exception IllegalBlockSizeException illegal block size
     * @exception NoSuchPaddingException no such padding
     */
    static byte[] aesEncrypt(byte[] data)
            throws InvalidAlgorithmParameterException,
            InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {

        byte iv[] = {0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0, 0x0};
        IvParameterSpec ips = new IvParameterSpec(iv);
        // placeholder key
        byte skeyBytes[] = {0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};
        SecretKeySpec skeySpec = new SecretKeySpec(skeyBytes, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ips);
        data = withLengthHeader(data);
        return cipher.doFinal(data);
    }

    // Prepends a 16-byte header: the little-endian length followed by zero bytes.
    private static byte[] withLengthHeader(byte[] msg) {
        byte[] filled = new byte[msg.length + 16];
        int len = msg.length;
        filled[0] = (byte) ((len >> 0) & 0xff);
        filled[1] = (byte) ((len >> 8) & 0xff);
        filled[2] = (byte) ((len >> 16) & 0xff);
        filled[3] = (byte) ((len >> 24) & 0xff);
        for (int i = 4; i < 16; i++) filled[i] = 0;
        System.arraycopy(msg, 0, filled, 16, msg.length);
        return filled;
    }
}
