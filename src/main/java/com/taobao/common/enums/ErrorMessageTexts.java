/*
 * Turns a server error code string into text for the user. getErrorText looks the string up as an
 * ErrorMessage constant and gives a fixed Chinese message for the listed server and engine
 * failures. Any other constant goes to extractErrorInfo, which logs the string and returns that
 * constant's own info text. When the string names no constant, valueOf throws, the exception is
 * caught, and the input comes back unchanged.
 */
package com.taobao.common.enums;

import android.support.annotation.NonNull;

import com.taobao.base.log.LogUtil;

public class ErrorMessageTexts {
    /**
     * Returns the ErrorMessage info for a constant name, or msg itself if the lookup fails.
     */
    public static String extractErrorInfo(@NonNull String msg) {
        String errorText = msg;
        try{
            // This logs before the lookup, so names that match no constant are logged as well.
            LogUtil.error("received network response message "+msg);
            // valueOf needs the exact, case-sensitive constant name; otherwise it throws
            // IllegalArgumentException, which the empty catch swallows, leaving errorText as msg.
            ErrorMessage errorMessageEnum = ErrorMessage.valueOf(msg);
            errorText = errorMessageEnum.getInfo();
        }catch (Exception e){ }
        return errorText;
    }

    /**
     * Unlike extractErrorInfo, this path logs nothing for a string that is not a constant name:
     * for "FOO", valueOf throws here and "FOO" is returned.
     */
    public static String getErrorText(@NonNull String msg){
        String errorText = msg;
        try{
            ErrorMessage errorMessageEnum = ErrorMessage.valueOf(msg);
            switch (errorMessageEnum){
                case FAIL_BIZ_SERVER_INTERNAL_ERROR:
                    errorText = "系统开小差了，请稍后再试。（ER00）";
                    break;
                case FAIL_BIZ_ENGINE_INTER_ARGS_EMPTY_FIELD:
                    errorText = "系统开小差了，请稍后再试。（ER01）";
                    break;
                case FAIL_BIZ_ENGINE_INTER_ARGS_ERROR:
                    errorText = "系统开小差了，请稍后再试。（ER02）";
                    break;
                case FAIL_BIZ_ENGINE_INTER_ARGS_ERROR_TRAVEL_TIME_OVERFLOW:
                    errorText = "你的行程太漫长了，请缩短一点吧";
                    break;
                case FAIL_BIZ_ENGINE_INTER_ARGS_CONFLICT_TRANSLINE_CITY_ORDER:
                    errorText = "你当前的修改和锁定的航班冲突";
                    break;
                case FAIL_BIZ_ENGINE_INTER_PLAN_NOT_FOUND_TRANSPORT:
                    errorText = "你选择的目的地找不到合适的交通到达";
                    break;
                // Missing average info gets the same text as missing transport, so the user cannot
                // tell these two cases apart.
                case FAIL_BIZ_ENGINE_INTER_PLAN_NOT_FOUND_AVG_INFO:
                    errorText = "你选择的目的地找不到合适的交通到达";
                    break;
                case FAIL_BIZ_ENGINE_INTER_PLAN_NOT_FOUND_CUSTOM_TRANSID:
                    // The generic system message is the same for each internal failure; only the
                    // ER00 to ER14 suffix tells the cases apart.
                    errorText = "系统开小差了，请稍后再试。（ER03）";
                    break;
                case FAIL_BIZ_ENGINE_INTER_PLAN_NOT_FOUND_CUSTOM_HOTEL:
                    errorText = "系统开小差了，请稍后再试。（ER04）";
                    break;
                case FAIL_BIZ_ENGINE_INTER_PLAN_NOT_FOUND_CITY_HOTEL:
                    errorText = "系统开小差了，请稍后再试。（ER05）";
                    break;
                case FAIL_BIZ_ENGINE_INTER_PLAN_UNKNOWN_ERROR:
                    errorText = "系统开小差了，请稍后再试。（ER06）";
                    break;
                case FAIL_BIZ_ENGINE_INNER_ARGS_EMPTY_FIELD:
                    errorText = "系统开小差了，请稍后再试。（ER07）";
                    break;
                case FAIL_BIZ_ENGINE_INNER_ARGS_ERROR:
                    errorText = "系统开小差了，请稍后再试。（ER08）";
                    break;
                case FAIL_BIZ_ENGINE_INNER_ARGS_CONFLICT_TIME_SEQUENCE:
                    errorText = "系统开小差了，请稍后再试。（ER09）";
                    break;
                case FAIL_BIZ_ENGINE_INNER_PLAN_NOT_FOUND_CITY:
                    errorText = "系统开小差了，请稍后再试。（ER10）";
                    break;
                case FAIL_BIZ_ENGINE_INNER_PLAN_NOT_FOUND_START_POI:
                    errorText = "系统开小差了，请稍后再试。（ER11）";
                    break;
                case FAIL_BIZ_ENGINE_INNER_PLAN_NOT_FOUND_END_POI:
                    errorText = "系统开小差了，请稍后再试。（ER12）";
                    break;
                case FAIL_BIZ_ENGINE_INNER_PLAN_NOT_FOUND_HOTEL:
                    errorText = "系统开小差了，请稍后再试。（ER13）";
                    break;
                case FAIL_BIZ_ENGINE_INNER_PLAN_UNKNOWN_ERROR:
                    errorText = "系统开小差了，请稍后再试。（ER14）";
                    break;
                // Any constant not listed above looks its name up a second time in
                // extractErrorInfo, which also logs it.
                default:
                    errorText = extractErrorInfo(msg);
            }
        }catch (Exception e){}

        return errorText;
    }
}
