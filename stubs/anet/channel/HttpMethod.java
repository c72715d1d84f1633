package anet.channel;

/** Stand-in for the network SDK's request methods. */
public enum HttpMethod {
    GET, POST
}
