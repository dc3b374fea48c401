/*
 * Serves HTTP on the loopback address from a cached thread pool, with one handler per path.
 * Download streams the requested size as zero-filled 16 KiB chunks, and upload counts the request
 * bytes and replies with the total. Every reply except download goes through text, which sends
 * UTF-8 plain text with its exact length.
 */
package speedtest;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executors;

/**
 * Stand-in for the speed test server that SpeedTestActivity's serverUrl names, which can't be
 * reached here. It serves only the calls the app makes, on loopback:
 * GET /info (the server), GET /client (the client as the server sees it), GET /ping,
 * GET /download?size=N (N bytes), POST /upload (answers with the number of bytes it received).
 * Start: java stubs/speedtest/SpeedTestServer.java [port]
 */
public final class SpeedTestServer {

    private final HttpServer server;

    public SpeedTestServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/info", exchange -> text(exchange, "Speed test stand-in at " + address()));
        server.createContext("/client", exchange -> text(exchange, "Client " + exchange.getRemoteAddress().getAddress().getHostAddress()));
        server.createContext("/ping", exchange -> text(exchange, "pong"));
        server.createContext("/download", this::download);
        server.createContext("/upload", this::upload);
        server.start();
    }

    public String address() {
        return "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void download(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getQuery();
        long size = query != null && query.startsWith("size=") ? Long.parseLong(query.substring(5)) : 0;
        byte[] chunk = new byte[16 * 1024];
        exchange.sendResponseHeaders(200, size);
        try (OutputStream out = exchange.getResponseBody()) {
            for (long left = size; left > 0; left -= chunk.length) {
                out.write(chunk, 0, (int) Math.min(chunk.length, left));
            }
        }
    }

    private void upload(HttpExchange exchange) throws IOException {
        long received = 0;
        byte[] chunk = new byte[16 * 1024];
        try (InputStream in = exchange.getRequestBody()) {
            for (int n; (n = in.read(chunk)) != -1; ) {
                received += n;
            }
        }
        text(exchange, Long.toString(received));
    }

    private static void text(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        SpeedTestServer server = new SpeedTestServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Serving on " + server.address() + " (stop with Ctrl-C)");
    }
}
