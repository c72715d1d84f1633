package com.taobao.destination;

public final class R {
}
