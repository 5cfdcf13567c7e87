/*
 * Stand-in for the SDK's server, which can't be had here: a small HTTP server on loopback that
 * keeps a blacklist of author ids. A run or test that blocks authors starts it and points the SDK
 * at it (the system property "kwad.sdk.host" set to getHost()). It answers a block request, a JSON
 * body {"authorId": digits, "type": 1 to add or 2 to remove}, with {"result":1}; a request it
 * can't read gets {"result":0} and status 400, and any other path status 404.
 */
package com.kwad.sdk.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SdkServer {
    private static final String BLOCK_PATH = "/rest/e/v3/open/user/block";
    private final HttpServer server;
    private final Set<String> blacklist = ConcurrentHashMap.newKeySet();

    private SdkServer(HttpServer server) {
        this.server = server;
    }

    /** Starts on a free loopback port. */
    public static SdkServer start() throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        SdkServer sdkServer = new SdkServer(http);
        http.createContext("/", sdkServer::handle);
        http.start();
        return sdkServer;
    }

    public String getHost() {
        InetSocketAddress address = server.getAddress();
        return "http://" + address.getHostString() + ":" + address.getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 404;
        String answer = "{\"result\":0}";
        if (exchange.getRequestURI().getPath().equals(BLOCK_PATH)) {
            status = 400;
            try {
                JSONObject body = new JSONObject(read(exchange.getRequestBody()));
                String authorId = body.getString("authorId");
                int type = body.getInt("type");
                if (authorId.matches("[0-9]+") && (type == 1 || type == 2)) {
                    if (type == 1) {
                        blacklist.add(authorId);
                    } else {
                        blacklist.remove(authorId);
                    }
                    status = 200;
                    answer = "{\"result\":1}";
                }
            } catch (Exception e) {
                // Not JSON, or a field missing: the request can't be read.
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toString("UTF-8");
    }
}
