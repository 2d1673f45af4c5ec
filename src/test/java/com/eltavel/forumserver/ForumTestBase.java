/*
 * Base for the route tests. It boots the application with MockMvc on a MySQL-protocol datasource,
 * plus a local HTTP peer that answers WeChat API calls, whose address is injected as
 * wx.mp.api-host. The peer starts once when the class loads and reports through the static
 * WX_MESSAGES and wxFails. Before each test the recorded messages are cleared, sends succeed again
 * and every table is truncated, so auto-increment ids restart at 1.
 */
package com.eltavel.forumserver;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders;

/**
 * The started service against MariaDB (database TEST_DB, default forum_test, emptied before each
 * test), with a WeChat API peer that records each template message and fails sends on demand.
 */
@SpringBootTest(properties = "spring.datasource.url=jdbc:mysql://localhost:3306/${TEST_DB:forum_test}"
        + "?createDatabaseIfNotExist=true&useUnicode=true&characterEncoding=utf8")
@AutoConfigureMockMvc
public abstract class ForumTestBase {

    /**
     * A thread-safe list, because the peer handler adds to it on the server's thread while tests
     * read it.
     */
    protected static final List<String> WX_MESSAGES = new CopyOnWriteArrayList<>();

    /**
     * volatile, so a change made by a test is seen by the handler thread.
     */
    protected static volatile boolean wxFails;

    private static final HttpServer WX_PEER = startWxPeer();

    @Autowired
    protected MockMvc mockMvc;

    @Autowired
    protected JdbcTemplate jdbcTemplate;

    @DynamicPropertySource
    static void wxApiHost(DynamicPropertyRegistry registry) {
        // Read through a supplier once the property is needed, after WX_PEER has bound its port.
        registry.add("wx.mp.api-host", () -> "http://localhost:" + WX_PEER.getAddress().getPort());
    }

    @BeforeEach
    void emptyTables() {
        WX_MESSAGES.clear();
        wxFails = false;
        // TRUNCATE also resets auto-increment counters, which the tests' fixed ids depend on.
        jdbcTemplate.queryForList("SHOW TABLES", String.class)
                .forEach(table -> jdbcTemplate.execute("TRUNCATE TABLE `" + table + "`"));
    }

    protected ResultActions post(String url, String json) throws Exception {
        return mockMvc.perform(MockMvcRequestBuilders.post(url).contentType(MediaType.APPLICATION_JSON).content(json));
    }

    private static HttpServer startWxPeer() {
        return startPeer(exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String answer = "{\"access_token\":\"token\",\"expires_in\":7200}";
            // Any other path, such as the token request, gets the access token answer.
            if (exchange.getRequestURI().getPath().endsWith("/template/send")) {
                // Failed sends are not recorded, so WX_MESSAGES holds only the messages that
                // succeeded.
                if (!wxFails) {
                    WX_MESSAGES.add(body);
                }
                answer = wxFails ? "{\"errcode\":45009,\"errmsg\":\"api freq out of limit\"}"
                        : "{\"errcode\":0,\"errmsg\":\"ok\",\"msgid\":1}";
            }
            byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
            // Status is always 200, so failure is signalled only through errcode in the body.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
    }

    /**
     * A local HTTP peer on a free port of this machine.
     */
    protected static HttpServer startPeer(HttpHandler handler) {
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/", handler);
            server.start();
            return server;
        } catch (IOException e) {
            // Wrapped as unchecked so that the static initializer of WX_PEER can call this method.
            throw new IllegalStateException(e);
        }
    }
}
