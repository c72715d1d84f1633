package anet.channel.f;

/** Stand-in for the network SDK's pair (obfuscated name as the tree calls it): a and b. */
public class u<A, B> {
    public final A a;
    public final B b;

    private u(A a, B b) {
        this.a = a;
        this.b = b;
    }

    public static <A, B> u<A, B> a(A a, B b) {
        return new u<>(a, b);
    }
}
