package mtopsdk.xstate;

/** Stand-in for the mtop SDK's app state: whether the app is in the background, as the app tells it. */
public class XState {
    private static volatile boolean appBackground;

    public static boolean isAppBackground() { return appBackground; }

    public static void setAppBackground(boolean background) { appBackground = background; }
}
