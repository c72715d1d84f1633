/*
 * Holds per-call settings for AnyImageView.applyImageOptions, each in an OptionValue with a value
 * and an isSet flag. Only entries with isSet true are read there, and their value is cast to the
 * type that method expects: Uri, Float for radii, padding and border width, Integer for colors,
 * resource ids and scale types, Boolean for the circle flag, Drawable for images. setUri is the
 * one helper; other entries are filled by assigning value and isSet directly.
 */
package com.alibaba.android.anyimageview;

import android.net.Uri;

import com.alibaba.android.anyimageview.core.option.OptionValue;
import com.pnf.dex2jar0;

public class ImageOptions {

    public OptionValue uri;
    public OptionValue borderColor;
    public OptionValue borderWidth;

    public OptionValue padding;

    public OptionValue topLeftRadius;
    public OptionValue topRightRadius;
    public OptionValue bottomLeftRadius;
    public OptionValue bottomRightRadius;

    public OptionValue roundAsCircle;
    public OptionValue overlayColor;
    public OptionValue cornerRadius;
    public OptionValue placeholderDrawable;
    public OptionValue placeholderScaleType;
    public OptionValue placeholderResId;
    /**
     * Its value is not read by AnyImageView; only isSet, which makes the view reload the image at
     * its laid-out size.
     */
    public OptionValue backgroundImage;

    public OptionValue failureDrawable;
    public OptionValue progressImage;
    public OptionValue failureResId;

    public OptionValue actualScaleType;

    /**
     * Used only when it is an instance of Postprocessor; it is then passed to the request builder.
     */
    public Object tag;

    /**
     * Every entry is allocated so that isSet checks in applyImageOptions never meet a null field.
     */
    public ImageOptions() {
        uri = new OptionValue();
        borderColor = new OptionValue();
        borderWidth = new OptionValue();

        padding = new OptionValue();

        topLeftRadius = new OptionValue();
        topRightRadius = new OptionValue();
        bottomLeftRadius = new OptionValue();
        bottomRightRadius = new OptionValue();

        roundAsCircle = new OptionValue();
        overlayColor = new OptionValue();
        cornerRadius = new OptionValue();
        placeholderDrawable = new OptionValue();
        placeholderScaleType = new OptionValue();
        placeholderResId = new OptionValue();
        backgroundImage = new OptionValue();

        failureDrawable = new OptionValue();
        progressImage = new OptionValue();
        failureResId = new OptionValue();

        actualScaleType = new OptionValue();
    }

    /**
     * Marks the uri as set and returns this, so calls can be chained.
     */
    public ImageOptions setUri(Uri uri) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        this.uri.value = uri;
        this.uri.isSet = true;
        return this;
    }

}
