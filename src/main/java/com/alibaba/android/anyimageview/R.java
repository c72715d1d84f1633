package com.alibaba.android.anyimageview;

public final class R {
}
