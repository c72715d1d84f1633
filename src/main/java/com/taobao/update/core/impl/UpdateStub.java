/*
 * Declares an empty package-private class with no members.
 */
package com.taobao.update.core.impl;

class UpdateStub {
}
