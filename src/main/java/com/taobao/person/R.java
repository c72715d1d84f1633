package com.taobao.person;

public final class R {
}
