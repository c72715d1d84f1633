package com.prirovio.appex.log;

/**
 * Has no members and is package-private.
 */
class LogUtils {
}
