package anetwork.channel.aidl.adapter;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import anetwork.channel.aidl.Connection;
import anetwork.channel.aidl.DefaultFinishEvent;
import anetwork.channel.aidl.ParcelableFuture;
import anetwork.channel.bytes.ByteArray;

/** Stand-in: a Connection filled by the listener callbacks of its request. */
public class ConnectionDelegate implements Connection {
    private final CountDownLatch headerLatch = new CountDownLatch(1);
    private final CountDownLatch finishLatch = new CountDownLatch(1);
    private final ByteArrayOutputStream body = new ByteArrayOutputStream();
    private volatile int statusCode;
    private volatile Map<String, List<String>> headers;
    private ParcelableFuture future;

    public void setFuture(ParcelableFuture future) { this.future = future; }

    void onResponseCode(int code, Map<String, List<String>> headers) {
        this.statusCode = code;
        this.headers = headers;
        headerLatch.countDown();
    }

    synchronized void onData(ByteArray data) {
        body.write(data.getBuffer(), 0, data.getBuffer().length);
    }

    void onFinished(DefaultFinishEvent event) {
        if (headerLatch.getCount() > 0) {
            statusCode = event.getHttpCode();
        }
        headerLatch.countDown();
        finishLatch.countDown();
    }

    @Override public int getStatusCode() throws InterruptedException { headerLatch.await(); return statusCode; }
    @Override public Map<String, List<String>> getConnHeadFields() throws InterruptedException { headerLatch.await(); return headers; }

    @Override
    public byte[] getBytedata() throws InterruptedException {
        finishLatch.await();
        synchronized (this) {
            return body.toByteArray();
        }
    }

    @Override
    public void cancel() {
        if (future != null) future.cancel(true);
    }
}
