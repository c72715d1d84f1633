package com.taobao.common;

public final class R {
}
