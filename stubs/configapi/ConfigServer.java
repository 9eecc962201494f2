/*
 * Stand-in for the config API server (https://config-api.example/, which can't be had here): it
 * serves GET /grids/config from the JSON file beside it. Start it with
 *   java -cp target/classes configapi.ConfigServer [port] [file]
 * and point the app at it with the system property instagrids.config.url=http://127.0.0.1:<port>/
 */
package configapi;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public final class ConfigServer {
    public static final String DEFAULT_FILE = "stubs/configapi/config.json";

    private final HttpServer server;

    private ConfigServer(HttpServer server) {
        this.server = server;
    }

    /** Serves the file on this machine's loopback; port 0 picks a free one. */
    public static ConfigServer start(int port, Path file) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            boolean known = "GET".equals(exchange.getRequestMethod()) && "/grids/config".equals(exchange.getRequestURI().getPath());
            byte[] body = known ? Files.readAllBytes(file) : "{\"error\":\"not found\"}".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(known ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return new ConfigServer(server);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path file = Paths.get(args.length > 1 ? args[1] : DEFAULT_FILE);
        System.out.println("Config API stand-in at " + start(port, file).baseUrl());
    }
}
