package com.taobao.dp.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Stand-in for the device profile SDK's encoder: URL-safe Base64 of the UTF-8 text. */
public class Encoder {
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
