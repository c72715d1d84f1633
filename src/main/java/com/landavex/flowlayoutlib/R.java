package com.landavex.flowlayoutlib;

public final class R {
}
