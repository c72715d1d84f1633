package com.taobao.base.cache;

/**
 * Two-way transformation of byte arrays
 */
public interface ByteTransformer {
    /**
     * Implementations pair these two so that decrypt undoes encrypt.
     */
    byte[] encrypt(byte[] bytes);

    byte[] decrypt(byte[] bytes);
}
