package mtopsdk.common.util;

/**
 * Stand-in for the mtop SDK's string helper.
 */
public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
