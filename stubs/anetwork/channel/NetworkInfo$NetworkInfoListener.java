package anetwork.channel;

/** Stand-in: told the network detail once it is known. */
public interface NetworkInfo$NetworkInfoListener {
    void onFinished(String info);
}
