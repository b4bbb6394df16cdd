/*
 * Replacement of the app's backend, which can't be had here: one small HTTP server on this
 * machine for the hosts of ApiUrlHelper. util.ApiService is served under /v2/, util.ApiServicePython
 * at the root (its calls carry the date-derived {secret} segment and the data_key Authorization
 * header, checked as the real hosts do), the web pages under /web/<host>/, uploads under /files/.
 * Data lives in a Store seeded from data.json.
 */
package stubserver;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class StubServer {
    /** The areas of the app, each with its own endpoints: an area adds its class here. */
    static Area[] areas() {
        return new Area[]{new StartArea(), new AccountArea(), new HomeArea(), new PushArea(), new MyPageArea(), new FilesArea(), new WebArea(), new BillingArea(), new EventRequestAndConsentArea(), new DoctorArea(), new PharmacyArea(), new PointArea(), new EventArea(), new UserDataArea(), new ConsultRequestArea(), new HistoryArea(), new CsArea(), new NoteExtrasArea(), new PushConsultArea()};
    }

    public interface Area {
        void register(StubServer server);
    }

    public interface Handler {
        Reply handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final boolean keyed;
        final Handler handler;

        Route(String method, String pattern, boolean keyed, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            this.keyed = keyed;
            this.handler = handler;
        }
    }

    static final Gson GSON = new Gson();

    public final Store store;
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private volatile long lastRequestAt;

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = Store.seed(url());
        for (Area area : areas()) area.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** When the last request came in (System.currentTimeMillis), 0 before the first. */
    public long lastRequestAt() {
        return lastRequestAt;
    }

    /** util.ApiService: path relative to API_URL (/v2/). */
    public void api(String method, String path, Handler handler) {
        routes.add(new Route(method, "/v2/" + path, false, handler));
    }

    /** util.ApiServicePython: path relative to PYTHON_API_URL (/); needs the data_key header and, where the path has one, today's {secret}. */
    public void python(String method, String path, Handler handler) {
        routes.add(new Route(method, "/" + path, true, handler));
    }

    /** Web pages the app opens: path under /web/, first segment the host's first label (user-v2, user, ...). */
    public void web(String method, String path, Handler handler) {
        routes.add(new Route(method, "/web/" + path, false, handler));
    }

    /** Any other path, as it is, with no checks. */
    public void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, false, handler));
    }

    /** The date key of ApiServicePython's {secret} segment: (month + day) * 12 of today. */
    public static int secret() {
        LocalDate today = LocalDate.now();
        return (today.getMonthValue() + today.getDayOfMonth()) * 12;
    }

    private void serve(HttpExchange ex) throws IOException {
        lastRequestAt = System.currentTimeMillis();
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.text(500, "server error: " + e);
        }
        byte[] bytes = reply.body;
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String[] path = split(ex.getRequestURI().getRawPath());
        Route best = null;
        Map<String, String> bestParams = null;
        boolean pathFound = false;
        // the route with the most literal segments wins, so "doctor/phone" goes before "doctor/{dr_id}"
        for (Route route : routes) {
            Map<String, String> params = match(route.parts, path);
            if (params == null) continue;
            pathFound = true;
            if (route.method.equals(ex.getRequestMethod()) && (best == null || params.size() < bestParams.size())) {
                best = route;
                bestParams = params;
            }
        }
        if (best == null) return pathFound ? Reply.text(405, "method not allowed") : Reply.text(404, "not found");
        if (best.keyed) {
            if (!store.config().get("data_key").getAsString().equals(ex.getRequestHeaders().getFirst("Authorization"))) {
                return Reply.text(401, "unauthorized");
            }
            if (bestParams.containsKey("secret") && !bestParams.get("secret").equals(String.valueOf(secret()))) {
                return Reply.text(404, "not found");
            }
        }
        Req req = new Req(ex, bestParams);
        synchronized (store) {
            return best.handler.handle(req);
        }
    }

    private static Map<String, String> match(String[] pattern, String[] path) {
        if (pattern.length != path.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < pattern.length; i++) {
            String p = pattern[i];
            String v = java.net.URLDecoder.decode(path[i], StandardCharsets.UTF_8);
            if (p.startsWith("{") && p.endsWith("}")) {
                params.put(p.substring(1, p.length() - 1), v);
            } else if (!p.equals(v)) {
                return null;
            }
        }
        return params;
    }

    private static String[] split(String path) {
        String p = path.replaceAll("^/+|/+$", "");
        return p.isEmpty() ? new String[0] : p.split("/+");
    }
}
