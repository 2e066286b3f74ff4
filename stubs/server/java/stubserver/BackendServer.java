// Stand-in backend for the app's real server (Config.url and Config.url_news), on 127.0.0.1.
// A byte[] reply that starts with '<' is sent as an HTML page, any other as raw bytes (images).
// Route key = path lower-cased without a leading "/api/" (else without the leading "/"), e.g.
// "user/login", "webapi/getlist". Every /api/ call except user/login must carry a known token
// (Token or token), else it answers errCode "10001". Every /api/ call in the app sends one (the
// WebActivity drill-downs resend the report's params, which hold Token), so there is no exception.
// Requests are served one at a time (no executor), so handlers need no locking of their own.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class BackendServer {
    private final HttpServer server;
    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        UserApi.register(routes);
        SearchApi.register(routes);
        ScanApi.register(routes);
        MineApi.register(routes);
        StockApi.register(routes);
        ReportApi.register(routes);
        RepairApi.register(routes);
        DocumentApi.register(routes);
        TripApi.register(routes);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port, new Store(new File(System.getProperty("server.data", "stubs/server/data"))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public Store store() {
        return store;
    }

    public static void main(String[] args) {
        BackendServer s = start(Integer.parseInt(System.getProperty("server.port", "8080")));
        System.out.println("Backend listening on http://127.0.0.1:" + s.port());
    }

    private void serve(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject env = new JSONObject(true);
        byte[] raw = null;
        try {
            String path = ex.getRequestURI().getPath().toLowerCase();
            boolean api = path.startsWith("/api/");
            String route = api ? path.substring(5) : path.substring(1);
            JSONObject params = new JSONObject(true);
            addForm(params, ex.getRequestURI().getRawQuery());
            String body = readBody(ex.getRequestBody()).trim();
            if (body.startsWith("{")) {
                params.putAll(JSON.parseObject(body));
            } else {
                addForm(params, body);
            }
            params.put("Host", ex.getRequestHeaders().getFirst("Host")); // for links back to this server
            Request req = new Request(params, null, store);
            String userId = null;
            if (api && !route.equals("user/login")) {
                String token = req.param("token");
                JSONObject session = token == null ? null : store.find("sessions", "appToken", token);
                if (session == null) {
                    fail(env, "10001", "登录已过期，请重新登录");
                    send(ex, status, env, null);
                    return;
                }
                userId = session.getString("userID");
            }
            Handler h = routes.get(route);
            if (h == null) {
                status = 404;
                fail(env, "404", "no handler for " + route);
            } else {
                Object data = h.handle(new Request(params, userId, store));
                if (data instanceof byte[]) {
                    raw = (byte[]) data;
                } else {
                    env.put("isBizSuccess", true);
                    env.put("errCode", "");
                    env.put("errMsg", "");
                    env.put("bizErrorMsg", "");
                    env.put("data", data);
                }
            }
        } catch (BizException e) {
            fail(env, "1", e.getMessage());
        } catch (RuntimeException e) {
            fail(env, "500", String.valueOf(e));
        }
        send(ex, status, env, raw);
    }

    private static void fail(JSONObject env, String code, String message) {
        env.put("isBizSuccess", false);
        env.put("errCode", code);
        env.put("errMsg", message);
        env.put("bizErrorMsg", message);
        env.put("data", null);
    }

    private static void send(HttpExchange ex, int status, JSONObject env, byte[] raw) throws IOException {
        byte[] out = raw != null ? raw : env.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw == null ? "application/json; charset=utf-8"
                : raw.length > 0 && raw[0] == '<' ? "text/html; charset=utf-8" : "application/octet-stream");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }

    /** Adds a=1&b=2 pairs (query string or form body). */
    private static void addForm(JSONObject params, String form) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }
}
