package mtopsdk.common.util;

/**
 * Stand-in for the mtop SDK's string helper.
 */
public class StringUtils {
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotBlank(String str) {
        return !isBlank(str);
    }

    /** The parts joined with "$" in lower case (a key over several values). */
    public static String concatStr2LowerCase(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(sb.length() == 0 ? "" : "$").append(part == null ? "" : part.toLowerCase());
        }
        return sb.toString();
    }
}
