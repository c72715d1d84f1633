package com.taobao.common.ui.view.zoomfresco;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.facebook.d.f;
import com.facebook.drawee.c.l;
import com.facebook.drawee.view.c_2;
import com.facebook.imagepipeline.e.d;

import uk.co.senab.photoview.PhotoView;

public class FrescoPhotoView extends PhotoView {

	private c_2<com.facebook.drawee.d.a_2> controller;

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
	 * Every constructor ends here and the controller is built only once, so the field is non-null
	 * in all methods below.
	 */
	private void initController() {
	    if(controller == null) {
	        c_2<com.facebook.drawee.d.a_2> controller1 = c_2.a(
	                new com.facebook.drawee.d.b_2(getResources())
                        .d(new l())
	                        .t(), getContext());
	        this.controller = controller1;
        }
	}

	@Override
	protected void onDetachedFromWindow() {
	    super.onDetachedFromWindow();
	    // c() runs on detach and on temporary detach, b() on attach and on finishing a temporary
	    // detach; keep these pairs matched.
	    controller.c();
	}

	@Override
	protected void onAttachedToWindow() {
	    super.onAttachedToWindow();
	    controller.b();
	}

	@Override
	protected boolean verifyDrawable(Drawable dr) {
	    super.verifyDrawable(dr);
	    // Only the controller's own drawable counts as verified; the superclass result is not
	    // used.
	    return dr == controller.e().a();
	}

	@Override
	public void onStartTemporaryDetach() {
	    super.onStartTemporaryDetach();
	    controller.c();
	}

	@Override
	public void onFinishTemporaryDetach() {
	    super.onFinishTemporaryDetach();
	    controller.b();
	}

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean processed = false;
        // The controller sees the event first and PhotoView only if it declines.
        // IllegalArgumentException and ArrayIndexOutOfBoundsException are swallowed and the event
        // is reported as unhandled.
        try {
            processed = controller.a(event);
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

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean processed = false;
        try {
            // Same exception handling on the dispatch path.
            processed = super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            processed = false;
        } catch (ArrayIndexOutOfBoundsException e2) {
            processed = false;
        }
        return processed;
    }

    public void setImageUri(String url, d resizeOptions) {
        com.facebook.imagepipeline.m.a_2 rr = com.facebook.imagepipeline.m.d.a(Uri.parse(url))
                .a(resizeOptions).a(true).l();
        // This second fetch of the same request belongs to BitmapLoadListener, which calls h() on
        // it after reading the bitmap.
        f dataSource = com.facebook.drawee.backends.pipeline.a_2
                .c().b(rr, this);
        com.facebook.drawee.b.a_2 drawee = com.facebook.drawee.backends.pipeline.a_2.a().a(controller.d()).b(rr).a(new BitmapLoadListener(this, dataSource)).h();
        controller.a(drawee);
        setImageDrawable(controller.f());
    }
}
