/* Stand-in for the share SDK: keeps the platforms it is given and hands a share to the platform app through a send intent; a platform whose app is not installed reports a failure. */
package com.alibaba.android.share.model;

import android.graphics.Bitmap;

/**
 * What is shared: title, description, link, image URL and a thumbnail.
 */
public class ShareInfo {

    public String title;
    public String description;
    public String url;
    public String imageUrl;
    public Bitmap thumb;
}
