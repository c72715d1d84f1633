package com.taobao.login;

public final class R {
}
