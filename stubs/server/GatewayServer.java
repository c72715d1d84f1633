package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Plain stand-in for the app's mtop gateway, on this machine only (127.0.0.1). Each POST carries
 * the form fields api, v and data (the request's JSON). The answer comes from the data folder:
 * {@code <api>.json} is sent as the body with status 200 (e.g. {"model": ..., "hasMore": ...});
 * {@code <api>.fail} holds a FAIL_BIZ_* code sent back as status 500 with that code in the
 * x-retcode header; an API with neither gets status 404 and x-retcode FAIL_BIZ_API_NOT_FOUND.
 * Files are read on each request, so they may change while it runs. Every request received is
 * kept (see {@link #getRequests()}) and printed.
 *
 * By hand: {@code java stubs/server/GatewayServer.java stubs/server/data 8090}, then run the app
 * with {@code -Daitrip.gateway=http://127.0.0.1:8090/}.
 */
public class GatewayServer {

    /** One request as the gateway received it. */
    public static class Received {
        public final String api;
        public final String version;
        public final String data;

        Received(String api, String version, String data) {
            this.api = api;
            this.version = version;
            this.data = data;
        }

        @Override
        public String toString() {
            return api + " " + version + " " + data;
        }
    }

    private final File dataDir;
    private final HttpServer server;
    private final List<Received> requests = Collections.synchronizedList(new ArrayList<Received>());

    /** Port 0 picks a free port. */
    public GatewayServer(File dataDir, int port) throws IOException {
        this.dataDir = dataDir;
        this.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public GatewayServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** The URL to set as the app's gateway (system property aitrip.gateway). */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public List<Received> getRequests() {
        synchronized (requests) {
            return new ArrayList<Received>(requests);
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> form = parseForm(readAll(exchange.getRequestBody()));
        String api = form.get("api");
        Received received = new Received(api, form.get("v"), form.get("data"));
        requests.add(received);
        System.out.println("gateway: " + received);
        File body = new File(dataDir, api + ".json");
        File fail = new File(dataDir, api + ".fail");
        byte[] answer;
        int status;
        if (api != null && body.isFile()) {
            status = 200;
            answer = Files.readAllBytes(body.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        } else {
            String retcode = api != null && fail.isFile()
                    ? new String(Files.readAllBytes(fail.toPath()), StandardCharsets.UTF_8).trim() : "FAIL_BIZ_API_NOT_FOUND";
            status = api != null && fail.isFile() ? 500 : 404;
            answer = ("{\"ret\":[\"" + retcode + "\"]}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("x-retcode", retcode);
        }
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Arguments: the data folder (default stubs/server/data) and the port (default 8090). */
    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/server/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 8090;
        GatewayServer gateway = new GatewayServer(dir, port).start();
        System.out.println("gateway: serving " + dir.getAbsolutePath() + " at " + gateway.getUrl());
    }
}
