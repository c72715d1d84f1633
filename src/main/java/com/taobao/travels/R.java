package com.taobao.travels;

public final class R {


}
