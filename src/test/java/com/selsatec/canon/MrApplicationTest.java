package com.selsatec.canon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.selsatec.data.PreferenceManager;
import com.selsatec.data.exception.ResponseException;
import com.selsatec.data.repository.CanonRepository;
import com.selsatec.domain.model.StoreInfo;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The real MrApplication starts from the manifest, and a repository call from its component
 * reaches a listener on 127.0.0.1 (set through mr.server.url before the app starts).
 */
@RunWith(RobolectricTestRunner.class)
public class MrApplicationTest {
    private static HttpServer server;
    private static volatile String reply;
    private static volatile String path;
    private static volatile String token;

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            path = exchange.getRequestURI().getPath();
            token = exchange.getRequestHeaders().getFirst("token");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("mr.server.url",
                "http://127.0.0.1:" + server.getAddress().getPort() + "/dmls_server/api/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
        System.clearProperty("mr.server.url");
    }

    @Test
    public void repositoryCallReachesTheServerAndIsUnwrapped() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MrApplication);
        MrApplication app = (MrApplication) RuntimeEnvironment.getApplication();
        CanonRepository repository = app.getApplicationComponent().canonRepository();
        PreferenceManager.getsInstance().saveToken("tk-42");

        reply = "{\"code\":0,\"data\":{\"storeId\":7,\"storeName\":\"佳能体验店\"}}";
        StoreInfo info = repository.getStoreInfo().toBlocking().single();
        assertEquals("/dmls_server/api/getStoreInfo", path);
        assertEquals("tk-42", token);
        assertEquals(7, info.getStoreId());
        assertEquals("佳能体验店", info.getStoreName());

        reply = "{\"code\":-1001,\"message\":\"用户登录失效\"}";
        try {
            repository.getStoreInfo().toBlocking().single();
            fail("a non-zero code must fail");
        } catch (RuntimeException e) {
            ResponseException cause = (ResponseException) e.getCause();
            assertEquals(-1001, cause.getStatusCode());
            assertEquals("用户登录失效", cause.getMessage());
        }
    }
}
