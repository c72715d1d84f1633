/*
 * Shows the current frame rate as a floating text overlay above the app. setup builds the window
 * layout params and the text view, and creates a FrameRateMonitor whose reports FpsTextUpdater
 * writes into that text. show starts counting and adds the view to the window manager, and hide
 * stops counting and removes it; the running and attached flags keep either step from happening
 * twice. setup must run before any other method, because it creates the monitor, params and views
 * they all use.
 */
package jp.wasabeef.takt;

import android.app.Application;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pnf.dex2jar0;

import java.text.DecimalFormat;

public class FpsOverlay {
    private FrameRateMonitor frameCounter;

    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    private View rootView;
    TextView fpsText;
    private boolean enabled = true;
    private boolean attached = false;
    private boolean running = false;

    /**
     * Shared with FpsTextUpdater; one optional integer digit and one rounded decimal, so 59.88
     * becomes "59.9 fps" and 0.5 becomes ".5 fps".
     */
    final DecimalFormat fpsFormat = new DecimalFormat("#.0' fps'");

    FpsOverlay setup(Application application) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        frameCounter = new FrameRateMonitor();

        layoutParams = new WindowManager.LayoutParams();
        //布局使用WRAP_CONTENT以使其仅绘制文本
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //使用TOAST类型窗口,保持在应用程序之上(API 26起应用只能添加APPLICATION_OVERLAY类型的悬浮窗)
        layoutParams.type = Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_TOAST;
        //不获取焦点,窗口外的触摸事件交给后面的窗口,并保持屏幕常亮
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        //透明覆盖背景
        layoutParams.format = PixelFormat.TRANSLUCENT;
        //默认情况下，在右下角放置覆盖
        layoutParams.gravity = GravityPosition.BOTTOM_RIGHT.getGravity();
        //轻微偏移
        layoutParams.x = 10;

        windowManager = WindowManager.class.cast(application.getSystemService(Context.WINDOW_SERVICE));
        //导入布局
        rootView = LayoutInflater.from(application).inflate(TaktLayout.stage, new RelativeLayout(application));
        // Because inflate is given a non-null root, it attaches the layout to the new
        // RelativeLayout and returns that root, so rootView is the wrapper and the text view is
        // looked up inside it.
        fpsText = (TextView) rootView.findViewById(R.id.takt_fps);
        //帧率变化时更新文本
        frameCounter.addListener(new FpsTextUpdater(this));
        return this;
    }

    public void show() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        // Counting starts once until hide is called, whether or not the view is attached by this call.
        if (!running) {
            frameCounter.start();
            running = true;
        }

        if (enabled && !attached) {
            windowManager.addView(rootView, layoutParams);
            attached = true;
        }
    }

    public void hide() {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        frameCounter.stop();
        running = false;

        // Counting is stopped in every case, but removal happens only after a successful add,
        // since removeView throws for a view the window manager does not hold.
        if (enabled && attached && rootView != null) {
            windowManager.removeView(rootView);
            attached = false;
        }
    }

    public FpsOverlay setTextColor(int textColor) {
        fpsText.setTextColor(textColor);
        return this;
    }

    public FpsOverlay addListener(FpsListener listener) {
        frameCounter.addListener(listener);
        return this;
    }

    /**
     * Changes only the stored params; show hands them to addView only when it attaches the view,
     * so an already shown overlay keeps its old place until it is hidden and shown again.
     */
    public FpsOverlay setPosition(GravityPosition position) {
        dex2jar0.b(dex2jar0.a() ? 1 : 0);
        layoutParams.gravity = position.getGravity();
        return this;
    }


}
