package com.taobao.filter;

public final class R {}
