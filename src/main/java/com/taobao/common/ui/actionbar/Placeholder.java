/*
 * Declares an empty package-private class with no members.
 */
package com.taobao.common.ui.actionbar;

class Placeholder { }
