/*
 * OSS stand-in, not the real service: a local HTTP server for running the forum service's
 * upload on this machine. It answers what the Aliyun OSS SDK sends for an endpoint of
 * http://localhost:PORT (path style, /bucket/key): HEAD of an object (200 with its length and
 * ETag, or 404 NoSuchKey) and PUT of an object, whose bytes it stores in a folder, one file per
 * key; GET /bucket/key serves the stored bytes back (the URL the service answers), as a
 * public-read bucket does. A PUT needs an Authorization header; the signature is not checked.
 * Standard library only.
 * Run: java stubs/oss/OssStub.java [port] [folder]   (default 8092 and oss-stub in the temp folder)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.HexFormat;
import java.util.UUID;

public class OssStub {

    private static Path folder;

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8092;
        folder = Paths.get(args.length > 1 ? args[1] : System.getProperty("java.io.tmpdir") + "/oss-stub");
        Files.createDirectories(folder);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", OssStub::handle);
        server.start();
        System.out.println("OSS stand-in listening on http://localhost:" + port + ", objects in " + folder.toAbsolutePath());
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            String method = exchange.getRequestMethod();
            // path style: /bucket/key; a file per key, named by the URL-encoded key
            String[] parts = exchange.getRequestURI().getRawPath().substring(1).split("/", 2);
            if (parts.length < 2 || parts[1].isEmpty()) {
                error(exchange, 400, "InvalidObjectName", "The object key is missing.", "");
                return;
            }
            String key = URLDecoder.decode(parts[1], StandardCharsets.UTF_8);
            Path file = folder.resolve(parts[0])
                    .resolve(URLEncoder.encode(key, StandardCharsets.UTF_8));
            if (method.equals("PUT") && exchange.getRequestHeaders().getFirst("Authorization") == null) {
                error(exchange, 403, "AccessDenied", "The request carries no Authorization header.", key);
            } else if (method.equals("PUT")) {
                byte[] bytes = exchange.getRequestBody().readAllBytes();
                Files.createDirectories(file.getParent());
                Files.write(file, bytes);
                System.out.println("PUT " + parts[0] + "/" + key + " (" + bytes.length + " bytes)");
                exchange.getResponseHeaders().set("ETag", etag(bytes));
                exchange.getResponseHeaders().set("x-oss-request-id", requestId());
                exchange.sendResponseHeaders(200, -1);
            } else if (!method.equals("HEAD") && !method.equals("GET")) {
                error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed.", key);
            } else if (!Files.isRegularFile(file)) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.", key);
            } else {
                byte[] bytes = Files.readAllBytes(file);
                String type = URLConnection.guessContentTypeFromName(key);
                exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                exchange.getResponseHeaders().set("ETag", etag(bytes));
                exchange.getResponseHeaders().set("Last-Modified", DateTimeFormatter.RFC_1123_DATE_TIME
                        .format(Files.getLastModifiedTime(file).toInstant().atZone(ZoneOffset.UTC)));
                exchange.getResponseHeaders().set("x-oss-request-id", requestId());
                if (method.equals("HEAD")) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
                    exchange.sendResponseHeaders(200, -1);
                } else {
                    exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
                    exchange.getResponseBody().write(bytes);
                }
            }
        }
    }

    /** An OSS-style XML error; the answer to a HEAD carries no body, only the status. */
    private static void error(HttpExchange exchange, int status, String code, String message, String key)
            throws IOException {
        String requestId = requestId();
        exchange.getResponseHeaders().set("x-oss-request-id", requestId);
        if (exchange.getRequestMethod().equals("HEAD")) {
            exchange.sendResponseHeaders(status, -1);
            return;
        }
        byte[] body = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error>\n  <Code>" + code + "</Code>\n  <Message>"
                + message + "</Message>\n  <RequestId>" + requestId + "</RequestId>\n  <HostId>localhost</HostId>\n"
                + "  <Key>" + key.replace("&", "&amp;").replace("<", "&lt;") + "</Key>\n</Error>\n")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String etag(byte[] bytes) {
        try {
            return "\"" + HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("MD5").digest(bytes)) + "\"";
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String requestId() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
