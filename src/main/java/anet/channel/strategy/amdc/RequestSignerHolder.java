/*
 * Holds the single RequestSigner, created when getInstance first loads this class.
 */
package anet.channel.strategy.amdc;

class RequestSignerHolder {
    static RequestSigner instance = new RequestSigner();

    RequestSignerHolder() {
    }
}
