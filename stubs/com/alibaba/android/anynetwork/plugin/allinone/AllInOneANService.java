package com.alibaba.android.anynetwork.plugin.allinone;

import android.content.Context;

/**
 * Stand-in for the network SDK's mtop plugin. The app installs it under "AllInOne"; the stand-in
 * client sends mtop requests itself, so this only keeps the context.
 */
public class AllInOneANService {
    private final Context context;

    public AllInOneANService(Context context) {
        this.context = context;
    }
}
