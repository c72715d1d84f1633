package com.taobao.base;

public final class R
{
}
