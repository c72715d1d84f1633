/*
 * Opens and closes one socket on a single background thread, so connect and release tasks run one
 * at a time in the order called. The static socket is read and written only on that thread. A
 * successful connect sends a four-digit code, publishes it through RawServer and starts
 * ObjectRegistry; release closes the socket, resets the code and stops ObjectRegistry.
 */
package com.prirovio.appex.remote;

import com.prirovio.appex.core.dom.model.ObjectRegistry;
import com.prirovio.appex.core.server.RawServer;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The link to the AppEx server. The address is the system property "appex.server" (host:port),
 * 127.0.0.1:9701 when unset. On connect the device sends a fresh verify code, which the settings
 * screen shows; while the link stands the view tree is open to inspection.
 */
public class ServerConnection {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static Socket socket;

    public static void connect() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A connect while a link already stands does nothing.
                if (socket != null) {
                    return;
                }
                String[] address = System.getProperty("appex.server", "127.0.0.1:9701").split(":");
                Socket s = new Socket();
                try {
                    // Waits at most 3000 ms for the connection.
                    s.connect(new InetSocketAddress(address[0], Integer.parseInt(address[1])), 3000);
                    // nextInt(9000) gives 0 to 8999, so the code lies between 1000 and 9999.
                    int code = 1000 + new Random().nextInt(9000);
                    Writer writer = new OutputStreamWriter(s.getOutputStream(), "UTF-8");
                    writer.write("verify " + code + "\n");
                    writer.flush();
                    // The socket is stored only after the code is sent, so a failed write leaves
                    // it null and a later connect tries again.
                    socket = s;
                    RawServer.setVerifyCode(code);
                    ObjectRegistry.start();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Closes the half-open socket; the verify code stays as it was.
                    close(s);
                }
            }
        });
    }

    public static void release() {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (socket != null) {
                    close(socket);
                    socket = null;
                    // -1 tells RawServer readers that no link stands.
                    RawServer.setVerifyCode(-1);
                    ObjectRegistry.stop();
                }
            }
        });
    }

    private static void close(Socket s) {
        try {
            s.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
