package anetwork.channel.bytes;

import java.util.Arrays;

/** Stand-in: a chunk of received data. */
public class ByteArray {
    private final byte[] data;

    public ByteArray(byte[] data, int length) { this.data = Arrays.copyOf(data, length); }

    public ByteArray(byte[] data) { this(data, data.length); }

    public byte[] getBuffer() { return data; }
}
