/*
 * Displays a zoomable photo whose image is loaded through Fresco. A DraweeHolder with a
 * progress-bar hierarchy provides the drawable shown while loading. setImageUri drives the
 * holder's controller and also fetches the decoded image separately, so BitmapLoadListener can
 * replace that drawable with the raw bitmap. The attach, detach and temporary-detach callbacks are
 * forwarded to the holder. Touch events go to the holder first and then to PhotoView.
 * IllegalArgumentException and ArrayIndexOutOfBoundsException thrown during touch handling are
 * swallowed, and the event is reported as not handled.
 */
package com.taobao.common.ui.view.zoomfresco;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.datasource.DataSource;
import com.facebook.drawee.drawable.ProgressBarDrawable;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;

import uk.co.senab.photoview.PhotoView;

public class FrescoPhotoView extends PhotoView {

	/**
	 * Created once in the constructor; every later method dereferences it without a null check.
	 */
	private DraweeHolder<GenericDraweeHierarchy> controller;

	/**
	 * Most recent decoded-image fetch. It is replaced on each setImageUri call.
	 */
	private DataSource dataSource;

	public FrescoPhotoView(Context context) {
		this(context, null);
	}

	public FrescoPhotoView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FrescoPhotoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initController();
	}

	/**
	 * The null guard makes repeated calls no-ops, so the hierarchy is built only once.
	 */
	private void initController() {
	    if(controller == null) {
	        DraweeHolder<GenericDraweeHierarchy> controller1 = DraweeHolder.create(
	                new GenericDraweeHierarchyBuilder(getResources())
                        .setProgressBarImage(new ProgressBarDrawable())
	                        .build(), getContext());
	        this.controller = controller1;
        }
	}

	@Override
	protected void onDetachedFromWindow() {
	    super.onDetachedFromWindow();
	    // onDetach() runs on detach and on temporary detach, onAttach() on attach and on finishing a temporary
	    // detach; keep these pairs matched.
	    controller.onDetach();
	}

	@Override
	protected void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    controller.onAttach();
	}

	/**
	 * The super result is discarded. Only the holder's top-level drawable is accepted for
	 * scheduling and invalidation.
	 */
	@Override
	protected boolean verifyDrawable(Drawable dr) {
	    super.verifyDrawable(dr);
	    return dr == controller.getHierarchy().getTopLevelDrawable();
	}

	@Override
	public void onStartTemporaryDetach() {
	    super.onStartTemporaryDetach();
	    controller.onDetach();
	}

	@Override
	public void onFinishTemporaryDetach() {
	    super.onFinishTemporaryDetach();
	    controller.onAttach();
	}

    /**
     * If the holder consumes the event, PhotoView's gesture handling never sees it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean processed = false;
        try {
            processed = controller.onTouchEvent(event);
            if (!processed) {
                processed = super.onTouchEvent(event);
            }
        } catch (IllegalArgumentException e) {
            processed = false;
        } catch (ArrayIndexOutOfBoundsException e2) {
            processed = false;
        }
        return processed;
    }

    /**
     * Catches the same two exceptions at dispatch level, so failures in child or listener dispatch
     * also return false instead of propagating.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean processed = false;
        try {
            processed = super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            processed = false;
        } catch (ArrayIndexOutOfBoundsException e2) {
            processed = false;
        }
        return processed;
    }

    /**
     * The url goes through Uri.parse. Auto-rotate is enabled for both the drawee request and the
     * separate fetch.
     */
    public void setImageUri(String url, ResizeOptions resizeOptions) {
        com.facebook.imagepipeline.request.ImageRequest rr = com.facebook.imagepipeline.request.ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions(resizeOptions).setAutoRotateEnabled(true).build();
        // This second fetch of the same request belongs to BitmapLoadListener, which calls close() on
        // it after reading the bitmap or on failure. The previous one is closed here, as its
        // listener is replaced before it finishes.
        if (dataSource != null) {
            dataSource.close();
        }
        dataSource = com.facebook.drawee.backends.pipeline.Fresco
                .getImagePipeline().fetchDecodedImage(rr, this);
        // Passing the old controller lets Fresco reuse it rather than build a new one.
        com.facebook.drawee.controller.AbstractDraweeController drawee = com.facebook.drawee.backends.pipeline.Fresco.newDraweeControllerBuilder().setOldController(controller.getController()).setImageRequest(rr).setControllerListener(new BitmapLoadListener(this, dataSource)).build();
        controller.setController(drawee);
        // Shows the holder's drawable (with its progress bar) until BitmapLoadListener calls
        // setImageBitmap.
        setImageDrawable(controller.getTopLevelDrawable());
    }
}
