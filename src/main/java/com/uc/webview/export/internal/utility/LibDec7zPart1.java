package com.uc.webview.export.internal.utility;

/**
 * Part 1 of the packed native 7z decoder library. The packed bytes are not in this tree, so the
 * part is empty and loading the written library fails.
 */
final class LibDec7zPart1 {
    static final byte[] data = new byte[0];
}
