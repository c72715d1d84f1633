/*
 * Package-private class with no members, visible only within its package.
 */
package com.prirovio.appex.jsonrpc;

class RpcUtils {
}
