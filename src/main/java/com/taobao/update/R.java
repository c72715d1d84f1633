package com.taobao.update;

public final class R {
}
