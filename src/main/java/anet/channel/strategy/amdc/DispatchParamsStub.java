/*
 * Declares an empty package-private class with only a no-argument constructor.
 */
package anet.channel.strategy.amdc;

class DispatchParamsStub {
    DispatchParamsStub() {
    }
}
