package com.taobao.search;

public final class R {
}
