package com.taobao.detail;

public final class R {
}
