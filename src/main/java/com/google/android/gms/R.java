package com.google.android.gms;

public final class R {
/**
 * View id constants; each value must match the app's resource table.
 */
public static final class id {
	public static final int none = 0x7f0d0014;
	public static final int normal = 0x7f0d0010;
	public static final int wrap_content = 0x7f0d0027;
	public static final int adjust_height = 0x7f0d004c;
	public static final int adjust_width = 0x7f0d004d;
}
}
