package mtopsdk.mtop.intf;

/**
 * Stand-in for the mtop SDK's settings: keeps the app key indexes the app chooses at start.
 */
public class MtopSetting {
    private static int onlineAppKeyIndex;
    private static int dailyAppKeyIndex;

    public static void setAppKeyIndex(int onlineIndex, int dailyIndex) {
        onlineAppKeyIndex = onlineIndex;
        dailyAppKeyIndex = dailyIndex;
    }
}
