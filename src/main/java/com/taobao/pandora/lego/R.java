package com.taobao.pandora.lego;

public final class R {
}
