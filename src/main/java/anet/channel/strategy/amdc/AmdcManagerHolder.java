/*
 * Holds the single AmdcManager, created when getInstance first loads this class.
 */
package anet.channel.strategy.amdc;

class AmdcManagerHolder {
    static AmdcManager instance = new AmdcManager();

    AmdcManagerHolder() {
    }
}
