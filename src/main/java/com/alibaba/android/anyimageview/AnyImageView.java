/*
 * A drawee view that reads rounding, border, placeholder, overlay, scale-type and aspect-ratio
 * attributes from XML and applies them to its hierarchy at construction. applyImageOptions later
 * overrides any of those values, but only for ImageOptions entries marked as set, and starts
 * loading the given uri. When the debug flag is on and the uri is http(s), setController swaps in
 * a url with a size suffix from ResizeUrlHelper. If the view has no size yet, pendingResize defers
 * that swap until onSizeChanged. When the backgroundImage option is set, onPreDraw reloads the
 * image with decode ResizeOptions once the view has a positive size.
 */
package com.alibaba.android.anyimageview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import com.alibaba.android.anyimageview.core.listener.LoadingListener;
import com.alibaba.android.anyimageview.core.listener.ProgressListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.imagepipeline.request.Postprocessor;
import com.pnf.dex2jar0;

public class AnyImageView extends SimpleDraweeView implements ViewTreeObserver.OnPreDrawListener{

    /**
     * Written only from the padding option, so it stays 0 until applyImageOptions supplies one;
     * reapplied on every later options call.
     */
    private float padding;
    /**
     * Radius from the XML attribute; applyRoundingParams gives it only to the corners whose round
     * flag is true.
     */
    private float cornerRadius;

    private boolean roundAsCircle;
    /**
     * Per-corner radii derived from cornerRadius and the flags, then overridable one by one from
     * ImageOptions; all four are reused each time rounding params are rebuilt.
     */
    private float topLeftRadius;
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;

    private int borderColor;
    private float borderWidth;

    private Drawable placeholderDrawable;
    private int placeholderScaleType;

    private Drawable overlayDrawable;

    /**
     * Set when setController meets an http uri before the view has a size; onSizeChanged clears it
     * and retries.
     */
    private boolean pendingResize = false;

    /**
     * Stays 0 until onSizeChanged runs with the debug flag on; 0 in either dimension means "size
     * unknown" to setController.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    private boolean roundBottomLeft;
    private boolean roundBottomRight;
    private boolean roundTopLeft;
    private boolean roundTopRight;

    /**
     * Last uri passed through applyImageOptions; null means setController and onPreDraw leave
     * loading alone.
     */
    private Uri imageUri;

    /**
     * -1 means unset: the hierarchy's scale type is changed only for values of 0 or more.
     */
    private int actualScaleType = -1;

    /**
     * -1 means unset: setAspectRatio is called only when the value is positive.
     */
    private float aspectRatio = -1;

    /**
     * Reads no attributes and calls applyRoundingParams nowhere, so the hierarchy keeps its
     * defaults.
     */
    public AnyImageView(Context context) {
        super(context);
    }

    public AnyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before applyRoundingParams, which builds everything from the fields read here.
        readAttributes(context, attrs);
        applyRoundingParams();
    }

    public AnyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        applyRoundingParams();
    }

    public AnyImageView(Context context, com.facebook.drawee.generic.GenericDraweeHierarchy builder) {
        super(context, builder);
    }

    /**
     * Initializes all shared attributes.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Each index used below is a position in the StyleableAttrs.AnyViewImageView array, not an
        // attribute id.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.AnyViewImageView);

        roundBottomLeft = typedArray.getBoolean(StyleableAttrs.AnyViewImageView_anyRoundBottomLeft, false);
        roundBottomRight = typedArray.getBoolean(StyleableAttrs.AnyViewImageView_anyRoundBottomRight, false);
        roundTopLeft = typedArray.getBoolean(StyleableAttrs.AnyViewImageView_anyRoundTopLeft, false);
        roundTopRight = typedArray.getBoolean(StyleableAttrs.AnyViewImageView_anyRoundTopRight, false);

        cornerRadius = typedArray.getDimension(StyleableAttrs.AnyViewImageView_anyRoundedCornerRadius, 0);

        roundAsCircle = typedArray.getBoolean(StyleableAttrs.AnyViewImageView_anyRoundAsCircle, false);

        borderColor = typedArray.getColor(StyleableAttrs.AnyViewImageView_anyRoundingBorderColor, Color.BLACK);
        borderWidth = typedArray.getDimension(StyleableAttrs.AnyViewImageView_anyRoundingBorderWidth, 0);

        placeholderDrawable = typedArray.getDrawable(StyleableAttrs.AnyViewImageView_anyPlaceholderImage);
        // The default 6 maps to CENTER_CROP in ScaleTypeMapper.
        placeholderScaleType = typedArray.getInt(StyleableAttrs.AnyViewImageView_anyPlaceholderImageScaleType, 6);

        overlayDrawable = typedArray.getDrawable(StyleableAttrs.AnyViewImageView_anyOverlayImage);

        actualScaleType = typedArray.getInt(StyleableAttrs.AnyViewImageView_anyActualImageScaleType, -1);

        aspectRatio = typedArray.getFloat(StyleableAttrs.AnyViewImageView_anyViewAspectRatio, -1);

        // All reads are done first because a TypedArray must not be used after recycle.
        typedArray.recycle();
    }

    private void applyRoundingParams() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Example: cornerRadius 8 with only roundTopLeft true gives radii 8, 0, 0, 0.
        bottomLeftRadius = roundBottomLeft? cornerRadius : 0;
        bottomRightRadius = roundBottomRight ? cornerRadius : 0;
        topLeftRadius = roundTopLeft? cornerRadius : 0;
        topRightRadius = roundTopRight? cornerRadius : 0;

        if (actualScaleType >= 0) {
            getHierarchy().setActualImageScaleType(ScaleTypeMapper.toScaleType(actualScaleType));
        }
        if (aspectRatio > 0) {
            setAspectRatio(aspectRatio);
        }

        // Arguments go clockwise from top-left (top-left, top-right, bottom-right, bottom-left),
        // the order fromCornersRadii expects.
        RoundingParams roundingParams = createRoundingParams(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        applyRoundAsCircle(roundingParams, roundAsCircle);
        applyBorder(roundingParams, borderColor, borderWidth);
        // A null placeholder or overlay drawable is skipped, keeping the hierarchy's own.
        applyPlaceholder(placeholderDrawable, placeholderScaleType);
        setOverlay(overlayDrawable);

        // Set last, so the circle and border changes made on roundingParams above are included.
        getHierarchy().setRoundingParams(roundingParams);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Sizes are recorded only with the debug flag on, which is the same flag setController
        // checks before resizing.
        if (AnyImageConfig.debugEnabled) {
            viewWidth = w;
            viewHeight = h;
            if (pendingResize) {
                pendingResize = false;
                // Running setController again with the current controller, now that both sizes are
                // nonzero, takes the resize branch.
                setController(getController());
            }
        }
    }

    @Override
    public void setController(com.facebook.drawee.interfaces.DraweeController controller) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // The resize path needs the debug flag and a pipeline builder; otherwise the controller
        // passes through unchanged.
        if (AnyImageConfig.debugEnabled && getControllerBuilder() instanceof com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) {
            Uri imageUri = this.imageUri;

            if (imageUri == null) {
                super.setController(controller);
                return;
            }

            if (imageUri.toString().startsWith("http") || imageUri.toString().startsWith("https")) {
                // While deferred, the original controller is still set below, so the image loads
                // without the suffix until a size arrives.
                if (viewWidth == 0 || viewHeight == 0) {
                    // retried from onSizeChanged once the view has a size
                    pendingResize = true;
                } else {
                    // Example: a 100x60 view gives max size 100 and the url plus "_100x100.jpg".
                    String resizedUrl = ResizeUrlHelper.buildResizedUrl(imageUri.toString(), getWidth(), getHeight());
                    Uri resizedUri = Uri.parse(resizedUrl);
                    controller = getControllerBuilder().setOldController(controller)
                            .setUri(resizedUri).setOldController(getController()).build();
                }
            }
        }

        super.setController(controller);
    }

    /**
     * Applies one radius to all four corners; a null params object is ignored.
     */
    private void applyCornerRadius(RoundingParams roundingParams, float cornerRadius) {
        if (roundingParams != null) {
            roundingParams.setCornersRadius(cornerRadius);
        }
    }

    private RoundingParams createRoundingParams(float topLeftRadius, float topRightRadiu, float bottomRightRadius, float bottomLeftRadius) {
        return RoundingParams.fromCornersRadii(topLeftRadius, topRightRadiu, bottomRightRadius, bottomLeftRadius);
    }

    private void applyRoundAsCircle(RoundingParams roundingParams, boolean roundAsCircle) {
        if (roundingParams != null) {
            roundingParams.setRoundAsCircle(roundAsCircle);
        }
    }

    private void applyBorder(RoundingParams roundingParams, int borderColor, float borderWidth) {
        if (roundingParams != null) {
            roundingParams.setBorder(borderColor, borderWidth);
        }
    }

    private void setPlaceholderImageByResourceId(int resourceId) {
        getHierarchy().setPlaceholderImage(resourceId);
    }

    /**
     * A null drawable leaves the current placeholder in place.
     */
    private void setPlaceholderImage(Drawable placeholderDrawable) {
        if (placeholderDrawable != null) {
            getHierarchy().setPlaceholderImage(placeholderDrawable);
        }
    }

    /**
     * A null drawable does nothing, so a scale type alone cannot change the placeholder.
     */
    private void applyPlaceholder(Drawable placeholderDrawable, int placeholderScaleType) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (placeholderDrawable != null) {
            getHierarchy().setPlaceholderImage(placeholderDrawable, ScaleTypeMapper.toScaleType(placeholderScaleType));
        }
    }

    private void setOverlay(Drawable overlayDrawable) {
        if (overlayDrawable != null) {
            getHierarchy().setOverlayImage(overlayDrawable);
        }
    }

    private void setFailureImage(Drawable failureDrawable) {
        if (failureDrawable != null) {
            getHierarchy().setFailureImage(failureDrawable);
        }
    }

    /**
     * Any object that is not ImageOptions is ignored. Only entries marked as set change state; the
     * rest keep the view's stored values, so successive calls accumulate.
     */
    public void applyImageOptions(Object options) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (options instanceof ImageOptions) {
            ImageOptions imageOptions = (ImageOptions)options;

            if (imageOptions.uri.isSet) {
                imageUri = (Uri) imageOptions.uri.value;
                ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(imageUri);
                // Only whether backgroundImage is set matters. Removing before adding keeps this
                // listener registered at most once.
                if (imageOptions.backgroundImage.isSet) {
                    // reload with the view's size once it is laid out
                    getViewTreeObserver().removeOnPreDrawListener(this);
                    getViewTreeObserver().addOnPreDrawListener(this);
                }
                // The tag is used only when it is a Postprocessor.
                if (imageOptions.tag instanceof Postprocessor) {
                    requestBuilder.setPostprocessor((Postprocessor) imageOptions.tag);
                }
                com.facebook.imagepipeline.request.ImageRequest imageRequest = requestBuilder.build();
                // Passing the current controller as the old one lets the builder reuse it.
                com.facebook.drawee.backends.pipeline.PipelineDraweeController controller = (com.facebook.drawee.backends.pipeline.PipelineDraweeController) ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)).setOldController(getController())).build();
                // Goes through the overridden setController, so the resize-url path can still
                // apply.
                setController(controller);
            }

            if (imageOptions.topLeftRadius.isSet) {
                topLeftRadius = (Float) imageOptions.topLeftRadius.value;
            }

            if (imageOptions.topRightRadius.isSet) {
                topRightRadius = (Float) imageOptions.topRightRadius.value;
            }

            if (imageOptions.bottomLeftRadius.isSet) {
                bottomLeftRadius = (Float) imageOptions.bottomLeftRadius.value;
            }

            if (imageOptions.bottomRightRadius.isSet) {
                bottomRightRadius = (Float) imageOptions.bottomRightRadius.value;
            }

            if (imageOptions.padding.isSet) {
                padding = (Float) imageOptions.padding.value;
            }

            // Rebuilt from all four stored radii, so a corner not given in these options keeps its
            // previous radius.
            RoundingParams roundingParams = createRoundingParams(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
            roundingParams.setPadding(padding);

            if (imageOptions.borderColor.isSet) {
                borderColor = (Integer) imageOptions.borderColor.value;
            }

            if (imageOptions.borderWidth.isSet) {
                borderWidth = (Float) imageOptions.borderWidth.value;
            }

            if (imageOptions.roundAsCircle.isSet) {
                roundAsCircle = (Boolean) imageOptions.roundAsCircle.value;
            }

            // a resource id takes precedence over a drawable
            if (imageOptions.placeholderResId.isSet) {
                setPlaceholderImageByResourceId((Integer) imageOptions.placeholderResId.value);
            } else if (imageOptions.placeholderDrawable.isSet) {
                placeholderDrawable = (Drawable) imageOptions.placeholderDrawable.value;
                // When a scale type is also given, the drawable is applied with that scale type
                // below instead of here.
                if (!imageOptions.placeholderScaleType.isSet) {
                    setPlaceholderImage(placeholderDrawable);
                }
            }

            if (imageOptions.placeholderScaleType.isSet) {
                placeholderScaleType = (Integer) imageOptions.placeholderScaleType.value;
                // Uses the drawable from this call, or the one kept from attributes or earlier
                // calls; skipped when placeholderResId was set, since the resource id wins.
                if (!imageOptions.placeholderResId.isSet) {
                    applyPlaceholder(placeholderDrawable, placeholderScaleType);
                }
            }

            if (imageOptions.failureResId.isSet) {
                // A resource id is resolved to a drawable and wins over failureDrawable when both
                // are set.
                setFailureImage(getResources().getDrawable(((Integer) imageOptions.failureResId.value).intValue()));
            } else if (imageOptions.failureDrawable.isSet) {
                setFailureImage((Drawable) imageOptions.failureDrawable.value);
            }

            // Applied after their fields may have been updated above, so stored values from
            // earlier calls carry over.
            applyBorder(roundingParams, borderColor, borderWidth);
            applyRoundAsCircle(roundingParams, roundAsCircle);

            if (imageOptions.actualScaleType.isSet) {
                actualScaleType = (Integer) imageOptions.actualScaleType.value;
                // A negative value is stored but leaves the hierarchy's current scale type
                // untouched.
                if (actualScaleType >= 0) {
                    getHierarchy().setActualImageScaleType(ScaleTypeMapper.toScaleType(actualScaleType));
                }
            }

            // Set last so that padding, border and circle changes made on roundingParams are all
            // included.
            getHierarchy().setRoundingParams(roundingParams);
        }
    }

    public void setLoadingListener(LoadingListener listener) {

    }

    public void setProgressListener(ProgressListener listener) {

    }

    /**
     * Registered by applyImageOptions when the backgroundImage option is set; it reloads the same
     * uri decoded at the view's laid-out size.
     */
    @Override
    public boolean onPreDraw() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        if (imageUri != null) {
            // get actual view size
            ViewTreeObserver observer = getViewTreeObserver();
            if (observer.isAlive()) {
                int width = getWidth();
                int height = getHeight();
                // Writes the current measured size into the layout params, fixing the view at that
                // size.
                getLayoutParams().width = width;
                getLayoutParams().height = height;
                // While either dimension is 0 the listener stays registered, so the check repeats
                // on the next pre-draw.
                if (width > 0 && height > 0) {
                    // Removed before reloading so the reload happens once per registration.
                    observer.removeOnPreDrawListener(this);
                    ImageRequestBuilder requestBuilder = ImageRequestBuilder.newBuilderWithSource(imageUri);

                    // set view size to decode
                    requestBuilder.setResizeOptions(new com.facebook.imagepipeline.common.ResizeOptions(width, height));

                    com.facebook.imagepipeline.request.ImageRequest imageRequest = requestBuilder.build();

                    com.facebook.drawee.backends.pipeline.PipelineDraweeController controller = (com.facebook.drawee.backends.pipeline.PipelineDraweeController) ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) ((com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder) com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder()
                            .setImageRequest(imageRequest)).setOldController(getController())).build();
                    setController(controller);
                }
            }
        }

        // Returning true lets the current frame draw.
        return true;
    }
}
