/* Stand-in for the share SDK: keeps the platforms it is given and hands a share to the platform app through a send intent; a platform whose app is not installed reports a failure. */
package com.alibaba.android.share;

/**
 * A share target: its id, its shown name and the package of its app.
 */
public abstract class SharePlatform {

    public final int id;
    public final String name;
    public final String packageName;

    protected SharePlatform(int id, String name, String packageName) {
        this.id = id;
        this.name = name;
        this.packageName = packageName;
    }
}
