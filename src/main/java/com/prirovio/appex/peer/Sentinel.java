/*
 * Empty package-private class with no fields or methods.
 */
package com.prirovio.appex.peer;

class Sentinel {
}
