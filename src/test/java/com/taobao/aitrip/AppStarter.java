package com.taobao.aitrip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taobao.aitrip.activity.LaunchActivity;
import com.taobao.base.GatewayRule;
import com.taobao.base.cache.CacheManager;
import com.taobao.pandora.lego.Navigator;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in a Robolectric test the way a user does: the manifest's application
 * (AiTripApplication) has already started the modules and registered the routes; {@link #launch()}
 * starts the launcher and follows the splash, {@link #open(String)} goes to a screen through
 * Navigator.open, {@link #next()} starts the activity that the app asked for next. Start the
 * stand-in server first ({@code @Rule GatewayRule}, base's test support, whose
 * {@code GatewayRule.await} waits for a screen's requests) so that screens load from it. First-run
 * state: a fresh test is a first start (guide, overlay); {@link #seenGuides()} makes it a later one.
 */
public final class AppStarter {

    /** Cache key of the guide shown on first start, and of MainActivity's first-run overlay. */
    public static final String FIRST_IN_FLAG = "not_first_in_flag";
    public static final String MAIN_OVERLAY_FLAG = "class com.taobao.aitrip.activity.MainActivityguide";

    private static Activity current;
    private static ActivityController<? extends Activity> controller;

    private AppStarter() {
    }

    /**
     * A later start: the guide and the main screen's overlay count as seen.
     */
    public static void seenGuides() {
        CacheManager.getDefaultCache().put(FIRST_IN_FLAG, true);
        CacheManager.getDefaultCache().put(MAIN_OVERLAY_FLAG, true);
    }

    /**
     * Starts the launcher (splash), lets its second pass and returns the screen it opened.
     */
    public static Activity launch() {
        splash();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        return next();
    }

    /**
     * Starts the launcher only; the splash stays until the main thread's clock is moved on.
     */
    public static Activity splash() {
        controller = Robolectric.buildActivity(LaunchActivity.class).setup();
        current = controller.get();
        return current;
    }

    /**
     * Opens a URL from the current screen (or the application when there is none) and returns
     * the screen it started, or null when it started none.
     */
    public static Activity open(String url) {
        if (current != null && (current.isFinishing() || current.getApplication() != RuntimeEnvironment.getApplication())) {
            current = null;
        }
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the screens asked for before this URL is left behind
        }
        Navigator.open(current != null ? current : RuntimeEnvironment.getApplication(), url);
        idle();
        return next();
    }

    /**
     * Starts the first activity that the app asked for since the last one taken (the others are
     * dropped) and makes it the current screen; null when it asked for none. Asked again for the current screen and declared singleTop or singleTask,
     * it gets the intent through onNewIntent, as on a device.
     */
    public static Activity next() {
        idle();
        Intent intent = null;
        // Robolectric hands out the newest first.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        if (intent == null) {
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (current != null && current.getClass() == type && !current.isFinishing()
                    && current.getApplication() == RuntimeEnvironment.getApplication()
                    && current.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE) {
                controller.newIntent(intent);
            } else {
                controller = Robolectric.buildActivity(type, intent).setup();
                current = controller.get();
            }
        } catch (ClassNotFoundException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        idle();
        return current;
    }

    public static Activity current() {
        return current;
    }

    /**
     * Runs what is due on the main thread (and refreshes sword's bindings, see GatewayRule.idle).
     */
    public static void idle() {
        GatewayRule.idle();
    }

    /**
     * The messages of the toasts shown so far, oldest first, as AiTripToast shows them (in a view
     * of its own; null for a plain toast, which ShadowToast reads).
     */
    public static List<String> toasts() {
        List<String> messages = new ArrayList<>();
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            View message = toast.getView() == null ? null : toast.getView().findViewById(com.taobao.common.R.id.common_toast_msg);
            messages.add(message instanceof TextView ? ((TextView) message).getText().toString() : null);
        }
        return messages;
    }

    /**
     * The texts of the shown text views under a view, in layout order.
     */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /**
     * Waits until a shown window (the current screen, or a dialog or popup above it) shows the
     * text, moving the lists on screen down a little each round to bring later rows into view;
     * returns the topmost view with it.
     */
    public static View shown(final String text) throws Exception {
        final View[] found = new View[1];
        try {
            GatewayRule.await(() -> {
                // lets the frames (layout passes) due by now run too
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                List<View> roots = windows();
                for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                    found[0] = withText(roots.get(i), text);
                }
                if (found[0] == null) {
                    for (View root : roots) {
                        scrollLists(root);
                    }
                }
                return found[0] != null;
            });
        } catch (AssertionError e) {
            List<String> all = new ArrayList<>();
            for (View root : windows()) {
                all.addAll(texts(root));
            }
            throw new AssertionError("\"" + text + "\" not shown in " + all);
        }
        return found[0];
    }

    /** Waits for the text (see {@link #shown}) and taps it as a finger does (see {@link #tap(View)}). */
    public static View tap(String text) throws Exception {
        View view = shown(text);
        tap(view);
        return view;
    }

    /**
     * A finger's tap on the middle of a view: the touch goes to its window's root, which hands it
     * to whatever is drawn there, so a hidden, covered or 0 px target gets nothing.
     */
    public static void tap(View view) {
        touch(view, ViewConfiguration.getTapTimeout() / 2);
    }

    /** A finger held on the middle of a view past the long-press time, then lifted. */
    public static void longPress(View view) {
        touch(view, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(View view, long heldMillis) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(view + " is not on screen (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(press);
        press.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldMillis));
        MotionEvent lift = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(lift);
        lift.recycle();
        idle();
    }

    /** The root views of the shown windows, bottom first. */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        List<View> shown = new ArrayList<>();
        try {
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            for (View root : new ArrayList<>((List<View>) views.get(global))) {
                if (root.isShown()) {
                    shown.add(root);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return shown;
    }

    /** The first shown view under root whose text is text, or null. */
    public static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void scrollLists(View view) {
        if (view instanceof android.widget.AbsListView) {
            ((android.widget.AbsListView) view).scrollListBy(40);
        } else if (view instanceof android.support.v7.widget.RecyclerView || view instanceof android.widget.ScrollView) {
            view.scrollBy(0, 40);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /**
     * A finger put on the middle of a view, moved by (dx, dy) in small steps a frame apart and
     * lifted there (a drag), through its window's root as {@link #tap(View)} does.
     */
    public static void drag(View view, float dx, float dy) {
        int[] start = new int[2];
        view.getLocationInWindow(start);
        long down = SystemClock.uptimeMillis();
        for (int step = 0; step <= 11; step++) {
            float done = Math.min(step, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(),
                    step == 0 ? MotionEvent.ACTION_DOWN : step <= 10 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
                    start[0] + view.getWidth() / 2f + dx * done, start[1] + view.getHeight() / 2f + dy * done, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        idle();
    }

    /**
     * Lets the time pass frame by frame, drawing the shown windows at each frame as a screen does:
     * Robolectric lays windows out but does not draw them, and a scroller's animation (a drawer
     * sliding open) moves only while its view is drawn.
     */
    public static void frames(long millis) {
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (View root : windows()) {
                if (root.getWidth() > 0 && root.getHeight() > 0) {
                    root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
                }
            }
        }
        idle();
    }
}
