package com.taobao.pandora.sword;

public final class R
{

}
