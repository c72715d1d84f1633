package com.taobao.aitrip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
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
    /** The screens started so far, oldest first. */
    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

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
        screens.add(controller);
        return current;
    }

    /**
     * Opens a URL from the current screen (once it is finishing, from the newest screen that is
     * not; the application when there is none) and returns the screen it started, or null when it
     * started none.
     */
    public static Activity open(String url) {
        if (current != null && (current.isFinishing() || current.getApplication() != RuntimeEnvironment.getApplication())) {
            current = null;
            for (ActivityController<? extends Activity> screen : screens) {
                if (!screen.get().isFinishing() && screen.get().getApplication() == RuntimeEnvironment.getApplication()) {
                    controller = screen;
                    current = screen.get();
                }
            }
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
        Intent intent = asked();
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
                screens.add(controller);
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
     * text in view, moving the lists on screen down a little each round to bring later rows into
     * view (and a list back to a row it has passed); returns the topmost view with it, the first
     * in sight where several show it (pages beside the one shown may hold it too).
     */
    public static View shown(final String text) throws Exception {
        return shown(null, text);
    }

    /** As {@link #shown(String)}, in one screen's window only (null: every shown window). */
    public static View shown(Activity activity, final String text) throws Exception {
        final View[] found = new View[1];
        try {
            GatewayRule.await(() -> {
                // lets the frames (layout passes) due by now run too
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                idle();
                List<View> roots = activity == null ? windows() : java.util.Collections.singletonList(activity.getWindow().getDecorView());
                for (int i = roots.size() - 1; i >= 0 && found[0] == null; i--) {
                    View seen = inSight(roots.get(i), text);
                    found[0] = seen != null ? seen : withText(roots.get(i), text);
                }
                if (found[0] != null && !inView(found[0])) {
                    // there, but out of view: its lists scroll it well into view (not under a bar
                    // at the edge), as a finger does
                    int margin = found[0].getRootView().getHeight() / 3;
                    found[0].requestRectangleOnScreen(new Rect(0, -margin, found[0].getWidth(), found[0].getHeight() + margin), true);
                    found[0] = null;
                } else if (found[0] == null) {
                    // the finger is on the current screen (and what shows above it) only
                    int screen = current == null ? -1 : roots.indexOf(current.getWindow().getDecorView());
                    for (int i = screen >= 0 ? screen : roots.size() - 1; i < roots.size(); i++) {
                        scrollLists(roots.get(i));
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
        tap(view, view.getWidth() / 2, view.getHeight() / 2);
    }

    /** A finger's tap at a point of a view (px from its top left corner), as {@link #tap(View)}. */
    public static void tap(View view, int x, int y) {
        touch(view, x, y, ViewConfiguration.getTapTimeout() / 2);
    }

    /** A finger held on the middle of a view past the long-press time, then lifted. */
    public static void longPress(View view) {
        touch(view, view.getWidth() / 2, view.getHeight() / 2, ViewConfiguration.getLongPressTimeout() + 100);
    }

    private static void touch(View view, int inX, int inY, long heldMillis) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !inView(view, inX, inY)) {
            throw new AssertionError(view + " is not on screen (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + inX;
        float y = at[1] + inY;
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        root.dispatchTouchEvent(press);
        press.recycle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(heldMillis));
        MotionEvent lift = MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(lift);
        lift.recycle();
        // a list view's item click comes once the pressed row has shown for a moment
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration()));
        idle();
    }

    private static boolean inView(View view) {
        return inView(view, view.getWidth() / 2, view.getHeight() / 2);
    }

    /**
     * Whether a point of the view (the middle, where a tap lands, for {@link #inView(View)}) is in
     * view: not clipped by a list or the window, and not under another view that would take the
     * touch (a bar drawn over a list).
     */
    public static boolean inView(View view, int inX, int inY) {
        Rect visible = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + inX;
        int y = at[1] + inY;
        View hit = topClickable(view.getRootView(), x, y);
        return view.getGlobalVisibleRect(visible) && visible.contains(x, y) && (hit == null || contains(hit, view) || contains(view, hit));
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
        return withText(root, text, false);
    }

    /** The first shown view under root whose text is text and that is in sight (some of it within its window), or null. */
    public static View inSight(View root, String text) {
        return withText(root, text, true);
    }

    /**
     * The row (the list's child) of a screen's list that shows the text, found as {@link #shown(Activity, String)} finds it.
     */
    public static View row(Activity activity, String text) throws Exception {
        View view = shown(activity, text);
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static View withText(View root, String text, boolean inSight) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && (!inSight || root.getGlobalVisibleRect(new Rect()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text, inSight);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void scrollLists(View view) {
        if (view instanceof android.widget.AbsListView || view instanceof android.support.v7.widget.RecyclerView
                || view instanceof android.widget.ScrollView || view instanceof android.support.v4.widget.NestedScrollView) {
            if (view.isShown() && inView(view) && view.canScrollVertically(1) && uncovered(view)) {
                swipeUp(view, 40);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    /** Whether the middle of the view is not under another view drawn above it (a popup, a panel). */
    private static boolean uncovered(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View level = view.getRootView();
        while (level != view && level instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) level;
            x += group.getScrollX();
            y += group.getScrollY();
            View top = null;
            for (int i = group.getChildCount() - 1; i >= 0 && top == null; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                    top = child;
                }
            }
            if (top == null) {
                return false;
            }
            x -= top.getLeft();
            y -= top.getTop();
            level = top;
        }
        return level == view;
    }

    /**
     * A finger drawn slowly up over the middle of a list and lifted at rest (no fling), so that
     * the list scrolls down by about px and its scroll listeners see the drag and the stop.
     */
    private static void swipeUp(View list, int px) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f;
        float from = at[1] + list.getHeight() / 2f + px / 2f;
        int slop = ViewConfiguration.get(list.getContext()).getScaledTouchSlop();
        View root = list.getRootView();
        long down = SystemClock.uptimeMillis();
        float[] ys = {from, from - slop - 1, from - slop - 1 - px, from - slop - 1 - px, from - slop - 1 - px};
        long[] ms = {0, 20, 40, 300, 310};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + ms[i], action, x, ys[i], 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            if (i < ys.length - 1) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms[i + 1] - ms[i]));
            }
        }
    }

    /**
     * The intent of the first activity that the app asked for since the last one taken (the others
     * are dropped), without starting it; null when it asked for none.
     */
    public static Intent asked() {
        idle();
        Intent intent = null;
        // Robolectric hands out the newest first.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = i;
        }
        return intent;
    }

    /**
     * A finger's swipe from the middle of a view's shown part by dx, dy px (a list scrolled on, a
     * page turned): down, moves, up through its window's root, then the frames of what it set moving.
     */
    public static void swipe(View view, int dx, int dy) {
        android.graphics.Rect seen = new android.graphics.Rect();
        if (!view.isShown() || !view.getGlobalVisibleRect(seen)) {
            throw new AssertionError(view + " is not on screen");
        }
        float x = seen.exactCenterX();
        float y = seen.exactCenterY();
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float step = Math.min(i, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x + dx * step, y + dy * step, 0);
            root.dispatchTouchEvent(event);
            event.recycle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        idle();
    }

    /**
     * Back from the current screen, which has finished: its result goes to the screen that started
     * it for a result (as the system hands it on), which is returned.
     */
    public static Activity backTo(Activity caller) {
        Activity done = current;
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
        idle();
        return caller;
    }

    /**
     * Scrolls as a user does to a view further down a list or scroll view (swipes of a third of
     * its height) until the view's middle is within its window; returns the view.
     */
    public static View reveal(View view) {
        View scroller = view;
        while (!scroller.canScrollVertically(1) && scroller.getParent() instanceof View) {
            scroller = (View) scroller.getParent();
        }
        for (int i = 0; i < 30; i++) {
            if (inView(view)) {
                return view;
            }
            swipe(scroller, 0, -scroller.getHeight() / 3);
        }
        throw new AssertionError(view + " not scrolled into its window");
    }

    /** The topmost shown clickable view at a point of the window (where a touch there goes), or null. */
    private static View topClickable(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = topClickable(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean contains(View outer, View inner) {
        for (View v = inner; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    /** Waits for the text (see {@link #shown}) and scrolls it into its window (see {@link #reveal(View)}). */
    public static View reveal(String text) throws Exception {
        return reveal(shown(text));
    }

    /**
     * Starts the activity the app asked for last as {@link #next()} does, but in a device's order:
     * the views get the screen's bound models (at the end of the start) before its first layout,
     * which screens that measure their bound text need.
     */
    public static Activity nextBound() {
        Intent intent = asked();
        try {
            controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .create().start().postCreate(null).resume();
            screens.add(controller);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        idle();
        current = controller.visible().get();
        idle();
        return current;
    }

    /**
     * Waits until done is true as {@link GatewayRule#await} does, letting the main thread's clock
     * run on meanwhile (delayed taps, animations, frames).
     */
    public static void await(java.util.concurrent.Callable<Boolean> done) throws Exception {
        GatewayRule.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return done.call();
        });
    }

    /**
     * Lets the time pass frame by frame, drawing the shown windows at each frame as a screen does:
     * Robolectric lays windows out but does not draw them, and a scroller's animation (a drawer
     * sliding open, a pager or tab strip settling) moves only while its view is drawn.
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

    /**
     * The height in dp of the smallest of a rating bar's five stars once it has drawn and laid
     * them out: the least of each star's height and text size.
     */
    public static float starDp(final View bar) throws Exception {
        final ViewGroup stars = (ViewGroup) bar;
        await(() -> stars.getChildCount() == 5 && stars.getChildAt(4).getWidth() > 0);
        int least = Integer.MAX_VALUE;
        for (int i = 0; i < 5; i++) {
            TextView star = (TextView) stars.getChildAt(i);
            least = Math.min(least, Math.min(star.getHeight(), (int) star.getTextSize()));
        }
        return com.taobao.base.util.ScreenUtil.pxToDp(least);
    }
}
