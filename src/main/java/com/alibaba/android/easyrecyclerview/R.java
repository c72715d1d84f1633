package com.alibaba.android.easyrecyclerview;

public final class R {
}
