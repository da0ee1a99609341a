/*
 * Stand-in for the app's HTTP server at http://api.example:6658 (the real one is not available).
 * POST /analytics takes the form field "bundle", records it (printed and appended to
 * registrations.txt beside the files folder) and answers {"success": true}, or false when the field
 * is empty. Any GET serves a file from the files folder: the version (version.json), the content
 * (content.json) and the images, skin files and legal pages the content points at.
 *
 * Run: java stubs/server/StubServer.java [port] [folder]   (defaults: 6658, stubs/server/files)
 * Point api.example at this machine with a hosts file, e.g. -Djdk.net.hosts.file=<file> holding
 * "127.0.0.1 api.example", and give the app -Dnative-lib.key=http://api.example:6658/version.json
 * -Dnative-lib.value=http://api.example:6658/content.json.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;

public class StubServer {

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 6658;
        Path folder = Paths.get(args.length > 1 ? args[1] : "stubs/server/files").toAbsolutePath().normalize();
        Path registrations = folder.resolveSibling("registrations.txt");

        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/analytics", exchange -> {
            String bundle = "";
            for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] parts = pair.split("=", 2);
                if (parts.length == 2 && URLDecoder.decode(parts[0], StandardCharsets.UTF_8).equals("bundle")) {
                    bundle = URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
                }
            }
            boolean success = "POST".equals(exchange.getRequestMethod()) && !bundle.isEmpty();
            if (success) {
                System.out.println("registered: " + bundle);
                Files.writeString(registrations, bundle + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            }
            send(exchange, 200, "application/json", ("{\"success\": " + success + "}").getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/", exchange -> {
            Path file = folder.resolve(exchange.getRequestURI().getPath().substring(1)).normalize();
            if (!file.startsWith(folder) || !Files.isRegularFile(file)) {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
            }
        });
        server.start();
        System.out.println("stand-in server on port " + port + ", serving " + folder);
    }

    private static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".png")) return "image/png";
        if (name.endsWith(".gif")) return "image/gif";
        return "application/octet-stream";
    }

    // Content-Length is always sent: the app's download progress divides by it.
    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
