package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's servers, which can't be had here: one small HTTP server on loopback that
 * answers the paths the app calls from a store seeded from the data files in stubs/data.
 * Run alone: java stubserver.StubServer [port].
 */
public class StubServer {
    public final Store store;
    private final HttpServer server;

    public StubServer(int port) throws IOException {
        store = new Store(dataDir());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/appsdk/", new Collector(store));
        server.createContext("/operationapi/", new StartPaths(store));
        server.createContext("/serviceapi/api/skin/", new StartPaths(store));
        server.createContext("/serviceapi/api/service/", new StartPaths(store));
        server.createContext("/static/", new StartPaths(store));
        server.createContext("/mpapi/api/mp/subscribe/getUserFollowList", new StartPaths(store));
        server.createContext("/contentapi/api/content/reportFirstInstallation", new StartPaths(store));
        server.createContext("/contentapi/api/content/search/v2", new StartPaths(store));
        server.createContext("/govapi/", new GovPaths(store));
        server.createContext("/govapi/api/politics/getActive", new ActivePaths(store));
        server.createContext("/revelationsapi/", new GovPaths(store));
        server.createContext("/contentapi/api/content/reportData", new GovPaths(store));
        server.createContext("/api/act/", new JuxianPaths(store));
        server.createContext("/intracityapi/", new CityPaths(store));
        AccountPaths.register(server, store);
        NewsPaths.register(server, store);
        ContentPaths.register(server, store);
        server.createContext("/rftapi/", new RftPaths(store));
        server.createContext("/appwritten/", new WritingPaths(store));
        for (String p : new String[]{"/mpapi/api/mp/subscribe/", "/mpapi/api/mp/paipai/", "/mpapi/api/mp/content/"}) server.createContext(p, new SubscribePaths(store));
        server.start();
        System.setProperty("stub.forward.port", String.valueOf(port()));
        startTls();
    }

    /**
     * The app's hard-coded https addresses reach this server through the hosts file and trust
     * store that the test JVM is given (pom's argLine): a TLS front on port 443 hands each request
     * on to the plain server started last. The front is made once a JVM and outlives each server,
     * so that no test finds the port still held by an earlier one. Without the port (taken, or not
     * allowed) those calls fail as offline.
     */
    private void startTls() {
        if (System.getProperties().containsKey("stub.tls.front")) return;
        try (InputStream in = Files.newInputStream(dataDir().resolveSibling("stub.p12"))) {
            char[] pass = "stubstub".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            keys.load(in, pass);
            KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            factory.init(keys, pass);
            SSLContext ssl = SSLContext.getInstance("TLS");
            ssl.init(factory.getKeyManagers(), null, null);
            HttpsServer tls = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
            tls.setHttpsConfigurator(new HttpsConfigurator(ssl));
            tls.createContext("/", (Handler) this::forward);
            tls.start();
            System.setProperty("stub.tls.front", "443");
        } catch (Exception e) {
            // offline for the hard-coded https addresses
        }
    }

    private void forward(HttpExchange exchange) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL("http://127.0.0.1:" + System.getProperty("stub.forward.port") + exchange.getRequestURI()).openConnection();
        call.setRequestMethod(exchange.getRequestMethod());
        for (String header : new String[]{"Content-Type", "Cookie"}) {
            String value = exchange.getRequestHeaders().getFirst(header);
            if (value != null) call.setRequestProperty(header, value);
        }
        byte[] body = body(exchange);
        if (body.length > 0) {
            call.setDoOutput(true);
            call.getOutputStream().write(body);
        }
        InputStream in = call.getResponseCode() < 400 ? call.getInputStream() : call.getErrorStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; in != null && (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        exchange.getResponseHeaders().set("Content-Type", String.valueOf(call.getContentType()));
        if (call.getHeaderField("Set-Cookie") != null) exchange.getResponseHeaders().set("Set-Cookie", call.getHeaderField("Set-Cookie"));
        exchange.sendResponseHeaders(call.getResponseCode(), out.size() == 0 ? -1 : out.size());
        try (OutputStream response = exchange.getResponseBody()) {
            response.write(out.toByteArray());
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + port() + path;
    }

    public void stop() {
        server.stop(0);
    }

    static Path dataDir() {
        Path dir = Paths.get(System.getProperty("stub.data", "stubs/data"));
        return Files.isDirectory(dir) ? dir : Paths.get("..").resolve(dir);
    }

    static byte[] body(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void reply(HttpExchange exchange, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    interface Handler extends HttpHandler {
        void serve(HttpExchange exchange) throws Exception;

        @Override
        default void handle(HttpExchange exchange) throws IOException {
            try {
                serve(exchange);
            } catch (Exception e) {
                reply(exchange, 500, "{\"code\":500,\"msg\":\"" + e + "\"}");
            }
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer stub = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        System.out.println("stub server on " + stub.url("/"));
    }
}
