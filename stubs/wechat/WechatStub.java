/*
 * WeChat API stand-in, for running the forum service on this machine: not the real WeChat API.
 * It issues access tokens at /cgi-bin/token and takes template-message sends at
 * /cgi-bin/message/template/send, refusing a token it did not issue or an empty recipient,
 * and prints each message it got. Standard library only.
 * Run: java stubs/wechat/WechatStub.java [port]   (default 8091, the service's wx.mp.api-host)
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WechatStub {

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    private static final AtomicLong MSG_IDS = new AtomicLong();

    private static final Pattern TO_USER = Pattern.compile("\"touser\"\\s*:\\s*\"([^\"]*)\"");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8091;
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/cgi-bin/token", WechatStub::token);
        server.createContext("/cgi-bin/message/template/send", WechatStub::send);
        server.start();
        System.out.println("WeChat stand-in listening on http://localhost:" + port);
    }

    private static void token(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        // Any appid and secret values are accepted, and grant_type is not read. The real WeChat
        // API checks the credentials and rejects a wrong secret.
        if (!query.contains("appid=") || !query.contains("secret=")) {
            answer(exchange, "{\"errcode\":41002,\"errmsg\":\"appid missing\"}");
            return;
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        // Issued tokens stay valid for as long as the process runs, whereas the real API lets them
        // expire after expires_in seconds.
        TOKENS.add(token);
        answer(exchange, "{\"access_token\":\"" + token + "\",\"expires_in\":7200}");
    }

    private static void send(HttpExchange exchange) throws IOException {
        String query = String.valueOf(exchange.getRequestURI().getQuery());
        String token = query.startsWith("access_token=") ? query.substring("access_token=".length()).split("&")[0] : "";
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher toUser = TO_USER.matcher(body);
        if (!TOKENS.contains(token)) {
            answer(exchange, "{\"errcode\":40001,\"errmsg\":\"invalid credential, access_token is invalid\"}");
        } else if (!toUser.find() || toUser.group(1).isEmpty()) {
            answer(exchange, "{\"errcode\":40003,\"errmsg\":\"invalid openid\"}");
        } else {
            long msgId = MSG_IDS.incrementAndGet();
            System.out.println("template message " + msgId + " to " + toUser.group(1) + ": " + body);
            answer(exchange, "{\"errcode\":0,\"errmsg\":\"ok\",\"msgid\":" + msgId + "}");
        }
    }

    private static void answer(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
