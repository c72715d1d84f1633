package com.prirovio.appex.log;

/**
 * Package-private class with no members or constants defined.
 */
class LogConstants {
}
