/*
 * Stand-in for the app's catalogue server, which cannot be had here. It serves, from this machine,
 * one JSON document at the path of the build's base.url (what MyApplication.getBaseUrl() returns)
 * and the files it links under /files/. "{host}" in the document is replaced by this server's own
 * address, so every link points back at it.
 */
package catalogue;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class CatalogueServer {
    public final String host;
    public volatile String json;

    /** Serves json at baseUrl's path and the files in filesDir under /files/, on baseUrl's host and port. */
    public CatalogueServer(String baseUrl, String json, File filesDir) throws IOException {
        URI uri = URI.create(baseUrl);
        this.host = uri.getScheme() + "://" + uri.getHost() + ":" + uri.getPort();
        this.json = json;
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext(uri.getPath(), exchange ->
                send(exchange, 200, "application/json", this.json.replace("{host}", host).getBytes(StandardCharsets.UTF_8)));
        server.createContext("/files/", exchange -> {
            File file = new File(filesDir, exchange.getRequestURI().getPath().substring("/files/".length()));
            if (file.isFile()) {
                send(exchange, 200, "application/octet-stream", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
