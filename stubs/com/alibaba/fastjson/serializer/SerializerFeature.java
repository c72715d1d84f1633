package com.alibaba.fastjson.serializer;

/**
 * Stand-in for fastjson's serializer features (the ones the app names).
 */
public enum SerializerFeature {
    WriteClassName
}
