/*
 * Holds the single UrlBuilder, created when getInstance first loads this class.
 */
package anet.channel.strategy.amdc;

class UrlBuilderHolder {
    static UrlBuilder instance = new UrlBuilder();

    UrlBuilderHolder() {
    }
}
