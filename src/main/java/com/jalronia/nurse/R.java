package com.jalronia.nurse;

public final class R {
/**
 * View id constants; each value must match the id in the packaged resources.
 */
public static final class id {
    public static final int anim=2131559035;
    public static final int indicator=2131558559;
    public static final int line=2131558849;
    public static final int loading=2131558936;
    public static final int loadingWrap=2131559033;
    public static final int loading_hint=2131559034;
    public static final int progress=2131559030;
    public static final int refreshWrap=2131559031;
    public static final int refresh_hint=2131559032;
    public static final int textTip=2131559036;
}
}
